/*
 * Builds ReviewsViewModel instances for Dagger. The factory holds two providers, and create only
 * stores them without calling either. Each get call asks both providers for a value at that moment
 * and hands the results to newInstance, which runs the ReviewsViewModel constructor.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.reviews;

import androidx.lifecycle.SavedStateHandle;

import com.norlafen.taxi218driver.featuremain.domain.usecase.GetReviewsByUserIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsViewModel_Factory implements Factory<ReviewsViewModel> {
  private final Provider<GetReviewsByUserIdUseCase> getReviewsByUserIdUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ReviewsViewModel_Factory(
      Provider<GetReviewsByUserIdUseCase> getReviewsByUserIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getReviewsByUserIdUseCaseProvider = getReviewsByUserIdUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReviewsViewModel get() {
    // Arguments follow the constructor's order: the use case first, then the SavedStateHandle.
    // Each call builds a new view model, and an exception from either provider propagates before
    // construction.
    return newInstance(getReviewsByUserIdUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ReviewsViewModel_Factory create(
      Provider<GetReviewsByUserIdUseCase> getReviewsByUserIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReviewsViewModel_Factory(getReviewsByUserIdUseCaseProvider, savedStateHandleProvider);
  }

  public static ReviewsViewModel newInstance(
      GetReviewsByUserIdUseCase getReviewsByUserIdUseCase, SavedStateHandle savedStateHandle) {
    return new ReviewsViewModel(getReviewsByUserIdUseCase, savedStateHandle);
  }
}
