/*
 * Builds TermsViewModel instances for Dagger from a GetTermsUseCase provider: get() fetches the
 * use case at call time and passes it through newInstance() to the constructor.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.terms;

import com.norlafen.taxi218driver.featuremain.domain.usecase.GetTermsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  private final Provider<GetTermsUseCase> getTermsUseCaseProvider;

  public TermsViewModel_Factory(Provider<GetTermsUseCase> getTermsUseCaseProvider) {
    this.getTermsUseCaseProvider = getTermsUseCaseProvider;
  }

  @Override
  public TermsViewModel get() {
    return newInstance(getTermsUseCaseProvider.get());
  }

  public static TermsViewModel_Factory create(
      Provider<GetTermsUseCase> getTermsUseCaseProvider) {
    return new TermsViewModel_Factory(getTermsUseCaseProvider);
  }

  public static TermsViewModel newInstance(GetTermsUseCase getTermsUseCase) {
    return new TermsViewModel(getTermsUseCase);
  }
}
