/*
 * Wraps an ExoPlayer with setup, playback controls and a once-per-second counter of played
 * seconds. setup builds the media item from the state's content link, prepares the player,
 * registers one shared PlayerListener and starts the counter. The callback setters hand functions
 * to that listener. release must be called last: it detaches the listener, frees the player and
 * stops the counter.
 */
package com.rensavia.android.data.player

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.rensavia.android.domain.state.ContentTicketBundle
import com.rensavia.android.domain.state.PlayerLiveUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppPlayer(val player: ExoPlayer, val context: Context) {
    /**
     * Ticker started by setup that adds to playDuration; each setup replaces it and release
     * cancels it.
     */
    private var durationJob: Job? = null
    private val internalListener = PlayerListener(player)
    /**
     * Seconds counted while content is playing in the ready state, with ads excluded;
     * onMediaChanged and resetPlayDuration set it back to zero.
     */
    var playDuration = 0
        private set

    fun setup(
        state: PlayerLiveUiState.Success,
        playerView: PlayerView,
    ) {
        // With no ticket bundle, the player gets MediaItem.EMPTY instead of a stream.
        val mediaItem =
            state.contentTicketBundle?.let(::createMediaItem)
                ?: MediaItem.EMPTY
        player.playWhenReady = true
        player.setMediaItem(mediaItem)
        player.prepare()
        if (state.seekToPosition > 0L) {
            seekTo(state.seekToPosition)
            player.playWhenReady = true
        }
        // Removing the listener first keeps a single registration when setup runs more than once.
        player.removeListener(internalListener)
        player.addListener(internalListener)
        createDurationJob()
    }

    fun play() {
        player.prepare()
        player.play()
    }

    fun pause() {
        player.pause()
    }

    fun release() {
        player.removeListener(internalListener)
        player.release()
        durationJob?.cancel()
        durationJob = null
    }

    fun seekTo(positionMs: Long) = player.seekTo(positionMs * 1000)

    fun seekToDefaultPosition() {
        player.seekToDefaultPosition()
    }

    fun onScrubStart() {
        player.playWhenReady = false
    }

    fun onScrubStop() {
        player.playWhenReady = true
    }

    val playerDuration get() = player.contentDuration

    fun onMediaChanged() {
        internalListener.isStartup = true
        resetPlayDuration()
    }

    /**
     * Each callback setter replaces whatever function the listener held before.
     */
    fun setQosCallback(callback: (type: LatencyType, data: String?, ms: Double) -> Unit) {
        internalListener.logToQoSCallback = callback
    }

    fun showPlayerErrorPopup(callback: (title: String, message: String) -> Unit) {
        internalListener.showPlayerErrorPopupCallback = callback
    }

    fun errorWillBeLogged(callback: (Throwable) -> Unit) {
        internalListener.errorWillBeLoggedCallback = callback
    }

    fun onPlayerEnded(callback: () -> Unit) {
        internalListener.onPlayerEnded = callback
    }

    /**
     * Any earlier ticker is cancelled first, so repeated setup calls never run two counters.
     */
    private fun createDurationJob() {
        val scope =
            CoroutineScope(
                Dispatchers.Main,
            )
        durationJob?.cancel()
        durationJob =
            scope.launch {
                // For example, after three ticks of steady playback playDuration reads 3, while a
                // tick during buffering or an ad adds nothing.
                delay(1000)
                while (true) {
                    if (player.isPlaying && !player.isPlayingAd && player.playbackState == ExoPlayer.STATE_READY) {
                        playDuration += 1
                    }
                    delay(1000)
                }
            }
    }

    fun resetPlayDuration() {
        playDuration = 0
    }

    private fun createMediaItem(bundle: ContentTicketBundle): MediaItem =
        MediaItem.Builder()
            .setMediaId("live_content")
            .setUri(bundle.contentLink)
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .build()
}
