/*
 * Builds AboutViewModel for Dagger through one dependency: get asks the stored provider for a
 * GetAboutUseCase and passes it to newInstance, which calls the view model constructor.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.about;

import com.norlafen.taxi218driver.featuremain.domain.usecase.GetAboutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<GetAboutUseCase> getAboutUseCaseProvider;

  public AboutViewModel_Factory(Provider<GetAboutUseCase> getAboutUseCaseProvider) {
    this.getAboutUseCaseProvider = getAboutUseCaseProvider;
  }

  @Override
  public AboutViewModel get() {
    return newInstance(getAboutUseCaseProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<GetAboutUseCase> getAboutUseCaseProvider) {
    return new AboutViewModel_Factory(getAboutUseCaseProvider);
  }

  /**
   * Public and static, so the view model can also be built from a use case that is already
   * resolved, with no provider involved.
   */
  public static AboutViewModel newInstance(GetAboutUseCase getAboutUseCase) {
    return new AboutViewModel(getAboutUseCase);
  }
}
