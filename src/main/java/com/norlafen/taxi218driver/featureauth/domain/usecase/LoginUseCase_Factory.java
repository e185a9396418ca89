/*
 * Produces LoginUseCase objects for Dagger from an AuthRepo provider. get() obtains the repo, then
 * newInstance constructs the use case with it.
 */
package com.norlafen.taxi218driver.featureauth.domain.usecase;

import com.norlafen.taxi218driver.featureauth.domain.repo.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<AuthRepo> authRepoProvider;

  public LoginUseCase_Factory(Provider<AuthRepo> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public LoginUseCase get() {
    // A new LoginUseCase is built on every call, while the provider decides whether the AuthRepo
    // is shared.
    return newInstance(authRepoProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<AuthRepo> authRepoProvider) {
    return new LoginUseCase_Factory(authRepoProvider);
  }

  public static LoginUseCase newInstance(AuthRepo authRepo) {
    // This static method lets code that already holds an AuthRepo build the use case without a
    // provider.
    return new LoginUseCase(authRepo);
  }
}
