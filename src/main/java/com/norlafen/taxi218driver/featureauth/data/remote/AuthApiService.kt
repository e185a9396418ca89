/*
 * Retrofit interface for the sign-in and registration calls. Every endpoint is a suspend function
 * returning a MainResponse wrapper, and each relative path resolves against the base URL of the
 * Retrofit instance that creates it.
 */
package com.norlafen.taxi218driver.featureauth.data.remote

import com.norlafen.taxi218driver.featureauth.domain.model.CatsResponse
import com.norlafen.taxi218driver.featureauth.domain.model.DriverResponse
import com.norlafen.taxi218driver.featureauth.domain.model.Exist
import com.norlafen.taxi218driver.featureauth.domain.model.MainResponse
import com.norlafen.taxi218driver.featureauth.domain.model.Terms
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface AuthApiService {
    /**
     * Form-encoded, so country code and phone go as separate fields.
     */
    @FormUrlEncoded
    @POST("check-phone")
    suspend fun checkPhone(@Field("country_code") countryCode: String, @Field("phone") phone: String): MainResponse<Exist>

    @GET("cats")
    suspend fun getCats(): MainResponse<CatsResponse>

    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("country_code") countryCode: String,
        @Field("phone") phone: String,
        @Field("password") password: String
    ): MainResponse<DriverResponse>

    @Multipart
    @POST("register")
    suspend fun register(
        @PartMap regMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part images: List<@JvmSuppressWildcards MultipartBody.Part>
    ): MainResponse<Any>

    /**
     * newPassword is sent under the field name password.
     */
    @FormUrlEncoded
    @POST("reset-password")
    suspend fun resetPassword(
        @Field("country_code") countryCode: String,
        @Field("phone") phone: String,
        @Field("password") newPassword: String
    ): MainResponse<Any>

    @GET("terms")
    suspend fun getTerms(): MainResponse<Terms>
}
