/*
 * Builds an SmsRepo from the SmsApiService given by its provider, through
 * RepoModule.INSTANCE.provideSmsRepo. SendSmsUseCase_Factory takes a Provider of SmsRepo, which
 * this factory can serve. get() and the static provideSmsRepo share one route.
 */
package com.norlafen.taxi218driver.di;

import com.norlafen.taxi218driver.featureauth.data.remote.SmsApiService;
import com.norlafen.taxi218driver.featureauth.domain.repo.SmsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideSmsRepoFactory implements Factory<SmsRepo> {
  private final Provider<SmsApiService> apiProvider;

  public RepoModule_ProvideSmsRepoFactory(Provider<SmsApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SmsRepo get() {
    // The service provider is called anew on every request, and no repo is held here.
    return provideSmsRepo(apiProvider.get());
  }

  public static RepoModule_ProvideSmsRepoFactory create(Provider<SmsApiService> apiProvider) {
    return new RepoModule_ProvideSmsRepoFactory(apiProvider);
  }

  public static SmsRepo provideSmsRepo(SmsApiService api) {
    // A null from the module fails with a NullPointerException in Dagger's check.
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.provideSmsRepo(api));
  }
}
