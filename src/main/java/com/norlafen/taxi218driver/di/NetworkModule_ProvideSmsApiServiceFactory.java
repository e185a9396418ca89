/*
 * Produces the SmsApiService by getting a Retrofit from the provider and calling
 * NetworkModule.INSTANCE.provideSmsApiService with it. The result can feed
 * RepoModule_ProvideSmsRepoFactory, whose provider needs this type. The static
 * provideSmsApiService is the shared step that get() delegates to.
 */
package com.norlafen.taxi218driver.di;

import com.norlafen.taxi218driver.featureauth.data.remote.SmsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSmsApiServiceFactory implements Factory<SmsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSmsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmsApiService get() {
    // Nothing is cached here, so each call fetches a Retrofit again and lets the module build or
    // return the service.
    return provideSmsApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSmsApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSmsApiServiceFactory(retrofitProvider);
  }

  public static SmsApiService provideSmsApiService(Retrofit retrofit) {
    // Dagger's null check throws a NullPointerException if the module yields null, so a service
    // missing from the graph fails at once.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSmsApiService(retrofit));
  }
}
