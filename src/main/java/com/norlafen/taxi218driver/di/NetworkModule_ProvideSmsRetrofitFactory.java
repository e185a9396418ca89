/*
 * Creates the Retrofit for SMS traffic by fetching an OkHttpClient from the provider and passing
 * it to NetworkModule.INSTANCE.provideSmsRetrofit. Both get() and the static provideSmsRetrofit
 * end in that module call, and the static method serves callers that already hold a client.
 */
package com.norlafen.taxi218driver.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSmsRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideSmsRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The provider is queried on every call, so whether clients and Retrofits are shared depends
    // on what that provider and the module return.
    return provideSmsRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideSmsRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideSmsRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideSmsRetrofit(OkHttpClient okHttpClient) {
    // A null from the module raises a NullPointerException here rather than later at use.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSmsRetrofit(okHttpClient));
  }
}
