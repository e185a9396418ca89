/*
 * Implements MainRepo by forwarding each call to the matching MainApiService endpoint, passing a
 * "Bearer " string built from PrefsHelper.token as the first argument. Terms, about, contacts and
 * questions are the only calls sent without it. Nothing is cached, retried or transformed, so
 * errors and null payloads reach callers exactly as the service returns them. The token is read
 * again on every call, so a new value saved after login takes effect without rebuilding this
 * object.
 */
package com.norlafen.taxi218driver.featuremain.data.repo

import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.featuremain.data.remote.MainApiService
import com.norlafen.taxi218driver.featuremain.domain.models.FinishRideBody
import com.norlafen.taxi218driver.featuremain.domain.models.UpdateBody
import com.norlafen.taxi218driver.featuremain.domain.repo.MainRepo
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.math.BigDecimal

class MainRepoImpl(private val api: MainApiService) : MainRepo {
    /**
     * A getter rather than a stored value, so PrefsHelper.token is read on every access; a stored
     * token "abc" yields "Bearer abc".
     */
    private val token get() = "Bearer " + PrefsHelper.token

    override suspend fun getProfile() = api.getProfile(token)
    /**
     * JSON variant: UpdateBody.image is Transient, so Gson leaves it out and no image is sent
     * through this overload.
     */
    override suspend fun updateProfile(updateBody: UpdateBody) = api.updateProfile(token, updateBody)
    /**
     * Multipart variant: the text fields arrive already wrapped as RequestBody, as
     * UpdateBody.toMap builds them, and the image comes as a separate part.
     */
    override suspend fun updateProfile(updateMap: Map<String, RequestBody>, image: MultipartBody.Part) =
        api.updateProfile(token, updateMap, image)
    override suspend fun getAccountSummary(from: String, to: String) = api.getAccountSummary(token, from, to)
    override suspend fun changePassword(oldPassword: String, newPassword: String) =
        api.changePassword(token, oldPassword, newPassword)
    override suspend fun deleteAccount() = api.deleteAccount(token)
    override suspend fun logout() = api.logout(token)
    /**
     * The BigDecimal is passed on unchanged, so an amount such as 12.50 is never rounded through a
     * binary float here.
     */
    override suspend fun withdrawMoney(value: BigDecimal) = api.withdrawMoney(token, value)
    override suspend fun addBalance(code: String) = api.addBalance(token, code)
    override suspend fun getTerms() = api.getTerms()
    override suspend fun getAbout() = api.getAbout()
    override suspend fun getContacts() = api.getContacts()
    override suspend fun getQuestions() = api.getQuestions()
    override suspend fun getNotifications() = api.getNotifications(token)
    override suspend fun getMessages(customerId: Int) = api.getMessages(token, customerId)
    override suspend fun sendMessage(customerId: Int, message: String) = api.sendMessage(token, customerId, message)
    override suspend fun getSupportMessages() = api.getSupportMessages(token)
    override suspend fun sendMessageToSupport(message: String) = api.sendMessageToSupport(token, message)
    override suspend fun getReviews(userId: Int) = api.getReviews(token, userId)
    override suspend fun updateLocationInServer(lat: Double, lng: Double) = api.updateLocation(token, lat, lng)
    /**
     * The FCM token is read from PrefsHelper at call time rather than passed in, so callers only
     * trigger the upload.
     */
    override suspend fun updateFcmToken() = api.updateFcmToken(token, PrefsHelper.getFCMToken())
    override suspend fun getTripById(tripId: Int) = api.getTripById(token, tripId)
    override suspend fun getCurrentTrip() = api.getCurrentTrip(token)
    override suspend fun getMyTrips() = api.getMyTrips(token)
    override suspend fun acceptTrip(tripId: Int) = api.acceptTrip(token, tripId)
    override suspend fun cancelTrip(tripId: Int) = api.cancelTrip(token, tripId)
    override suspend fun arrived(tripId: Int) = api.arrived(token, tripId)
    override suspend fun startTrip(tripId: Int) = api.startTrip(token, tripId)
    override suspend fun finishTrip(body: FinishRideBody) = api.finishTrip(token, body)
    override suspend fun confirmPayment(tripId: Int) = api.confirmPayment(token, tripId)
    override suspend fun rateCustomer(customerId: Int, rate: Float, comment: String) =
        api.rateCustomer(token, customerId, rate, comment)
}
