/*
 * Builds WithdrawViewModel instances for Dagger from providers of WithdrawMoneyUseCase and
 * AddBalanceUseCase. create() stores the providers. get() resolves both at call time and passes
 * them to newInstance(), withdraw first, which calls the constructor.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.withdraw;

import com.norlafen.taxi218driver.featuremain.domain.usecase.AddBalanceUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.WithdrawMoneyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawViewModel_Factory implements Factory<WithdrawViewModel> {
  private final Provider<WithdrawMoneyUseCase> withdrawMoneyUseCaseProvider;

  private final Provider<AddBalanceUseCase> addBalanceUseCaseProvider;

  public WithdrawViewModel_Factory(Provider<WithdrawMoneyUseCase> withdrawMoneyUseCaseProvider,
      Provider<AddBalanceUseCase> addBalanceUseCaseProvider) {
    this.withdrawMoneyUseCaseProvider = withdrawMoneyUseCaseProvider;
    this.addBalanceUseCaseProvider = addBalanceUseCaseProvider;
  }

  @Override
  public WithdrawViewModel get() {
    return newInstance(withdrawMoneyUseCaseProvider.get(), addBalanceUseCaseProvider.get());
  }

  public static WithdrawViewModel_Factory create(
      Provider<WithdrawMoneyUseCase> withdrawMoneyUseCaseProvider,
      Provider<AddBalanceUseCase> addBalanceUseCaseProvider) {
    return new WithdrawViewModel_Factory(withdrawMoneyUseCaseProvider, addBalanceUseCaseProvider);
  }

  /**
   * Builds the view model directly, without providers, when both use cases already exist.
   */
  public static WithdrawViewModel newInstance(WithdrawMoneyUseCase withdrawMoneyUseCase,
      AddBalanceUseCase addBalanceUseCase) {
    return new WithdrawViewModel(withdrawMoneyUseCase, addBalanceUseCase);
  }
}
