/*
 * Supplies StartTripUseCase objects through Dagger's Factory interface and resolves the MainRepo
 * dependency lazily: nothing is fetched at construction, and each get call asks repoProvider for a
 * repo, then builds a fresh use case through newInstance.
 */
package com.norlafen.taxi218driver.featuremain.domain.usecase;

import com.norlafen.taxi218driver.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartTripUseCase_Factory implements Factory<StartTripUseCase> {
  private final Provider<MainRepo> repoProvider;

  public StartTripUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public StartTripUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static StartTripUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new StartTripUseCase_Factory(repoProvider);
  }

  public static StartTripUseCase newInstance(MainRepo repo) {
    return new StartTripUseCase(repo);
  }
}
