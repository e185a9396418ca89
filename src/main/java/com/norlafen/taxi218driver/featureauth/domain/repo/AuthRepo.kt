/*
 * Declares the authentication calls that the use cases delegate to. Each call suspends and returns
 * its result wrapped in MainResponse, and the payload type differs per call.
 */
package com.norlafen.taxi218driver.featureauth.domain.repo

import com.norlafen.taxi218driver.featureauth.domain.model.CatsResponse
import com.norlafen.taxi218driver.featureauth.domain.model.DriverResponse
import com.norlafen.taxi218driver.featureauth.domain.model.Exist
import com.norlafen.taxi218driver.featureauth.domain.model.MainResponse
import com.norlafen.taxi218driver.featureauth.domain.model.Terms
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface AuthRepo {

    suspend fun checkPhone(countryCode : String , phone : String) : MainResponse<Exist>

    suspend fun getCats() : MainResponse<CatsResponse>

    suspend fun login(countryCode: String , phone: String , password: String) : MainResponse<DriverResponse>

    suspend fun register(regMap : Map<String , RequestBody> , images : List<@JvmSuppressWildcards MultipartBody.Part>) : MainResponse<Any>

    suspend fun resetPassword(countryCode: String , phone: String , newPassword: String) : MainResponse<Any>

    suspend fun getTerms() : MainResponse<Terms>
}
