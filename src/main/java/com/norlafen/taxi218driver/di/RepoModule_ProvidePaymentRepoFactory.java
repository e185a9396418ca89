/*
 * Supplies a PaymentRepo by asking its provider for a PaymentApiService and passing that to
 * RepoModule.INSTANCE.providePaymentRepo. get() delegates to the static providePaymentRepo, so the
 * static method can build the repo from an existing service without a provider.
 */
package com.norlafen.taxi218driver.di;

import com.norlafen.taxi218driver.featuremain.data.remote.PaymentApiService;
import com.norlafen.taxi218driver.featuremain.domain.repo.PaymentRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidePaymentRepoFactory implements Factory<PaymentRepo> {
  private final Provider<PaymentApiService> apiProvider;

  public RepoModule_ProvidePaymentRepoFactory(Provider<PaymentApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentRepo get() {
    // Because no result is stored, the service provider and the module decide whether repeated
    // calls share one repo.
    return providePaymentRepo(apiProvider.get());
  }

  public static RepoModule_ProvidePaymentRepoFactory create(
      Provider<PaymentApiService> apiProvider) {
    return new RepoModule_ProvidePaymentRepoFactory(apiProvider);
  }

  public static PaymentRepo providePaymentRepo(PaymentApiService api) {
    // Dagger rejects a null from the module with a NullPointerException, so injection fails at
    // this point instead of later.
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.providePaymentRepo(api));
  }
}
