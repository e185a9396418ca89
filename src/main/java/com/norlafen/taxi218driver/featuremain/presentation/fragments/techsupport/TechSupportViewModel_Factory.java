/*
 * Builds TechSupportViewModel instances for Dagger from two use-case providers. create() wraps the
 * providers in a factory. get() pulls one object from each provider at call time and hands both to
 * newInstance(), which calls the constructor. newInstance() can also be called directly when both
 * use cases are already at hand.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.techsupport;

import com.norlafen.taxi218driver.featuremain.domain.usecase.GetMessageWithSupportUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.SendMessageToSupportUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TechSupportViewModel_Factory implements Factory<TechSupportViewModel> {
  private final Provider<GetMessageWithSupportUseCase> getMessageWithSupportUseCaseProvider;

  private final Provider<SendMessageToSupportUseCase> sendMessageToSupportUseCaseProvider;

  public TechSupportViewModel_Factory(
      Provider<GetMessageWithSupportUseCase> getMessageWithSupportUseCaseProvider,
      Provider<SendMessageToSupportUseCase> sendMessageToSupportUseCaseProvider) {
    this.getMessageWithSupportUseCaseProvider = getMessageWithSupportUseCaseProvider;
    this.sendMessageToSupportUseCaseProvider = sendMessageToSupportUseCaseProvider;
  }

  @Override
  public TechSupportViewModel get() {
    return newInstance(getMessageWithSupportUseCaseProvider.get(), sendMessageToSupportUseCaseProvider.get());
  }

  public static TechSupportViewModel_Factory create(
      Provider<GetMessageWithSupportUseCase> getMessageWithSupportUseCaseProvider,
      Provider<SendMessageToSupportUseCase> sendMessageToSupportUseCaseProvider) {
    return new TechSupportViewModel_Factory(getMessageWithSupportUseCaseProvider, sendMessageToSupportUseCaseProvider);
  }

  public static TechSupportViewModel newInstance(GetMessageWithSupportUseCase getMessageWithSupportUseCase,
      SendMessageToSupportUseCase sendMessageToSupportUseCase) {
    return new TechSupportViewModel(getMessageWithSupportUseCase, sendMessageToSupportUseCase);
  }
}
