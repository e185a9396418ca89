/*
 * Produces UpdateLocationUseCase objects for Dagger; the factory keeps only the MainRepo provider,
 * and both get and the static newInstance end in the same constructor call, so the two paths build
 * identical objects given the same repo.
 */
package com.norlafen.taxi218driver.featuremain.domain.usecase;

import com.norlafen.taxi218driver.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLocationUseCase_Factory implements Factory<UpdateLocationUseCase> {
  private final Provider<MainRepo> repoProvider;

  public UpdateLocationUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateLocationUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static UpdateLocationUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new UpdateLocationUseCase_Factory(repoProvider);
  }

  public static UpdateLocationUseCase newInstance(MainRepo repo) {
    return new UpdateLocationUseCase(repo);
  }
}
