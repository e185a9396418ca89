/*
 * Builds SendMessageUseCase instances for Dagger: get pulls a MainRepo from the stored provider on
 * every call and hands it to newInstance, so each call yields a new use case object.
 */
package com.norlafen.taxi218driver.featuremain.domain.usecase;

import com.norlafen.taxi218driver.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessageUseCase_Factory implements Factory<SendMessageUseCase> {
  private final Provider<MainRepo> repoProvider;

  public SendMessageUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SendMessageUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static SendMessageUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new SendMessageUseCase_Factory(repoProvider);
  }

  /**
   * Constructs directly from a given MainRepo, and get delegates here.
   */
  public static SendMessageUseCase newInstance(MainRepo repo) {
    return new SendMessageUseCase(repo);
  }
}
