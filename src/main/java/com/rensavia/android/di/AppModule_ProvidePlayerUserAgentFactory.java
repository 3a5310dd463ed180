/*
 * Supplies the player user-agent string by asking AppModule for it with a Context taken from the
 * context provider, and rejects a null result before anyone receives it.
 */
package com.rensavia.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePlayerUserAgentFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePlayerUserAgentFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is requested from its provider on every call and passed straight on, so this
    // factory keeps no value between calls.
    return providePlayerUserAgent(module, contextProvider.get());
  }

  public static AppModule_ProvidePlayerUserAgentFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePlayerUserAgentFactory(module, contextProvider);
  }

  public static String providePlayerUserAgent(AppModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerUserAgent(context));
  }
}
