/*
 * Declares the method a component uses to inject a LiveChannelFragment's fields.
 */
package com.rensavia.android.screen.live;

public interface LiveChannelFragment_GeneratedInjector {
  void injectLiveChannelFragment(LiveChannelFragment liveChannelFragment);
}
