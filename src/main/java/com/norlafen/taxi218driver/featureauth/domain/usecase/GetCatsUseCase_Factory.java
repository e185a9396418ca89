/*
 * Makes GetCatsUseCase instances for Dagger from an AuthRepo provider. get() fetches the repo and
 * passes it to newInstance, which calls the constructor.
 */
package com.norlafen.taxi218driver.featureauth.domain.usecase;

import com.norlafen.taxi218driver.featureauth.domain.repo.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCatsUseCase_Factory implements Factory<GetCatsUseCase> {
  private final Provider<AuthRepo> repoProvider;

  public GetCatsUseCase_Factory(Provider<AuthRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetCatsUseCase get() {
    // No instance is cached, so every call builds a new use case around the repo the provider
    // returns.
    return newInstance(repoProvider.get());
  }

  public static GetCatsUseCase_Factory create(Provider<AuthRepo> repoProvider) {
    return new GetCatsUseCase_Factory(repoProvider);
  }

  public static GetCatsUseCase newInstance(AuthRepo repo) {
    // Code holding an AuthRepo can call this static method directly and skip the provider.
    return new GetCatsUseCase(repo);
  }
}
