/*
 * Sets the injected fields of an existing LiveChannelFragment. One Provider is kept per
 * dependency, and injectMembers asks each Provider for a value in a fixed order and hands it to a
 * static setter that writes the fragment's field directly. The static setters also work alone to
 * set a single field. Nothing here constructs the fragment, so its constructor has already run
 * before any of these fields hold a value.
 */
package com.rensavia.android.screen.live;

import com.rensavia.android.data.player.AppPlayerFactory;
import com.rensavia.android.screen.live.adapter.ChannelAdapter;
import com.rensavia.android.screen.live.adapter.LandscapeChannelsAdapter;
import com.rensavia.android.screen.live.adapter.LandscapeEpgAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

public final class LiveChannelFragment_MembersInjector implements MembersInjector<LiveChannelFragment> {
  private final Provider<AppPlayerFactory> appPlayerFactoryProvider;

  private final Provider<ChannelAdapter> channelAdapterProvider;

  private final Provider<LandscapeChannelsAdapter> landscapeChannelsAdapterProvider;

  private final Provider<LandscapeEpgAdapter> landscapeEpgAdapterProvider;

  /**
   * Supplies the string bound under the name pua; a bare String type alone would not tell Dagger
   * which string binding is meant.
   */
  private final Provider<String> playerUserAgentProvider;

  public LiveChannelFragment_MembersInjector(
      Provider<AppPlayerFactory> appPlayerFactoryProvider,
      Provider<ChannelAdapter> channelAdapterProvider,
      Provider<LandscapeChannelsAdapter> landscapeChannelsAdapterProvider,
      Provider<LandscapeEpgAdapter> landscapeEpgAdapterProvider,
      Provider<String> playerUserAgentProvider) {
    this.appPlayerFactoryProvider = appPlayerFactoryProvider;
    this.channelAdapterProvider = channelAdapterProvider;
    this.landscapeChannelsAdapterProvider = landscapeChannelsAdapterProvider;
    this.landscapeEpgAdapterProvider = landscapeEpgAdapterProvider;
    this.playerUserAgentProvider = playerUserAgentProvider;
  }

  public static MembersInjector<LiveChannelFragment> create(
      Provider<AppPlayerFactory> appPlayerFactoryProvider,
      Provider<ChannelAdapter> channelAdapterProvider,
      Provider<LandscapeChannelsAdapter> landscapeChannelsAdapterProvider,
      Provider<LandscapeEpgAdapter> landscapeEpgAdapterProvider,
      Provider<String> playerUserAgentProvider) {
    return new LiveChannelFragment_MembersInjector(appPlayerFactoryProvider, channelAdapterProvider, landscapeChannelsAdapterProvider, landscapeEpgAdapterProvider, playerUserAgentProvider);
  }

  @Override
  public void injectMembers(LiveChannelFragment instance) {
    // Values are fetched at call time in this order, so if one Provider throws, the fields after
    // it stay unset while those before it are already written.
    injectAppPlayerFactory(instance, appPlayerFactoryProvider.get());
    injectChannelAdapter(instance, channelAdapterProvider.get());
    injectLandscapeChannelsAdapter(instance, landscapeChannelsAdapterProvider.get());
    injectLandscapeEpgAdapter(instance, landscapeEpgAdapterProvider.get());
    injectPlayerUserAgent(instance, playerUserAgentProvider.get());
  }

  public static void injectAppPlayerFactory(LiveChannelFragment instance,
      AppPlayerFactory appPlayerFactory) {
    // Writing the field directly needs it to be non-private and reachable from this package.
    instance.appPlayerFactory = appPlayerFactory;
  }

  public static void injectChannelAdapter(LiveChannelFragment instance,
      ChannelAdapter channelAdapter) {
    instance.channelAdapter = channelAdapter;
  }

  public static void injectLandscapeChannelsAdapter(LiveChannelFragment instance,
      LandscapeChannelsAdapter landscapeChannelsAdapter) {
    instance.landscapeChannelsAdapter = landscapeChannelsAdapter;
  }

  public static void injectLandscapeEpgAdapter(LiveChannelFragment instance,
      LandscapeEpgAdapter landscapeEpgAdapter) {
    instance.landscapeEpgAdapter = landscapeEpgAdapter;
  }

  /**
   * These annotations tie the setter to the fragment's playerUserAgent field and to the pua
   * qualifier, so Dagger matches it to that string binding.
   */
  @InjectedFieldSignature("com.rensavia.android.screen.live.LiveChannelFragment.playerUserAgent")
  @Named("pua")
  public static void injectPlayerUserAgent(LiveChannelFragment instance, String playerUserAgent) {
    instance.playerUserAgent = playerUserAgent;
  }
}
