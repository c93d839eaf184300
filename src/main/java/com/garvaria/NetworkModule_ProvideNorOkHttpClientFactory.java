/*
 * Supplies the client from NetworkModule.INSTANCE.provideNorOkHttpClient, which needs no inputs.
 * create therefore returns one shared factory, held in a nested class that is initialized on first
 * use. A null client from the module raises a NullPointerException.
 */
package com.garvaria;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideNorOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideNorOkHttpClient();
  }

  public static NetworkModule_ProvideNorOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideNorOkHttpClient() {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideNorOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideNorOkHttpClientFactory INSTANCE = new NetworkModule_ProvideNorOkHttpClientFactory();
  }
}
