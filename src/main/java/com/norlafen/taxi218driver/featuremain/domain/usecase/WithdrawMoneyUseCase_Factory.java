/*
 * Supplies WithdrawMoneyUseCase objects to Dagger's graph: create wraps a MainRepo provider, and
 * get() draws a repo from it and hands it to newInstance.
 */
package com.norlafen.taxi218driver.featuremain.domain.usecase;

import com.norlafen.taxi218driver.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawMoneyUseCase_Factory implements Factory<WithdrawMoneyUseCase> {
  private final Provider<MainRepo> repoProvider;

  public WithdrawMoneyUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WithdrawMoneyUseCase get() {
    // The provider is asked on every call, so whether use cases share one repo depends on how the
    // provider is bound, not on this factory.
    return newInstance(repoProvider.get());
  }

  public static WithdrawMoneyUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new WithdrawMoneyUseCase_Factory(repoProvider);
  }

  /**
   * This skips the provider, so callers pass the MainRepo directly. A new WithdrawMoneyUseCase is
   * returned each time.
   */
  public static WithdrawMoneyUseCase newInstance(MainRepo repo) {
    return new WithdrawMoneyUseCase(repo);
  }
}
