/*
 * Supplies a MainApiService to Dagger's object graph by taking a Retrofit from the injected
 * provider and passing it to NetworkModule.INSTANCE.provideMainApiService. The instance get() and
 * the static provideMainApiService share that one path, so code that already holds a Retrofit can
 * call the static method and skip the provider.
 */
package com.norlafen.taxi218driver.di;

import com.norlafen.taxi218driver.featuremain.data.remote.MainApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMainApiServiceFactory implements Factory<MainApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMainApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainApiService get() {
    // The Retrofit provider is asked again on every call, and this class keeps no cached service,
    // so any reuse depends on the provider and the module.
    return provideMainApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideMainApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMainApiServiceFactory(retrofitProvider);
  }

  public static MainApiService provideMainApiService(Retrofit retrofit) {
    // If the module method returns null, Dagger's check throws a NullPointerException here, before
    // the null reaches an injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMainApiService(retrofit));
  }
}
