/*
 * Creates CheckPhoneUseCase objects for Dagger, using an AuthRepo fetched from the provider. get()
 * asks the provider, then calls newInstance, which invokes the constructor.
 */
package com.norlafen.taxi218driver.featureauth.domain.usecase;

import com.norlafen.taxi218driver.featureauth.domain.repo.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPhoneUseCase_Factory implements Factory<CheckPhoneUseCase> {
  private final Provider<AuthRepo> repoProvider;

  public CheckPhoneUseCase_Factory(Provider<AuthRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CheckPhoneUseCase get() {
    // Because the repo provider is queried on each call, each use case gets whatever AuthRepo that
    // provider currently returns.
    return newInstance(repoProvider.get());
  }

  public static CheckPhoneUseCase_Factory create(Provider<AuthRepo> repoProvider) {
    return new CheckPhoneUseCase_Factory(repoProvider);
  }

  public static CheckPhoneUseCase newInstance(AuthRepo repo) {
    // Calls the constructor directly; no module method or null check sits in between.
    return new CheckPhoneUseCase(repo);
  }
}
