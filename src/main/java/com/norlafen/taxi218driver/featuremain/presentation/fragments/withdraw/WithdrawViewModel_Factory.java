package com.norlafen.taxi218driver.featuremain.presentation.fragments.withdraw;

import com.norlafen.taxi218driver.featuremain.domain.usecase.AddBalanceUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.WithDrawMoneyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a WithdrawViewModel from the withdraw and add-balance use cases.
 */
public final class WithdrawViewModel_Factory implements Factory<WithdrawViewModel> {
  private final Provider<WithDrawMoneyUseCase> withDrawMoneyUseCaseProvider;

  private final Provider<AddBalanceUseCase> addBalanceUseCaseProvider;

  public WithdrawViewModel_Factory(Provider<WithDrawMoneyUseCase> withDrawMoneyUseCaseProvider,
      Provider<AddBalanceUseCase> addBalanceUseCaseProvider) {
    this.withDrawMoneyUseCaseProvider = withDrawMoneyUseCaseProvider;
    this.addBalanceUseCaseProvider = addBalanceUseCaseProvider;
  }

  @Override
  public WithdrawViewModel get() {
    // Each call reads both providers again and builds a new view model.
    return newInstance(withDrawMoneyUseCaseProvider.get(), addBalanceUseCaseProvider.get());
  }

  public static WithdrawViewModel_Factory create(
      Provider<WithDrawMoneyUseCase> withDrawMoneyUseCaseProvider,
      Provider<AddBalanceUseCase> addBalanceUseCaseProvider) {
    return new WithdrawViewModel_Factory(withDrawMoneyUseCaseProvider, addBalanceUseCaseProvider);
  }

  /**
   * The withdraw use case comes first, then add-balance, matching the constructor.
   */
  public static WithdrawViewModel newInstance(WithDrawMoneyUseCase withDrawMoneyUseCase,
      AddBalanceUseCase addBalanceUseCase) {
    return new WithdrawViewModel(withDrawMoneyUseCase, addBalanceUseCase);
  }
}
