/*
 * Wraps construction of UpdateProfileUseCase behind Dagger's Factory: create stores a MainRepo
 * provider, and get resolves it and then calls newInstance.
 */
package com.norlafen.taxi218driver.featuremain.domain.usecase;

import com.norlafen.taxi218driver.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileUseCase_Factory implements Factory<UpdateProfileUseCase> {
  private final Provider<MainRepo> repoProvider;

  public UpdateProfileUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateProfileUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static UpdateProfileUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new UpdateProfileUseCase_Factory(repoProvider);
  }

  /**
   * Does no null checks, so a null repo passes straight into the UpdateProfileUseCase constructor.
   */
  public static UpdateProfileUseCase newInstance(MainRepo repo) {
    return new UpdateProfileUseCase(repo);
  }
}
