/*
 * Supplies the repository for one channel's current show by passing a
 * GetChannelCurrentShowDataSource to RepositoryModule. Each get call pulls the data source from
 * its provider and forwards it to the static helper, which returns the module's result only if it
 * is not null. create offers a static way to build the factory.
 */
package com.rensavia.android.di;

import com.rensavia.android.data.repository.epg.datasource.remote.GetChannelCurrentShowDataSource;
import com.rensavia.android.domain.repository.epg.GetChannelCurrentShowRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGetChannelCurrentShowRepositoryFactory
    implements Factory<GetChannelCurrentShowRepository> {
  private final RepositoryModule module;

  /**
   * Held as a provider so the data source is resolved at each get call rather than when the
   * factory is built.
   */
  private final Provider<GetChannelCurrentShowDataSource> getChannelCurrentShowDataSourceProvider;

  public RepositoryModule_ProvideGetChannelCurrentShowRepositoryFactory(RepositoryModule module,
      Provider<GetChannelCurrentShowDataSource> getChannelCurrentShowDataSourceProvider) {
    this.module = module;
    this.getChannelCurrentShowDataSourceProvider = getChannelCurrentShowDataSourceProvider;
  }

  @Override
  public GetChannelCurrentShowRepository get() {
    // Each call asks the provider and the module again; this factory does not cache the
    // repository.
    return provideGetChannelCurrentShowRepository(module, getChannelCurrentShowDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideGetChannelCurrentShowRepositoryFactory create(
      RepositoryModule module,
      Provider<GetChannelCurrentShowDataSource> getChannelCurrentShowDataSourceProvider) {
    return new RepositoryModule_ProvideGetChannelCurrentShowRepositoryFactory(module, getChannelCurrentShowDataSourceProvider);
  }

  public static GetChannelCurrentShowRepository provideGetChannelCurrentShowRepository(
      RepositoryModule instance,
      GetChannelCurrentShowDataSource getChannelCurrentShowDataSource) {
    // A null repository from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetChannelCurrentShowRepository(getChannelCurrentShowDataSource));
  }
}
