/*
 * Supplies OSSClient instances to Dagger. get takes a Context from the injected provider and
 * passes it to DataModule's provideOSSClient.
 */
package com.garvaria.data;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSSClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideOSSClientFactory implements Factory<OSSClient> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideOSSClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OSSClient get() {
    return provideOSSClient(contextProvider.get());
  }

  public static DataModule_ProvideOSSClientFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvideOSSClientFactory(contextProvider);
  }

  public static OSSClient provideOSSClient(Context context) {
    // Because the provision is not @Nullable, a null from the module is turned into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        DataModule.INSTANCE.provideOSSClient(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
