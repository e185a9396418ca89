/*
 * Drives the app's use cases over HTTP against a Backend server and checks both the replies and
 * what the server stored, read through Backend's own accessors. Each test gets a new server from
 * setUp and stops it in tearDown. signIn writes the token into PrefsHelper, and later calls
 * authenticate with it. The tests cover registration and login, a trip from accept to rating with
 * its bill, refused trips, profile and wallet, and info, chat and notifications.
 */
package com.norlafen.taxi218driver.di

import backend.Backend
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.signIn
import com.norlafen.taxi218driver.featureauth.domain.model.RegBody
import com.norlafen.taxi218driver.featureauth.domain.repo.AuthRepo
import com.norlafen.taxi218driver.featureauth.domain.usecase.CheckPhoneUseCase
import com.norlafen.taxi218driver.featureauth.domain.usecase.GetCatsUseCase
import com.norlafen.taxi218driver.featureauth.domain.usecase.LoginUseCase
import com.norlafen.taxi218driver.featureauth.domain.usecase.RegisterUseCase
import com.norlafen.taxi218driver.featureauth.domain.usecase.ResetPasswordUseCase
import com.norlafen.taxi218driver.featureauth.domain.usecase.SendSmsUseCase
import com.norlafen.taxi218driver.featuremain.domain.models.FinishRideBody
import com.norlafen.taxi218driver.featuremain.domain.models.UpdateBody
import com.norlafen.taxi218driver.featuremain.domain.repo.MainRepo
import com.norlafen.taxi218driver.featuremain.domain.usecase.*
import java.io.File
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Use cases and repos as NetworkModule and RepoModule build them, against the backend stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var backend: Backend
    private lateinit var auth: AuthRepo
    private lateinit var main: MainRepo

    @Before
    fun setUp() {
        backend = Backend().start()
        // Initialised before any signIn, since signIn stores the user id, token and name in
        // PrefsHelper.
        PrefsHelper.init(RuntimeEnvironment.getApplication())
        // One Retrofit serves both the auth and main services; the SMS and payment calls build
        // their own below.
        val general = NetworkModule.provideRetrofit(NetworkModule.provideOkHttp())
        auth = RepoModule.provideAuthRepo(NetworkModule.provideAuthApiService(general))
        main = RepoModule.provideMainRepo(NetworkModule.provideMainApiService(general))
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun registerWithSmsCodeThenLoginAndResetPassword(): Unit = runBlocking {
        // Unregistered at first, so exists is false; it turns true once registration succeeds.
        assertFalse(CheckPhoneUseCase(auth)("+218", "912345678").data.exists)
        val sms = RepoModule.provideSmsRepo(NetworkModule.provideSmsApiService(NetworkModule.provideSmsRetrofit(NetworkModule.provideOkHttp())))
        assertEquals("success", SendSmsUseCase(sms)("+218", "912345678", "Your code 482913").status)
        // The server keys SMS by the calling code without "+" followed by the number: "+218" and
        // "912345678" give "218912345678".
        assertEquals("Your code 482913", backend.lastSmsTo("218912345678"))

        // The chosen category's id is checked later on both the stored driver and the login reply.
        val cat = GetCatsUseCase(auth)().data.cats.last()
        // Six temp files whose first bytes are 1 to 6, so each upload can be told apart: index 0
        // is the profile image and index 5 the full insurance.
        val docs = (1..6).map { File.createTempFile("doc$it", ".jpg").apply { writeBytes(byteArrayOf(it.toByte(), 7)) } }
        val body = RegBody("Sami", "+218", "912345678", "sami@example.com", "secret1", cat.id, "Kia", "2020", "White",
            carNumber = "12-3456", gender = "1", image = docs[0], drivingLicense = docs[1], identity = docs[2],
            carFormImage = docs[3], carImage = docs[4], fullInsurance = docs[5])
        assertTrue(RegisterUseCase(auth)(body).status)
        assertFalse("a phone registers once", RegisterUseCase(auth)(body).status)
        assertTrue(CheckPhoneUseCase(auth)("+218", "912345678").data.exists)
        val stored = backend.driver("912345678")!!
        assertEquals(cat.id, stored.catId)
        assertEquals("Kia", stored.car["car_brand"])
        // Stored documents are URLs; the name after the last '/' keys Backend.files, whose bytes
        // must equal the uploaded file.
        assertArrayEquals(docs[5].readBytes(), backend.files[stored.documents["full_insurance"]!!.substringAfterLast('/')]!!.bytes)

        assertEquals("Wrong password", LoginUseCase(auth)("+218", "912345678", "nope").msg)
        // signIn asserts success and stores the session for the calls that follow.
        val driver = signIn("912345678", "secret1")
        assertEquals("Sami", driver.firstName)
        assertEquals(cat.id, driver.carDetails.catId)
        assertEquals("Kia", driver.carDetails.brand)
        // The profile picture the server keeps is served back at its URL.
        val picture = NetworkModule.provideOkHttp().newCall(Request.Builder().url(driver.image).build()).execute()
        assertArrayEquals(docs[0].readBytes(), picture.body!!.bytes())

        assertTrue(ResetPasswordUseCase(auth)("+218", "912345678", "secret2").status)
        // After the reset the old password fails and the new one works, while resetting an unknown
        // phone fails.
        assertFalse(LoginUseCase(auth)("+218", "912345678", "secret1").status)
        assertTrue(LoginUseCase(auth)("+218", "912345678", "secret2").status)
        assertFalse(ResetPasswordUseCase(auth)("+218", "999999999", "x").status)
    }

    @Test
    fun tripGoesFromAcceptToRatedAndTheBillFollowsTheFinishBody(): Unit = runBlocking {
        val driver = backend.addDriver("911111111", "pw")
        signIn("911111111", "pw")
        val customer = backend.addCustomer("Mona", "923333333")
        // Creating a trip with a driverId records a push that carries the trip id as text.
        val trip = backend.createTrip(customer.id, 32.88, 13.19, "Market", 32.90, 13.20, "Airport", driverId = driver.id)
        assertEquals(trip.id.toString(), backend.pushes.last().data["trip_id"])
        assertEquals("Airport", GetTripByIdUseCase(main)(trip.id).data.trip.destAddress)
        // The trip is not accepted yet, so there is no current trip.
        assertNull(GetCurrentTripUseCase(main)().data)

        assertTrue(AcceptTripUseCase(main)(trip.id).status)
        assertEquals(trip.id, GetCurrentTripUseCase(main)().data!!.trip.id)
        // Starting before arriving is refused with a message; ArrivedUseCase must come first.
        assertEquals("Meet the customer first", StartTripUseCase(main)(trip.id).msg)
        assertTrue(ArrivedUseCase(main)(trip.id).status)
        assertTrue(StartTripUseCase(main)(trip.id).status)
        // Economy: 5 base + 10 km x 1.5 + 20 min x 0.25 = 25; fees 10 % = 2.5; company 15 % of 25 + fees = 6.25.
        assertTrue(FinishTripUseCase(main)(FinishRideBody(trip.id, 32.91, 13.21, "Terminal 2", 10f, 20L)).status)
        // The trip is still current after finishing, and is no longer current once payment is
        // confirmed.
        val billed = GetCurrentTripUseCase(main)().data!!.trip
        assertEquals(1, billed.finished)
        // The finish body's address replaces the destination given at creation.
        assertEquals("Terminal 2", billed.destAddress)
        // The costs split as 10 km x 1.5 = 15.00 and 20 min x 0.25 = 5.00. The final total is 25 +
        // 2.50 = 27.50, and the profit is 27.50 - 6.25 = 21.25.
        assertEquals(BigDecimal("15.00"), billed.distanceCost)
        assertEquals(BigDecimal("5.00"), billed.waitingCost)
        assertEquals(BigDecimal("25.00"), billed.price)
        assertEquals(BigDecimal("2.50"), billed.tax)
        assertEquals(BigDecimal("27.50"), billed.finalTotal)
        assertEquals(BigDecimal("6.25"), billed.settlement)
        assertEquals(BigDecimal("21.25"), billed.profit)

        assertTrue(ConfirmPaymentUseCase(main)(trip.id).status)
        // After payment is confirmed, the driver's balance reads -6.25, the negative of the
        // settlement.
        assertEquals(BigDecimal("-6.25"), backend.driver("911111111")!!.balance)
        assertNull(GetCurrentTripUseCase(main)().data)
        assertTrue(RateCustomerUseCase(main)(customer.id, 4f, "Polite").status)
        assertFalse("one rating per trip", RateCustomerUseCase(main)(customer.id, 5f, "Again").status)
        val review = GetReviewsByUserIdUseCase(main)(customer.id).data.reviews.single()
        assertEquals(4f, review.rate)
        assertEquals(driver.firstName, review.driverName)

        // The finished trip appears in the driver's history marked as finished.
        assertTrue(GetMyTripsUseCase(main)().data.trips.single().finished == 1)
        val today = LocalDate.now().toString()
        // Today's summary holds the one trip and its 21.25 profit; an old range holds none, and a
        // start after the end is refused.
        val summary = GetAccountSummaryUseCase(main)(today, today).data
        assertEquals(1, summary.dateRidesCount)
        assertEquals(BigDecimal("21.25"), summary.dateBalance)
        assertEquals(0, GetAccountSummaryUseCase(main)("2000-01-01", "2000-01-31").data.dateRidesCount)
        assertFalse(GetAccountSummaryUseCase(main)(today, "2000-01-01").status)
    }

    @Test
    fun cancelledOrTakenTripsRefuseTheDriver(): Unit = runBlocking {
        val other = backend.addDriver("914444444", "pw")
        backend.addDriver("915555555", "pw")
        signIn("915555555", "pw")
        val customer = backend.addCustomer("Ali", "926666666")
        // customerCancels marks the trip cancelled on the server without any app call.
        val cancelled = backend.createTrip(customer.id, 32.0, 13.0, "A", 32.1, 13.1, "B")
        backend.customerCancels(cancelled.id)
        assertEquals("The customer cancelled this trip", AcceptTripUseCase(main)(cancelled.id).msg)

        val taken = backend.createTrip(customer.id, 32.0, 13.0, "A", 32.1, 13.1, "B")
        // Setting the driver directly on the server's trip makes it taken by another driver.
        taken.driver = other
        assertEquals("Another driver took this trip", AcceptTripUseCase(main)(taken.id).msg)
        assertFalse("not my trip", ArrivedUseCase(main)(taken.id).status)

        val mine = backend.createTrip(customer.id, 32.0, 13.0, "A", 32.1, 13.1, "B")
        assertTrue(AcceptTripUseCase(main)(mine.id).status)
        // Cancelling the accepted trip sets canceled to 1 and leaves no current trip.
        assertTrue(CancelTripUseCase(main)(mine.id).status)
        assertEquals(1, backend.trip(mine.id)!!.canceled)
        assertNull(GetCurrentTripUseCase(main)().data)
    }

    @Test
    fun profileWalletPaymentPasswordSessionAndAccount(): Unit = runBlocking {
        backend.addDriver("917777777", "pw")
        backend.addDriver("910000001", "pw")
        // With the stored token cleared, the profile call is refused before signIn.
        PrefsHelper.token = ""
        assertEquals("Unauthenticated", GetProfileUseCase(main)().msg)
        signIn("917777777", "pw")

        assertTrue(UpdateProfileUseCase(main)(UpdateBody("Omar", "917777777", "omar@example.com", "0")).status)
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // A second update adds a photo, whose bytes must reach the server's files; gender "0"
        // reads back as 0.
        assertTrue(UpdateProfileUseCase(main)(UpdateBody("Omar K", "917777777", "omar@example.com", "0", photo)).status)
        val profile = GetProfileUseCase(main)().data
        assertEquals("Omar K" to 0, profile.firstName to profile.gender)
        assertArrayEquals(photo.readBytes(), backend.files[profile.image.substringAfterLast('/')]!!.bytes)
        assertFalse("another driver's phone", UpdateProfileUseCase(main)(UpdateBody("Omar", "910000001", "", "0")).status)

        // At first the balance is too low for 10. A 50 voucher then covers 20.50, leaving 50 -
        // 20.50 = 29.50.
        assertEquals("Your balance is not enough", WithdrawMoneyUseCase(main)(BigDecimal("10")).msg)
        val code = backend.issueVoucher(BigDecimal("50"))
        assertTrue(AddBalanceUseCase(main)(code).status)
        assertFalse("a voucher is used once", AddBalanceUseCase(main)(code).status)
        assertTrue(WithdrawMoneyUseCase(main)(BigDecimal("20.50")).status)
        assertEquals(BigDecimal("29.50"), GetProfileUseCase(main)().data.balance)
        assertEquals(BigDecimal("20.50"), backend.withdrawals.single().second)
        val pay = RepoModule.providePaymentRepo(
            NetworkModule.providePaymentApiService(NetworkModule.providePaymentRetrofit(NetworkModule.provideOkHttp())))
        // Goes through its own Retrofit; the receipt's custom_ref finds the payment the server
        // recorded.
        val receipt = PayBillUseCase(pay)(12.5f, "917777777", "omar@example.com")
        assertEquals("success", receipt.result)
        assertEquals(12.5f, backend.payments.single { it.customRef == receipt.custom_ref }.amount)

        assertTrue(UpdateLocationUseCase(main)(32.5, 13.1).status)
        // UpdateFcmTokenUseCase takes no argument and sends the token kept in PrefsHelper.
        PrefsHelper.setFCMToken("fcm-1")
        assertTrue(UpdateFcmTokenUseCase(main)().status)
        assertEquals(32.5 to "fcm-1", backend.driver("917777777")!!.let { it.lat to it.fcmToken })

        assertEquals("The old password is wrong", ChangePasswordUseCase(main)("wrong", "new").msg)
        assertTrue(ChangePasswordUseCase(main)("pw", "new").status)
        // After logout the same token is refused, and signing in with the new password proves the
        // change.
        assertTrue(LogoutUseCase(main)().status)
        assertEquals("Unauthenticated", GetProfileUseCase(main)().msg)
        signIn("917777777", "new")
        assertTrue(DeleteAccountUseCase(main)().status)
        // Login no longer knows the phone of a deleted account.
        assertEquals("This phone is not registered", LoginUseCase(auth)("+218", "917777777", "new").msg)
    }

    @Test
    fun infoChatsAndNotifications(): Unit = runBlocking {
        val driver = backend.addDriver("918888888", "pw")
        signIn("918888888", "pw")
        // The info endpoints return exactly the texts the server holds.
        assertEquals(backend.about, GetAboutUseCase(main)().data.about)
        assertEquals(backend.terms, GetTermsUseCase(main)().data.terms)
        assertEquals(backend.contactWhatsapp, GetContactsUseCase(main)().data.whatsapp)
        backend.putQuestion("Can I pick my trips?", "Yes, refuse the ones you can't take.")
        assertEquals("Can I pick my trips?", GetQuestionsUseCase(main)().data.questions.last().question)

        backend.notify(driver.id, "Weekly bonus", "Ten trips this week earn a bonus")
        assertEquals("Weekly bonus", GetNotificationsUseCase(main)().data.notifications.single().title)

        val customer = backend.addCustomer("Huda", "929999999")
        backend.customerSays(customer.id, driver.id, "I'm at the gate")
        // A customer message records a push whose sender_id is the customer's id.
        assertEquals(customer.id.toString(), backend.pushes.last().data["sender_id"])
        assertTrue(SendMessageUseCase(main)(customer.id, "Two minutes away").status)
        val chat = GetMessageByCustomerIdUseCase(main)(customer.id).data.messages
        // userIsSender is 1 for the customer's message and 0 for the driver's reply, listed in
        // send order.
        assertEquals(listOf("I'm at the gate" to 1, "Two minutes away" to 0), chat.map { it.message to it.userIsSender })

        assertTrue(SendMessageToSupportUseCase(main)("My wallet looks wrong").status)
        backend.supportSays(driver.id, "We are checking it")
        // In the support chat the driver's message comes first with 0, and the support reply
        // follows with 1.
        assertEquals(listOf(0, 1), GetMessageWithSupportUseCase(main)().data.messages.map { it.userIsSender })
    }
}
