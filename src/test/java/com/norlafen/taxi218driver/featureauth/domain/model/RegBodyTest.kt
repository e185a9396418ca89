/*
 * Checks how RegBody turns its fields into the text parts of a multipart form: the exact key set
 * under the server's names, the text of unset values, and no entry for the image file.
 */
package com.norlafen.taxi218driver.featureauth.domain.model

import java.io.File
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegBodyTest {

    @Test
    fun toMapSendsTheFormFieldsUnderTheServerNamesAndNoFiles() {
        val body = RegBody(username = "Ali", countryCode = "+966", phone = "501234567", email = "a@b.com",
            password = "secret", carBrand = "Kia", gender = "1", image = File("x.jpg"))
        val map = texts(body)
        assertEquals(setOf("first_name", "country_code", "phone", "email", "password", "cat_id", "car_brand",
            "car_number", "manufacturing_year", "car_color", "car_name", "company_code", "gender", "mobile_id"), map.keys)
        assertEquals("Ali", map["first_name"])
        // An unset catId is sent as the literal text "null", while a set one becomes its digits,
        // as the copy below shows.
        assertEquals("null", map["cat_id"])
        assertEquals("0", map["mobile_id"])
        assertEquals("7", texts(body.copy(catId = 7))["cat_id"])
    }

    /**
     * Reads each part back by writing it into an okio Buffer and decoding it as UTF-8.
     */
    private fun texts(body: RegBody) = body.toMap().mapValues { Buffer().also { b -> it.value.writeTo(b) }.readUtf8() }
}
