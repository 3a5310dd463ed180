/*
 * Turns Media3 player events into QoS latency reports, an end-of-playback hook and error handling.
 * A BUFFERING event records a start time. The next READY stores the elapsed time and labels it
 * startup, seek or buffer. The following onIsPlayingChanged(true) reports that value through
 * logToQoSCallback and then clears it. onPositionDiscontinuity flags seeks so the next READY is
 * labeled seek, and errors either resync a live stream or go out through the optional callbacks;
 * unset callbacks are skipped.
 */
package com.rensavia.android.data.player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.HttpDataSource

class PlayerListener(private val player: Player) : Player.Listener {

    /**
     * Stays true until the first READY that is not during an ad; it is public and mutable, so
     * setting it back to true makes the next non-ad READY count as startup again.
     */
    var isStartup = true
    /**
     * Wall-clock milliseconds when buffering began; 0 means no buffering interval is open.
     */
    private var bufferStartTimeMs: Long = 0
    /**
     * Length of the last completed buffering interval; it stays 0 when READY arrives without a
     * prior BUFFERING, and then nothing is reported.
     */
    private var bufferedMs: Long = 0
    private var latencyType: LatencyType? = null
    private var seeking = false
    var errorWillBeLoggedCallback: ((Throwable) -> Unit)? = null
    var showPlayerErrorPopupCallback: ((message: String, errorCode: String) -> Unit)? = null
    var logToQoSCallback: ((timings: LatencyType, message: String?, latency: Double) -> Unit)? =
        null
    var onPlayerEnded: (() -> Unit)? = null

    override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                bufferStartTimeMs = System.currentTimeMillis()
            }
            Player.STATE_READY -> {
                if (bufferStartTimeMs > 0) {
                    // Example: BUFFERING at 1000 ms and READY at 3500 ms gives bufferedMs 2500,
                    // which is later reported as 2.5 seconds.
                    bufferedMs = System.currentTimeMillis() - bufferStartTimeMs
                    bufferStartTimeMs = 0
                }

                // READY during an ad changes neither isStartup nor seeking, so the first content
                // READY after an ad still counts as startup.
                if (isStartup && !player.isPlayingAd) {
                    isStartup = false
                    latencyType = LatencyType.startup
                } else if (!player.isPlayingAd) {
                    latencyType = if (seeking) LatencyType.seek else LatencyType.buffer
                    seeking = false
                }
            }
            Player.STATE_ENDED -> {
                onPlayerEnded?.invoke()
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Reports only when a READY has set a label; the label is cleared even when bufferedMs is
        // 0, so each label is used at most once.
        if (isPlaying && !player.isPlayingAd && latencyType != null) {
            if (bufferedMs > 0) {
                // Converts milliseconds to seconds as a Double, for example 2500 becomes 2.5.
                logToQoSCallback?.invoke(latencyType!!, null, bufferedMs * 1.0 / 1000)
                bufferedMs = 0
            }
            latencyType = null
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {

        // Both requested seeks and seeks adjusted by the player mark the next READY as seek
        // latency.
        if (reason == Player.DISCONTINUITY_REASON_SEEK ||
            reason == Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT
        ) {
            seeking = true
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // When playback falls behind the live window, the player jumps to the default position and
        // re-prepares, and no callback fires.
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            player.seekToDefaultPosition()
            player.prepare()
        } else {
            var erMessage: String? = null
            var exception: Throwable? = error.cause
            // Walks the cause chain to the first HTTP error response with a non-empty X-ER-MESSAGE
            // header, and keeps that header's first value.
            while (exception != null) {
                if (exception is HttpDataSource.InvalidResponseCodeException) {
                    val h = exception.headerFields["X-ER-MESSAGE"]
                    if (!h.isNullOrEmpty()) {
                        erMessage = h[0]
                        break
                    }
                }
                exception = exception.cause
            }

            errorWillBeLoggedCallback?.invoke(error)

            // The QoS message is "X-ER <header>" when the header was found, otherwise the numeric
            // error code; latency is 0.0.
            logToQoSCallback?.invoke(
                LatencyType.error,
                if (erMessage.isNullOrEmpty()) "${error.errorCode}" else "X-ER ${erMessage}",
                0.0
            )
            // The popup gets a message key and the error code as text.
            showPlayerErrorPopupCallback?.invoke("error.content.play.message", "${error.errorCode}")
        }
    }
}
