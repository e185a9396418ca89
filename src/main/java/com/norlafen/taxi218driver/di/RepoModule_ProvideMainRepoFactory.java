/*
 * Turns a MainApiService from its provider into a MainRepo through
 * RepoModule.INSTANCE.provideMainRepo. Its input is the type that
 * NetworkModule_ProvideMainApiServiceFactory supplies. get() and the static provideMainRepo follow
 * the same path, and the static form accepts a service directly.
 */
package com.norlafen.taxi218driver.di;

import com.norlafen.taxi218driver.featuremain.data.remote.MainApiService;
import com.norlafen.taxi218driver.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideMainRepoFactory implements Factory<MainRepo> {
  private final Provider<MainApiService> apiProvider;

  public RepoModule_ProvideMainRepoFactory(Provider<MainApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MainRepo get() {
    // Each call reaches back through the provider and module, because this class caches nothing.
    return provideMainRepo(apiProvider.get());
  }

  public static RepoModule_ProvideMainRepoFactory create(Provider<MainApiService> apiProvider) {
    return new RepoModule_ProvideMainRepoFactory(apiProvider);
  }

  public static MainRepo provideMainRepo(MainApiService api) {
    // A null repo from the module triggers a NullPointerException in Dagger's check.
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.provideMainRepo(api));
  }
}
