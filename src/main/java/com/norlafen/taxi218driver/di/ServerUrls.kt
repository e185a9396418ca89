package com.norlafen.taxi218driver.di

/**
 * Server base URLs, each overridable by the JVM system property taxi218.url.<name>.
 */
object ServerUrls {
    val general: String get() = System.getProperty("taxi218.url.general", "https://admin.ridehail.example/api/")
    val sms: String get() = System.getProperty("taxi218.url.sms", "https://isend.com.ly/api/v3/sms/")
    val payment: String get() = System.getProperty("taxi218.url.payment", "https://payment-api.example/")
    val directions: String get() = System.getProperty("taxi218.url.directions", "https://maps.googleapis.com")
}
