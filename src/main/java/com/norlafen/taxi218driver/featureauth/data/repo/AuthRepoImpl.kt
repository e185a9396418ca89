/*
 * Implements AuthRepo by forwarding each call unchanged to AuthApiService, so return types come
 * from the api. Any exception an api call throws propagates to the caller, since nothing here
 * catches.
 */
package com.norlafen.taxi218driver.featureauth.data.repo

import com.norlafen.taxi218driver.featureauth.data.remote.AuthApiService
import com.norlafen.taxi218driver.featureauth.domain.repo.AuthRepo
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AuthRepoImpl(private val api: AuthApiService) : AuthRepo {
    override suspend fun checkPhone(countryCode: String, phone: String) = api.checkPhone(countryCode, phone)
    override suspend fun getCats() = api.getCats()
    override suspend fun login(countryCode: String, phone: String, password: String) = api.login(countryCode, phone, password)
    /**
     * regMap and images pass through as-is, so building the parts is up to the caller.
     */
    override suspend fun register(regMap: Map<String, RequestBody>, images: List<MultipartBody.Part>) = api.register(regMap, images)
    override suspend fun resetPassword(countryCode: String, phone: String, newPassword: String) =
        api.resetPassword(countryCode, phone, newPassword)
    override suspend fun getTerms() = api.getTerms()
}
