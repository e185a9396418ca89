/*
 * Constructs ChangePasswordViewModel for Dagger: the factory keeps a ChangePasswordUseCase
 * provider, and get resolves that provider and builds a new view model through newInstance.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.changepassword;

import com.norlafen.taxi218driver.featuremain.domain.usecase.ChangePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public ChangePasswordViewModel_Factory(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The use case is fetched on each call and not at construction, so creating the factory never
    // touches the provider.
    return newInstance(changePasswordUseCaseProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new ChangePasswordViewModel_Factory(changePasswordUseCaseProvider);
  }

  /**
   * Static entry that takes a use case that is already resolved.
   */
  public static ChangePasswordViewModel newInstance(ChangePasswordUseCase changePasswordUseCase) {
    return new ChangePasswordViewModel(changePasswordUseCase);
  }
}
