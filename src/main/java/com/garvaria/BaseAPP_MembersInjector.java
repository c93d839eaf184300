/*
 * Sets the dataRepository and viewModelFactory fields of a BaseAPP. injectMembers takes one object
 * from each provider it has held since construction and hands it to the matching static setter,
 * which writes the field directly. The static setters also accept values obtained elsewhere.
 */
package com.garvaria;

import com.garvaria.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAPP_MembersInjector implements MembersInjector<BaseAPP> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BaseAPP_MembersInjector(Provider<DataRepository> dataRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseAPP> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseAPP_MembersInjector(dataRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseAPP instance) {
    // The repository is fetched and assigned before the factory, and each provider is asked again
    // on every injectMembers call.
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectDataRepository(BaseAPP instance, DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectViewModelFactory(BaseAPP instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
