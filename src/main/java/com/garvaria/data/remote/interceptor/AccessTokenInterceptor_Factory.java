/*
 * Dagger factory that creates an AccessTokenInterceptor around a repository taken from its
 * provider.
 */
package com.garvaria.data.remote.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessTokenInterceptor_Factory implements Factory<AccessTokenInterceptor> {
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public AccessTokenInterceptor_Factory(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public AccessTokenInterceptor get() {
    // Nothing is cached here, so each get call yields a distinct interceptor built from whatever
    // repository the provider returns at that moment.
    return newInstance(accessTokenRepositoryProvider.get());
  }

  public static AccessTokenInterceptor_Factory create(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new AccessTokenInterceptor_Factory(accessTokenRepositoryProvider);
  }

  public static AccessTokenInterceptor newInstance(AccessTokenRepository accessTokenRepository) {
    return new AccessTokenInterceptor(accessTokenRepository);
  }
}
