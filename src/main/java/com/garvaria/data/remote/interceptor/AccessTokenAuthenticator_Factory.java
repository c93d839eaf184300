/*
 * Dagger factory that builds an AccessTokenAuthenticator from an injected AccessTokenRepository
 * provider.
 */
package com.garvaria.data.remote.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessTokenAuthenticator_Factory implements Factory<AccessTokenAuthenticator> {
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public AccessTokenAuthenticator_Factory(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public AccessTokenAuthenticator get() {
    // Takes a repository from the provider and builds a new authenticator on every call. The
    // factory keeps no instance between calls, so any reuse has to be arranged by whoever holds
    // the factory.
    return newInstance(accessTokenRepositoryProvider.get());
  }

  public static AccessTokenAuthenticator_Factory create(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new AccessTokenAuthenticator_Factory(accessTokenRepositoryProvider);
  }

  public static AccessTokenAuthenticator newInstance(AccessTokenRepository accessTokenRepository) {
    return new AccessTokenAuthenticator(accessTokenRepository);
  }
}
