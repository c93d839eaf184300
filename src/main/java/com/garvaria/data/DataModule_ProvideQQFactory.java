/*
 * Supplies a Tencent instance to Dagger by passing a Context from the injected provider to
 * DataModule's provideQQ.
 */
package com.garvaria.data;

import android.content.Context;

import com.tencent.tauth.Tencent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideQQFactory implements Factory<Tencent> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideQQFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Tencent get() {
    return provideQQ(contextProvider.get());
  }

  public static DataModule_ProvideQQFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvideQQFactory(contextProvider);
  }

  public static Tencent provideQQ(Context context) {
    // Unlike the neighbouring factories, this returns the module's result with no null check, so
    // whatever provideQQ gives, null included, reaches the caller.
    return DataModule.INSTANCE.provideQQ(context);
  }
}
