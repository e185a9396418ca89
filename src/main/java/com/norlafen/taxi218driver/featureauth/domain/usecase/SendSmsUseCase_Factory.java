/*
 * Creates SendSmsUseCase objects for Dagger, taking an SmsRepo from the provider rather than an
 * AuthRepo. get() fetches that repo and passes it to newInstance for construction.
 */
package com.norlafen.taxi218driver.featureauth.domain.usecase;

import com.norlafen.taxi218driver.featureauth.domain.repo.SmsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSmsUseCase_Factory implements Factory<SendSmsUseCase> {
  private final Provider<SmsRepo> smsRepoProvider;

  public SendSmsUseCase_Factory(Provider<SmsRepo> smsRepoProvider) {
    this.smsRepoProvider = smsRepoProvider;
  }

  @Override
  public SendSmsUseCase get() {
    // Every call asks the SmsRepo provider again and builds a new use case.
    return newInstance(smsRepoProvider.get());
  }

  public static SendSmsUseCase_Factory create(Provider<SmsRepo> smsRepoProvider) {
    return new SendSmsUseCase_Factory(smsRepoProvider);
  }

  public static SendSmsUseCase newInstance(SmsRepo smsRepo) {
    // Code that already holds an SmsRepo can call this directly and skip the provider.
    return new SendSmsUseCase(smsRepo);
  }
}
