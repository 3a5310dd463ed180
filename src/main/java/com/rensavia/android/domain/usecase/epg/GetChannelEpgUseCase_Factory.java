/*
 * Builds GetChannelEpgUseCase objects for Dagger from a Provider of GetChannelEpgRepository: get
 * pulls one repository and passes it to newInstance, which calls the constructor, while create
 * wraps a Provider in a new factory.
 */
package com.rensavia.android.domain.usecase.epg;

import com.rensavia.android.domain.repository.epg.GetChannelEpgRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChannelEpgUseCase_Factory implements Factory<GetChannelEpgUseCase> {
  private final Provider<GetChannelEpgRepository> getChannelEpgRepositoryProvider;

  public GetChannelEpgUseCase_Factory(
      Provider<GetChannelEpgRepository> getChannelEpgRepositoryProvider) {
    this.getChannelEpgRepositoryProvider = getChannelEpgRepositoryProvider;
  }

  @Override
  public GetChannelEpgUseCase get() {
    // Nothing is cached here, so each get returns a new use case.
    return newInstance(getChannelEpgRepositoryProvider.get());
  }

  public static GetChannelEpgUseCase_Factory create(
      Provider<GetChannelEpgRepository> getChannelEpgRepositoryProvider) {
    return new GetChannelEpgUseCase_Factory(getChannelEpgRepositoryProvider);
  }

  public static GetChannelEpgUseCase newInstance(GetChannelEpgRepository getChannelEpgRepository) {
    return new GetChannelEpgUseCase(getChannelEpgRepository);
  }
}
