/*
 * Supplies OtherAPI instances to Dagger. get takes an OkHttpClient from the injected provider and
 * passes it to DataModule's provideOtherAPI.
 */
package com.garvaria.data;

import com.garvaria.data.remote.OtherAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideOtherAPIFactory implements Factory<OtherAPI> {
  private final Provider<OkHttpClient> clientProvider;

  public DataModule_ProvideOtherAPIFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public OtherAPI get() {
    return provideOtherAPI(clientProvider.get());
  }

  public static DataModule_ProvideOtherAPIFactory create(Provider<OkHttpClient> clientProvider) {
    return new DataModule_ProvideOtherAPIFactory(clientProvider);
  }

  public static OtherAPI provideOtherAPI(OkHttpClient client) {
    // A null from the module stops here with a NullPointerException and this message, because the
    // provision is not @Nullable.
    return Preconditions.checkNotNull(
        DataModule.INSTANCE.provideOtherAPI(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
