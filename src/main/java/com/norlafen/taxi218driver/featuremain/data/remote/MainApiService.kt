/*
 * Retrofit declarations for the driver backend, covering the profile, balance and withdrawals,
 * static pages, chat and support, reviews, location and the trip flow. Every call is a suspend
 * function whose reply is parsed as MainResponse. Calls that act for the driver send the session
 * token in the Authorization header; terms, about, contacts and questions send no header. Requests
 * are sent as JSON bodies, url-encoded form fields, query parameters, or one multipart upload.
 */
package com.norlafen.taxi218driver.featuremain.data.remote

import com.norlafen.taxi218driver.featureauth.domain.model.MainResponse
import com.norlafen.taxi218driver.featuremain.domain.models.About
import com.norlafen.taxi218driver.featuremain.domain.models.AccountSummary
import com.norlafen.taxi218driver.featuremain.domain.models.Contacts
import com.norlafen.taxi218driver.featuremain.domain.models.FinishRideBody
import com.norlafen.taxi218driver.featuremain.domain.models.MessagesResponse
import com.norlafen.taxi218driver.featuremain.domain.models.NotificationsResponse
import com.norlafen.taxi218driver.featuremain.domain.models.Profile
import com.norlafen.taxi218driver.featuremain.domain.models.QuestionsResponse
import com.norlafen.taxi218driver.featuremain.domain.models.ReviewsResponse
import com.norlafen.taxi218driver.featuremain.domain.models.Terms
import com.norlafen.taxi218driver.featuremain.domain.models.TripResponse
import com.norlafen.taxi218driver.featuremain.domain.models.TripsResponse
import com.norlafen.taxi218driver.featuremain.domain.models.UpdateBody
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import java.math.BigDecimal

/**
 * token is the driver's session token ("Bearer ..."), which tells the backend who calls.
 */
interface MainApiService {
    @GET("profile")
    suspend fun getProfile(@Header("Authorization") token: String): MainResponse<Profile>

    /**
     * Sends UpdateBody as a JSON body; the overload below posts to the same path as multipart with
     * an image part.
     */
    @POST("update-profile")
    suspend fun updateProfile(@Header("Authorization") token: String, @Body updateBody: UpdateBody): MainResponse<Any>

    @Multipart
    @POST("update-profile")
    suspend fun updateProfile(
        @Header("Authorization") token: String,
        @PartMap updateMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part
    ): MainResponse<Any>

    /**
     * from and to go into the query string exactly as given; this interface does not check their
     * format.
     */
    @GET("account-summary")
    suspend fun getAccountSummary(
        @Header("Authorization") token: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): MainResponse<AccountSummary>

    /**
     * Url-encoded form, so both passwords travel in the request body as old_password and
     * new_password, not in the URL.
     */
    @FormUrlEncoded
    @POST("change-password")
    suspend fun changePassword(
        @Header("Authorization") token: String,
        @Field("old_password") oldPassword: String,
        @Field("new_password") newPassword: String
    ): MainResponse<Any>

    @POST("delete-account")
    suspend fun deleteAccount(@Header("Authorization") token: String): MainResponse<Any>

    @POST("logout")
    suspend fun logout(@Header("Authorization") token: String): MainResponse<Any>

    /**
     * The amount is a BigDecimal, so no binary floating-point rounding affects it before it is
     * written into the value field.
     */
    @FormUrlEncoded
    @POST("withdraw-money")
    suspend fun withdrawMoney(@Header("Authorization") token: String, @Field("value") value: BigDecimal): MainResponse<Any>

    /**
     * code is a plain string form field; the backend decides what an invalid or empty code means.
     */
    @FormUrlEncoded
    @POST("add-balance")
    suspend fun addBalance(@Header("Authorization") token: String, @Field("code") code: String): MainResponse<Any>

    @GET("terms")
    suspend fun getTerms(): MainResponse<Terms>

    @GET("about")
    suspend fun getAbout(): MainResponse<About>

    @GET("contacts")
    suspend fun getContacts(): MainResponse<Contacts>

    @GET("questions")
    suspend fun getQuestions(): MainResponse<QuestionsResponse>

    @GET("notifications")
    suspend fun getNotifications(@Header("Authorization") token: String): MainResponse<NotificationsResponse>

    /**
     * The parameter is named customerId but is sent under the key user_id. sendMessage and
     * rateCustomer do the same.
     */
    @GET("messages")
    suspend fun getMessages(@Header("Authorization") token: String, @Query("user_id") customerId: Int): MainResponse<MessagesResponse>

    @FormUrlEncoded
    @POST("send-message")
    suspend fun sendMessage(
        @Header("Authorization") token: String,
        @Field("user_id") customerId: Int,
        @Field("message") message: String
    ): MainResponse<Any>

    @GET("support-messages")
    suspend fun getSupportMessages(@Header("Authorization") token: String): MainResponse<MessagesResponse>

    /**
     * Only the message text is sent; no user id is given, unlike sendMessage.
     */
    @FormUrlEncoded
    @POST("send-message-to-support")
    suspend fun sendMessageToSupport(@Header("Authorization") token: String, @Field("message") message: String): MainResponse<Any>

    /**
     * Uses the same user_id key as the messaging calls, here to say whose reviews are returned.
     */
    @GET("reviews")
    suspend fun getReviews(@Header("Authorization") token: String, @Query("user_id") userId: Int): MainResponse<ReviewsResponse>

    /**
     * The coordinates are sent as the decimal form fields lat and lng.
     */
    @FormUrlEncoded
    @POST("update-location")
    suspend fun updateLocation(
        @Header("Authorization") token: String,
        @Field("lat") lat: Double,
        @Field("lng") lng: Double
    ): MainResponse<Any>

    @FormUrlEncoded
    @POST("update-fcm-token")
    suspend fun updateFcmToken(@Header("Authorization") token: String, @Field("fcm_token") fcmToken: String): MainResponse<Any>

    @GET("trip")
    suspend fun getTripById(@Header("Authorization") token: String, @Query("trip_id") tripId: Int): MainResponse<TripResponse>

    /**
     * The only call declared with nullable data, so a successful reply may carry no current trip
     * and callers must handle null.
     */
    @GET("current-trip")
    suspend fun getCurrentTrip(@Header("Authorization") token: String): MainResponse<TripResponse?>

    @GET("my-trips")
    suspend fun getMyTrips(@Header("Authorization") token: String): MainResponse<TripsResponse>

    /**
     * accept, cancel, arrived, start and confirm-payment each identify the trip by a trip_id form
     * field.
     */
    @FormUrlEncoded
    @POST("accept-trip")
    suspend fun acceptTrip(@Header("Authorization") token: String, @Field("trip_id") tripId: Int): MainResponse<Any>

    @FormUrlEncoded
    @POST("cancel-trip")
    suspend fun cancelTrip(@Header("Authorization") token: String, @Field("trip_id") tripId: Int): MainResponse<Any>

    @FormUrlEncoded
    @POST("arrived")
    suspend fun arrived(@Header("Authorization") token: String, @Field("trip_id") tripId: Int): MainResponse<Any>

    @FormUrlEncoded
    @POST("start-trip")
    suspend fun startTrip(@Header("Authorization") token: String, @Field("trip_id") tripId: Int): MainResponse<Any>

    /**
     * Unlike the other trip actions, finish-trip sends FinishRideBody as a JSON body instead of a
     * trip_id field.
     */
    @POST("finish-trip")
    suspend fun finishTrip(@Header("Authorization") token: String, @Body body: FinishRideBody): MainResponse<Any>

    @FormUrlEncoded
    @POST("confirm-payment")
    suspend fun confirmPayment(@Header("Authorization") token: String, @Field("trip_id") tripId: Int): MainResponse<Any>

    /**
     * rate is sent as a Float form field and comment is always sent, so an empty comment arrives
     * as an empty field.
     */
    @FormUrlEncoded
    @POST("rate-customer")
    suspend fun rateCustomer(
        @Header("Authorization") token: String,
        @Field("user_id") customerId: Int,
        @Field("rate") rate: Float,
        @Field("comment") comment: String
    ): MainResponse<Any>
}
