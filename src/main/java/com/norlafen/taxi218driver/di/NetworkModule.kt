/*
 * Sets up the app-wide networking objects for Hilt. It builds one shared OkHttpClient and hands it
 * to three Retrofit instances, which differ only in base URL and are told apart by @Named
 * qualifiers. Each API service interface is then created from the Retrofit whose qualifier it asks
 * for. Because the client is shared, all three hosts get the same logging, headers and timeouts.
 */
package com.norlafen.taxi218driver.di

import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.norlafen.taxi218driver.featureauth.data.remote.AuthApiService
import com.norlafen.taxi218driver.featureauth.data.remote.SmsApiService
import com.norlafen.taxi218driver.featuremain.data.remote.MainApiService
import com.norlafen.taxi218driver.featuremain.data.remote.PaymentApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttp(): OkHttpClient {
        // The logging interceptor runs at BASIC level, and its builder is also given JSON
        // Content-Type and Accept headers. Connect and read timeouts are raised to 120 seconds,
        // while the write timeout keeps OkHttp's default.
        return OkHttpClient.Builder()
            .addInterceptor(
                LoggingInterceptor.Builder()
                    .setLevel(Level.BASIC)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Accept", "application/json")
                    .build()
            )
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    @Named("general")
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(ServerUrls.general)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()


    @Provides
    @Singleton
    @Named("sms")
    fun provideSmsRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(ServerUrls.sms)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()


    /**
     * This is built the same way as the other two, so only ServerUrls.payment separates payment
     * calls from the rest.
     */
    @Provides
    @Singleton
    @Named("payment")
    fun providePaymentRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ServerUrls.payment)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * MainApiService and AuthApiService both come from the "general" Retrofit, so their relative
     * paths resolve against the same base URL. Singleton scope keeps one service proxy for each
     * interface.
     */
    @Provides
    @Singleton
    fun provideMainApiService(@Named("general") retrofit: Retrofit): MainApiService =
        retrofit.create(MainApiService::class.java)

    @Provides
    @Singleton
    fun provideAuthApiService(@Named("general") retrofit: Retrofit): AuthApiService =
        retrofit.create(AuthApiService::class.java)

    @Provides
    @Singleton
    fun provideSmsApiService(@Named("sms") retrofit: Retrofit): SmsApiService =
        retrofit.create(SmsApiService::class.java)

    @Provides
    @Singleton
    fun providePaymentApiService(@Named("payment") retrofit: Retrofit): PaymentApiService =
        retrofit.create(PaymentApiService::class.java)
}
