/*
 * Dagger factory that obtains an AccessTokenRepository by passing a CoreDB and an OkHttpClient to
 * InterceptorModule's provide method. Both dependencies are resolved from providers on each get
 * call.
 */
package com.garvaria.data.remote.interceptor;

import com.garvaria.data.db.CoreDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class InterceptorModule_ProvideAccessTokenRepositoryFactory implements Factory<AccessTokenRepository> {
  private final Provider<CoreDB> coreDBProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public InterceptorModule_ProvideAccessTokenRepositoryFactory(Provider<CoreDB> coreDBProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.coreDBProvider = coreDBProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AccessTokenRepository get() {
    // Both providers are queried every time, so each call hands the module freshly looked-up
    // dependencies and returns whatever the module builds from them.
    return provideAccessTokenRepository(coreDBProvider.get(), okHttpClientProvider.get());
  }

  public static InterceptorModule_ProvideAccessTokenRepositoryFactory create(
      Provider<CoreDB> coreDBProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new InterceptorModule_ProvideAccessTokenRepositoryFactory(coreDBProvider, okHttpClientProvider);
  }

  public static AccessTokenRepository provideAccessTokenRepository(CoreDB coreDB,
      OkHttpClient okHttpClient) {
    // A null result from the module is rejected here with a NullPointerException carrying this
    // message, so dependants never receive null.
    return Preconditions.checkNotNull(InterceptorModule.INSTANCE.provideAccessTokenRepository(coreDB, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
