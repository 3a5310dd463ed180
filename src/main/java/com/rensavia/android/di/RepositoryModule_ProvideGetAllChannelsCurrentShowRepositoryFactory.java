/*
 * Supplies the repository for the current show on all channels by passing a
 * GetAllChannelsCurrentShowDataSource to RepositoryModule. The data source is taken from its
 * provider on each get call and handed to the static helper, which calls the module and checks the
 * result for null. create builds the factory without calling the constructor directly.
 */
package com.rensavia.android.di;

import com.rensavia.android.data.repository.epg.datasource.remote.GetAllChannelsCurrentShowDataSource;
import com.rensavia.android.domain.repository.epg.GetAllChannelsCurrentShowRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGetAllChannelsCurrentShowRepositoryFactory
    implements Factory<GetAllChannelsCurrentShowRepository> {
  private final RepositoryModule module;

  /**
   * The only dependency besides the module; resolved lazily through its provider, so the data
   * source is not built until get is called.
   */
  private final Provider<GetAllChannelsCurrentShowDataSource> getAllChannelsCurrentShowDataSourceProvider;

  public RepositoryModule_ProvideGetAllChannelsCurrentShowRepositoryFactory(
      RepositoryModule module,
      Provider<GetAllChannelsCurrentShowDataSource> getAllChannelsCurrentShowDataSourceProvider) {
    this.module = module;
    this.getAllChannelsCurrentShowDataSourceProvider = getAllChannelsCurrentShowDataSourceProvider;
  }

  @Override
  public GetAllChannelsCurrentShowRepository get() {
    // Every call fetches the data source again and runs the module method again; whether the
    // repository is reused depends on scoping outside this factory.
    return provideGetAllChannelsCurrentShowRepository(module, getAllChannelsCurrentShowDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideGetAllChannelsCurrentShowRepositoryFactory create(
      RepositoryModule module,
      Provider<GetAllChannelsCurrentShowDataSource> getAllChannelsCurrentShowDataSourceProvider) {
    return new RepositoryModule_ProvideGetAllChannelsCurrentShowRepositoryFactory(module, getAllChannelsCurrentShowDataSourceProvider);
  }

  public static GetAllChannelsCurrentShowRepository provideGetAllChannelsCurrentShowRepository(
      RepositoryModule instance,
      GetAllChannelsCurrentShowDataSource getAllChannelsCurrentShowDataSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // injection sites never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAllChannelsCurrentShowRepository(getAllChannelsCurrentShowDataSource));
  }
}
