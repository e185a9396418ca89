/*
 * Builds the payment Retrofit for the graph by pulling an OkHttpClient from its provider and
 * passing it to NetworkModule.INSTANCE.providePaymentRetrofit. get() and the static
 * providePaymentRetrofit use the same route, and the static form lets a caller that holds a client
 * bypass the provider.
 */
package com.norlafen.taxi218driver.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePaymentRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidePaymentRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call fetches the client again and re-enters the module, because this factory stores
    // nothing beyond the provider.
    return providePaymentRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidePaymentRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidePaymentRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit providePaymentRetrofit(OkHttpClient okHttpClient) {
    // A null result from the module is rejected with a NullPointerException instead of being
    // handed to injected code.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePaymentRetrofit(okHttpClient));
  }
}
