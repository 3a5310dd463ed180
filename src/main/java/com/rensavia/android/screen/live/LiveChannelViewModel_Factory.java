/*
 * Creates LiveChannelViewModel instances for Dagger from four Providers: an app configuration use
 * case, the channel EPG and current-show use cases, and a SavedStateHandle. get pulls one value
 * from each Provider, in the order the constructor takes them, and passes them to newInstance,
 * which calls the view model's constructor. create just wraps the four Providers in a new factory.
 */
package com.rensavia.android.screen.live;

import androidx.lifecycle.SavedStateHandle;

import com.rensavia.android.domain.usecase.AppConfigUseCase;
import com.rensavia.android.domain.usecase.epg.GetChannelCurrentShowUseCase;
import com.rensavia.android.domain.usecase.epg.GetChannelEpgUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveChannelViewModel_Factory implements Factory<LiveChannelViewModel> {
  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<GetChannelEpgUseCase> getChannelEpgUseCaseProvider;

  private final Provider<GetChannelCurrentShowUseCase> getChannelCurrentShowUseCaseProvider;

  /**
   * Read once per get call, so each view model receives whatever handle this Provider returns at
   * that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LiveChannelViewModel_Factory(Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<GetChannelEpgUseCase> getChannelEpgUseCaseProvider,
      Provider<GetChannelCurrentShowUseCase> getChannelCurrentShowUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.getChannelEpgUseCaseProvider = getChannelEpgUseCaseProvider;
    this.getChannelCurrentShowUseCaseProvider = getChannelCurrentShowUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LiveChannelViewModel get() {
    // The argument order must match the constructor's parameters; a new constructor parameter
    // needs a new Provider field, a constructor and create argument, and a matching get call here.
    return newInstance(appConfigUseCaseProvider.get(), getChannelEpgUseCaseProvider.get(), getChannelCurrentShowUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static LiveChannelViewModel_Factory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<GetChannelEpgUseCase> getChannelEpgUseCaseProvider,
      Provider<GetChannelCurrentShowUseCase> getChannelCurrentShowUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LiveChannelViewModel_Factory(appConfigUseCaseProvider, getChannelEpgUseCaseProvider, getChannelCurrentShowUseCaseProvider, savedStateHandleProvider);
  }

  public static LiveChannelViewModel newInstance(AppConfigUseCase appConfigUseCase,
      GetChannelEpgUseCase getChannelEpgUseCase,
      GetChannelCurrentShowUseCase getChannelCurrentShowUseCase,
      SavedStateHandle savedStateHandle) {
    return new LiveChannelViewModel(appConfigUseCase, getChannelEpgUseCase, getChannelCurrentShowUseCase, savedStateHandle);
  }
}
