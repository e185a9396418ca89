/*
 * Supplies GetTermsUseCase objects for Dagger from an AuthRepo provider. get() fetches a repo and
 * passes it to newInstance, which calls the constructor.
 */
package com.norlafen.taxi218driver.featureauth.domain.usecase;

import com.norlafen.taxi218driver.featureauth.domain.repo.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTermsUseCase_Factory implements Factory<GetTermsUseCase> {
  private final Provider<AuthRepo> repoProvider;

  public GetTermsUseCase_Factory(Provider<AuthRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetTermsUseCase get() {
    // Each call constructs a separate use case and asks the provider again for its repo.
    return newInstance(repoProvider.get());
  }

  public static GetTermsUseCase_Factory create(Provider<AuthRepo> repoProvider) {
    return new GetTermsUseCase_Factory(repoProvider);
  }

  public static GetTermsUseCase newInstance(AuthRepo repo) {
    // The repo goes straight to the constructor, with no null check in this factory.
    return new GetTermsUseCase(repo);
  }
}
