/*
 * Declares every backend call the main feature makes: profile and account, balance, static pages,
 * chat, reviews, location and the steps of a trip. Each method suspends and wraps its payload in
 * MainResponse. Methods without a useful payload return MainResponse<Any>. MainRepoImpl adds the
 * bearer token itself, so no method here takes one.
 */
package com.norlafen.taxi218driver.featuremain.domain.repo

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
import java.math.BigDecimal

interface MainRepo {
    suspend fun getProfile(): MainResponse<Profile>
    /**
     * Sends the fields as JSON; the Transient image field is never part of this request.
     */
    suspend fun updateProfile(updateBody: UpdateBody): MainResponse<Any>
    /**
     * Needs an image part, so it cannot update text alone; build the map with UpdateBody.toMap.
     */
    suspend fun updateProfile(updateMap: Map<String, RequestBody>, image: MultipartBody.Part): MainResponse<Any>
    /**
     * from and to limit only date_balance and date_rides_count; balance and rides_count are not
     * bounded by them. Their date format is not fixed at this level.
     */
    suspend fun getAccountSummary(from: String, to: String): MainResponse<AccountSummary>
    suspend fun changePassword(oldPassword: String, newPassword: String): MainResponse<Any>
    suspend fun deleteAccount(): MainResponse<Any>
    suspend fun logout(): MainResponse<Any>
    /**
     * BigDecimal keeps the amount exact across the call, unlike the Float taken by
     * PaymentRepo.pay.
     */
    suspend fun withdrawMoney(value: BigDecimal): MainResponse<Any>
    suspend fun addBalance(code: String): MainResponse<Any>
    suspend fun getTerms(): MainResponse<Terms>
    suspend fun getAbout(): MainResponse<About>
    suspend fun getContacts(): MainResponse<Contacts>
    suspend fun getQuestions(): MainResponse<QuestionsResponse>
    suspend fun getNotifications(): MainResponse<NotificationsResponse>
    suspend fun getMessages(customerId: Int): MainResponse<MessagesResponse>
    suspend fun sendMessage(customerId: Int, message: String): MainResponse<Any>
    suspend fun getSupportMessages(): MainResponse<MessagesResponse>
    suspend fun sendMessageToSupport(message: String): MainResponse<Any>
    suspend fun getReviews(userId: Int): MainResponse<ReviewsResponse>
    suspend fun updateLocationInServer(lat: Double, lng: Double): MainResponse<Any>
    /**
     * Takes no argument, because MainRepoImpl reads the FCM token from PrefsHelper itself.
     */
    suspend fun updateFcmToken(): MainResponse<Any>
    suspend fun getTripById(tripId: Int): MainResponse<TripResponse>
    /**
     * The payload type is nullable, so callers must handle a response that carries no
     * TripResponse.
     */
    suspend fun getCurrentTrip(): MainResponse<TripResponse?>
    suspend fun getMyTrips(): MainResponse<TripsResponse>
    /**
     * Accept, cancel, arrival, start, finish and payment confirmation are each keyed by trip id;
     * nothing at this level enforces an order between them.
     */
    suspend fun acceptTrip(tripId: Int): MainResponse<Any>
    suspend fun cancelTrip(tripId: Int): MainResponse<Any>
    suspend fun arrived(tripId: Int): MainResponse<Any>
    suspend fun startTrip(tripId: Int): MainResponse<Any>
    /**
     * Takes a FinishRideBody instead of a bare id, because it also carries the drop-off point,
     * address, distance and duration.
     */
    suspend fun finishTrip(body: FinishRideBody): MainResponse<Any>
    suspend fun confirmPayment(tripId: Int): MainResponse<Any>
    /**
     * rate is a Float, matching Review.rate and the RatingBar value that ReviewsAdapter sets.
     */
    suspend fun rateCustomer(customerId: Int, rate: Float, comment: String): MainResponse<Any>
}
