/*
 * Yields the AuthRepo by getting an AuthApiService from its provider and handing it to
 * RepoModule.INSTANCE.provideAuthRepo. The use-case factories in featureauth that take a Provider
 * of AuthRepo can be fed from this factory. get() only delegates to the static provideAuthRepo.
 */
package com.norlafen.taxi218driver.di;

import com.norlafen.taxi218driver.featureauth.data.remote.AuthApiService;
import com.norlafen.taxi218driver.featureauth.domain.repo.AuthRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideAuthRepoFactory implements Factory<AuthRepo> {
  private final Provider<AuthApiService> apiProvider;

  public RepoModule_ProvideAuthRepoFactory(Provider<AuthApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthRepo get() {
    // Fetches a fresh service reference on each call, and holds no repo of its own.
    return provideAuthRepo(apiProvider.get());
  }

  public static RepoModule_ProvideAuthRepoFactory create(Provider<AuthApiService> apiProvider) {
    return new RepoModule_ProvideAuthRepoFactory(apiProvider);
  }

  public static AuthRepo provideAuthRepo(AuthApiService api) {
    // The module's repo passes Dagger's null check, which throws a NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.provideAuthRepo(api));
  }
}
