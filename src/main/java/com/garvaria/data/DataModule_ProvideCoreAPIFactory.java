/*
 * Supplies CoreAPI instances to Dagger. get takes an OkHttpClient from the injected provider and
 * passes it to DataModule's provideCoreAPI.
 */
package com.garvaria.data;

import com.garvaria.data.remote.CoreAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideCoreAPIFactory implements Factory<CoreAPI> {
  private final Provider<OkHttpClient> clientProvider;

  public DataModule_ProvideCoreAPIFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public CoreAPI get() {
    return provideCoreAPI(clientProvider.get());
  }

  public static DataModule_ProvideCoreAPIFactory create(Provider<OkHttpClient> clientProvider) {
    return new DataModule_ProvideCoreAPIFactory(clientProvider);
  }

  public static CoreAPI provideCoreAPI(OkHttpClient client) {
    // The provision is not marked @Nullable, so a null from the module fails at once with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        DataModule.INSTANCE.provideCoreAPI(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
