/*
 * Builds ResetPasswordUseCase objects for Dagger from an AuthRepo provider. get() takes the repo
 * from the provider and passes it to newInstance, which calls the constructor.
 */
package com.norlafen.taxi218driver.featureauth.domain.usecase;

import com.norlafen.taxi218driver.featureauth.domain.repo.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<AuthRepo> authRepoProvider;

  public ResetPasswordUseCase_Factory(Provider<AuthRepo> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Nothing is stored between calls, so each call yields a new use case backed by the repo the
    // provider currently returns.
    return newInstance(authRepoProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(Provider<AuthRepo> authRepoProvider) {
    return new ResetPasswordUseCase_Factory(authRepoProvider);
  }

  public static ResetPasswordUseCase newInstance(AuthRepo authRepo) {
    // Passes authRepo to the constructor unchanged, with no null check in this factory.
    return new ResetPasswordUseCase(authRepo);
  }
}
