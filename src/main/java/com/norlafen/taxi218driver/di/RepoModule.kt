/*
 * Binds each domain repository interface to its Impl class, and each Impl wraps the matching API
 * service from NetworkModule. The bindings have no scope, so every injection builds a new
 * repository object, while the API service inside it stays the singleton.
 */
package com.norlafen.taxi218driver.di

import com.norlafen.taxi218driver.featureauth.data.remote.AuthApiService
import com.norlafen.taxi218driver.featureauth.data.remote.SmsApiService
import com.norlafen.taxi218driver.featureauth.data.repo.AuthRepoImpl
import com.norlafen.taxi218driver.featureauth.data.repo.SmsRepoImpl
import com.norlafen.taxi218driver.featureauth.domain.repo.AuthRepo
import com.norlafen.taxi218driver.featureauth.domain.repo.SmsRepo
import com.norlafen.taxi218driver.featuremain.data.remote.MainApiService
import com.norlafen.taxi218driver.featuremain.data.remote.PaymentApiService
import com.norlafen.taxi218driver.featuremain.data.repo.MainRepoImpl
import com.norlafen.taxi218driver.featuremain.data.repo.PaymentRepoImpl
import com.norlafen.taxi218driver.featuremain.domain.repo.MainRepo
import com.norlafen.taxi218driver.featuremain.domain.repo.PaymentRepo
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RepoModule {

    /**
     * Each provider is unscoped, so two classes that inject MainRepo get separate MainRepoImpl
     * instances that share one MainApiService.
     */
    @Provides
    fun provideMainRepo(api: MainApiService): MainRepo =
        MainRepoImpl(api)

    @Provides
    fun provideAuthRepo(api: AuthApiService): AuthRepo =
        AuthRepoImpl(api)

    @Provides
    fun provideSmsRepo(api: SmsApiService): SmsRepo =
        SmsRepoImpl(api)

    @Provides
    fun providePaymentRepo(api: PaymentApiService): PaymentRepo =
        PaymentRepoImpl(api)
}
