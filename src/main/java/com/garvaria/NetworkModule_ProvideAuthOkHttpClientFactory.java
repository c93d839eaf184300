/*
 * Supplies an OkHttpClient built from an AccessTokenInterceptor and an AccessTokenAuthenticator.
 * get() pulls both from their providers and passes them to
 * NetworkModule.INSTANCE.provideAuthOkHttpClient. The static provideAuthOkHttpClient can also be
 * called with objects already in hand. On both paths, a null client from the module is turned into
 * a NullPointerException with a fixed message.
 */
package com.garvaria;

import com.garvaria.data.remote.interceptor.AccessTokenAuthenticator;
import com.garvaria.data.remote.interceptor.AccessTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  private final Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider;

  public NetworkModule_ProvideAuthOkHttpClientFactory(
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider) {
    this.accessTokenInterceptorProvider = accessTokenInterceptorProvider;
    this.accessTokenAuthenticatorProvider = accessTokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The module is called on every get(), so reusing one client depends on the scope of whatever
    // wraps this factory.
    return provideAuthOkHttpClient(accessTokenInterceptorProvider.get(), accessTokenAuthenticatorProvider.get());
  }

  public static NetworkModule_ProvideAuthOkHttpClientFactory create(
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider) {
    return new NetworkModule_ProvideAuthOkHttpClientFactory(accessTokenInterceptorProvider, accessTokenAuthenticatorProvider);
  }

  public static OkHttpClient provideAuthOkHttpClient(AccessTokenInterceptor accessTokenInterceptor,
      AccessTokenAuthenticator accessTokenAuthenticator) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideAuthOkHttpClient(accessTokenInterceptor, accessTokenAuthenticator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
