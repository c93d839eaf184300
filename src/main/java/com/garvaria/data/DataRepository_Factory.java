/*
 * Builds DataRepository objects for Dagger from five dependencies: CoreAPI, OSSHelper, CoreDB,
 * OtherAPI and Tencent. Each provider is kept rather than its value, so every get call asks all
 * five providers again and constructs a new DataRepository. Whether those five values are shared
 * between repositories depends on how the providers are scoped. create wires up the providers, and
 * newInstance lets code construct a repository directly from ready values.
 */
package com.garvaria.data;

import com.garvaria.data.db.CoreDB;
import com.garvaria.data.helper.OSSHelper;
import com.garvaria.data.remote.CoreAPI;
import com.garvaria.data.remote.OtherAPI;
import com.tencent.tauth.Tencent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<CoreAPI> coreAPIProvider;

  private final Provider<OSSHelper> ossHelperProvider;

  private final Provider<CoreDB> coreDBProvider;

  private final Provider<OtherAPI> otherAPIProvider;

  private final Provider<Tencent> tencentProvider;

  public DataRepository_Factory(
      Provider<CoreAPI> coreAPIProvider,
      Provider<OSSHelper> ossHelperProvider,
      Provider<CoreDB> coreDBProvider,
      Provider<OtherAPI> otherAPIProvider,
      Provider<Tencent> tencentProvider) {
    this.coreAPIProvider = coreAPIProvider;
    this.ossHelperProvider = ossHelperProvider;
    this.coreDBProvider = coreDBProvider;
    this.otherAPIProvider = otherAPIProvider;
    this.tencentProvider = tencentProvider;
  }

  @Override
  public DataRepository get() {
    // The providers are asked in the constructor's parameter order, so if one throws, the ones
    // after it are never asked.
    return newInstance(
        coreAPIProvider.get(),
        ossHelperProvider.get(),
        coreDBProvider.get(),
        otherAPIProvider.get(),
        tencentProvider.get());
  }

  public static DataRepository_Factory create(
      Provider<CoreAPI> coreAPIProvider,
      Provider<OSSHelper> ossHelperProvider,
      Provider<CoreDB> coreDBProvider,
      Provider<OtherAPI> otherAPIProvider,
      Provider<Tencent> tencentProvider) {
    return new DataRepository_Factory(
        coreAPIProvider, ossHelperProvider, coreDBProvider, otherAPIProvider, tencentProvider);
  }

  public static DataRepository newInstance(
      CoreAPI coreAPI,
      OSSHelper ossHelper,
      CoreDB coreDB,
      OtherAPI otherAPI,
      Tencent tencent) {
    return new DataRepository(coreAPI, ossHelper, coreDB, otherAPI, tencent);
  }
}
