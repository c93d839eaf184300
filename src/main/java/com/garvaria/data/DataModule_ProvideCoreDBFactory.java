/*
 * Supplies CoreDB instances to Dagger. get takes a Context from the injected provider and passes
 * it to DataModule's provideCoreDB.
 */
package com.garvaria.data;

import android.content.Context;

import com.garvaria.data.db.CoreDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCoreDBFactory implements Factory<CoreDB> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideCoreDBFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoreDB get() {
    return provideCoreDB(contextProvider.get());
  }

  public static DataModule_ProvideCoreDBFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvideCoreDBFactory(contextProvider);
  }

  public static CoreDB provideCoreDB(Context context) {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // handing null to the dependent.
    return Preconditions.checkNotNull(
        DataModule.INSTANCE.provideCoreDB(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
