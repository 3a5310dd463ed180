package com.rensavia.android.data.player

import android.content.Context
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import com.rensavia.android.utils.Constants
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Creates a new [AppPlayer] instance for each use and is hilt friendly
 */
@Singleton
class AppPlayerFactory @Inject constructor(@ApplicationContext context: Context) {
    // Keep application context
    private val appContext = context.applicationContext

    /**
     * Creates a new [AppPlayer]. Call release on the [AppPlayer] when you are done
     */
    fun create(mediaSourceFactory: MediaSource.Factory): AppPlayer {
        // Lets playback try another decoder when the preferred one fails to initialise.
        val renderersFactory = DefaultRenderersFactory(appContext)
            .setEnableDecoderFallback(true)

        // Every call builds a separate ExoPlayer from the application context, so no Activity is
        // retained. The seek buttons move 10 seconds.
        val player = ExoPlayer.Builder(appContext, renderersFactory)
            .setMediaSourceFactory(mediaSourceFactory)
            .setSeekBackIncrementMs(Constants.SEEK_INCREMENT_MS)
            .setSeekForwardIncrementMs(Constants.SEEK_INCREMENT_MS)
            .build()

        return AppPlayer(player, appContext)
    }
}
