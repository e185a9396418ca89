// Stand-in for com.ihsanbal.logging (LoggingInterceptor, Level; JitPack only): adds the built headers
// to each request and hands the logging on to OkHttp's HttpLoggingInterceptor.
package com.ihsanbal.logging

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Level has only BASIC in this stub, passed on to OkHttp's HttpLoggingInterceptor, unlike the
 * library, whose Level also offers NONE, HEADERS and BODY.
 */
enum class Level(internal val okHttpLevel: HttpLoggingInterceptor.Level) {
    BASIC(HttpLoggingInterceptor.Level.BASIC)
}

class LoggingInterceptor private constructor(
    private val headers: List<Pair<String, String>>,
    level: Level
) : Interceptor {
    private val logger = HttpLoggingInterceptor().setLevel(level.okHttpLevel)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply { headers.forEach { addHeader(it.first, it.second) } }.build()
        return logger.intercept(object : Interceptor.Chain by chain {
            override fun request() = request
        })
    }

    class Builder {
        private val headers = mutableListOf<Pair<String, String>>()
        private var level = Level.BASIC
        fun setLevel(level: Level) = apply { this.level = level }
        fun addHeader(name: String, value: String) = apply { headers += name to value }
        fun build() = LoggingInterceptor(headers.toList(), level)
    }
}
