/*
 * Builds GetChannelCurrentShowUseCase objects for Dagger: get pulls a repository from the stored
 * Provider and passes it to newInstance, which calls the constructor, while create just wraps a
 * Provider in a new factory.
 */
package com.rensavia.android.domain.usecase.epg;

import com.rensavia.android.domain.repository.epg.GetAllChannelsCurrentShowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChannelCurrentShowUseCase_Factory implements Factory<GetChannelCurrentShowUseCase> {
  private final Provider<GetAllChannelsCurrentShowRepository> getAllChannelsCurrentShowRepositoryProvider;

  public GetChannelCurrentShowUseCase_Factory(
      Provider<GetAllChannelsCurrentShowRepository> getAllChannelsCurrentShowRepositoryProvider) {
    this.getAllChannelsCurrentShowRepositoryProvider = getAllChannelsCurrentShowRepositoryProvider;
  }

  @Override
  public GetChannelCurrentShowUseCase get() {
    // A new use case is built on every call; whether they share one repository depends only on
    // what the Provider returns each time.
    return newInstance(getAllChannelsCurrentShowRepositoryProvider.get());
  }

  public static GetChannelCurrentShowUseCase_Factory create(
      Provider<GetAllChannelsCurrentShowRepository> getAllChannelsCurrentShowRepositoryProvider) {
    return new GetChannelCurrentShowUseCase_Factory(getAllChannelsCurrentShowRepositoryProvider);
  }

  public static GetChannelCurrentShowUseCase newInstance(
      GetAllChannelsCurrentShowRepository getAllChannelsCurrentShowRepository) {
    return new GetChannelCurrentShowUseCase(getAllChannelsCurrentShowRepository);
  }
}
