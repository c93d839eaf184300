/*
 * Builds OSSHelper instances for Dagger from an OSSClient provider and a CoreDB provider. get asks
 * both providers on every call and passes their values to newInstance.
 */
package com.garvaria.data.helper;

import com.alibaba.sdk.android.oss.OSSClient;
import com.garvaria.data.db.CoreDB;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OSSHelper_Factory implements Factory<OSSHelper> {
  private final Provider<OSSClient> ossClientProvider;

  private final Provider<CoreDB> coreDBProvider;

  public OSSHelper_Factory(Provider<OSSClient> ossClientProvider, Provider<CoreDB> coreDBProvider) {
    this.ossClientProvider = ossClientProvider;
    this.coreDBProvider = coreDBProvider;
  }

  @Override
  public OSSHelper get() {
    // Each call builds a new OSSHelper; whether the providers return shared instances is up to
    // them.
    return newInstance(ossClientProvider.get(), coreDBProvider.get());
  }

  public static OSSHelper_Factory create(Provider<OSSClient> ossClientProvider,
      Provider<CoreDB> coreDBProvider) {
    return new OSSHelper_Factory(ossClientProvider, coreDBProvider);
  }

  public static OSSHelper newInstance(OSSClient ossClient, CoreDB coreDB) {
    return new OSSHelper(ossClient, coreDB);
  }
}
