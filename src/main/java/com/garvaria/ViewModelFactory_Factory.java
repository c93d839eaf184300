/*
 * Builds ViewModelFactory objects from a DataRepository provider: get() takes a repository from
 * the provider and passes it to newInstance, which callers can also use directly with an existing
 * repository. Each get() constructs a new ViewModelFactory.
 */
package com.garvaria;

import com.garvaria.data.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<DataRepository> mDataRepositoryProvider;

  public ViewModelFactory_Factory(Provider<DataRepository> mDataRepositoryProvider) {
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(mDataRepositoryProvider.get());
  }

  public static ViewModelFactory_Factory create(
      Provider<DataRepository> mDataRepositoryProvider) {
    return new ViewModelFactory_Factory(mDataRepositoryProvider);
  }

  public static ViewModelFactory newInstance(DataRepository mDataRepository) {
    return new ViewModelFactory(mDataRepository);
  }
}
