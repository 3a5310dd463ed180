/*
 * Gives media helpers. getVideoDuration builds a throwaway ExoPlayer, prepares the stream and
 * suspends until a listener sees either an error or a known duration. It then releases the player
 * and resumes with the duration in milliseconds, or -1 on failure. playerUserAgent builds the user
 * agent string for playback requests.
 */
package com.rensavia.android.utils

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun getVideoDuration(context: Context, hls: String): Long = try {
    // The coroutine stays suspended until one of the listener's branches resumes it.
    suspendCoroutine { continuation ->
        val player = ExoPlayer.Builder(context).build()
        player.setMediaItem(MediaItem.fromUri(hls))
        player.prepare()
        player.addListener(
            object : Player.Listener {
                override fun onEvents(player: Player, events: Player.Events) {
                    super.onEvents(player, events)
                    if (events.contains(Player.EVENT_PLAYER_ERROR)) {
                        // Both branches remove the listener and release the player before
                        // resuming, so later events can't resume the continuation a second time.
                        player.removeListener(this)
                        player.release()
                        continuation.resume(-1L)
                    } else if (player.duration > 0L) {
                        player.removeListener(this)
                        player.release()
                        continuation.resume(player.duration)
                    }
                }
            }
        )
    }
} catch (error: Exception) {
    error.printStackTrace()
    -1L
}

/**
 * Util.getUserAgent combines the given app name with the app's version name and device details.
 */
fun playerUserAgent(context: Context): String =
    Util.getUserAgent(context, "Rensavia")
