package com.norlafen.taxi218driver.featuremain.domain.usecase;

import com.norlafen.taxi218driver.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithDrawMoneyUseCase_Factory implements Factory<WithDrawMoneyUseCase> {
  private final Provider<MainRepo> repoProvider;

  public WithDrawMoneyUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WithDrawMoneyUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static WithDrawMoneyUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new WithDrawMoneyUseCase_Factory(repoProvider);
  }

  /**
   * This skips the provider, so callers pass the MainRepo directly. A new WithDrawMoneyUseCase is
   * returned each time.
   */
  public static WithDrawMoneyUseCase newInstance(MainRepo repo) {
    return new WithDrawMoneyUseCase(repo);
  }
}
