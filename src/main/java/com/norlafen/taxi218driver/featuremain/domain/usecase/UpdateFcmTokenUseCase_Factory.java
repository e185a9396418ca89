/*
 * Creates UpdateFcmTokenUseCase objects for Dagger from a MainRepo provider that is held from
 * construction on; create and the public constructor are equivalent ways to build the factory.
 */
package com.norlafen.taxi218driver.featuremain.domain.usecase;

import com.norlafen.taxi218driver.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFcmTokenUseCase_Factory implements Factory<UpdateFcmTokenUseCase> {
  private final Provider<MainRepo> repoProvider;

  public UpdateFcmTokenUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateFcmTokenUseCase get() {
    // The repo is requested on each call and not cached, so the provider's own scoping decides
    // whether use cases share one repo.
    return newInstance(repoProvider.get());
  }

  public static UpdateFcmTokenUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new UpdateFcmTokenUseCase_Factory(repoProvider);
  }

  public static UpdateFcmTokenUseCase newInstance(MainRepo repo) {
    return new UpdateFcmTokenUseCase(repo);
  }
}
