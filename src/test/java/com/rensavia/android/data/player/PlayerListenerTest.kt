/*
 * Checks PlayerListener against a Player proxy that records the name of each method called on it.
 * The popup and QoS callbacks are replaced so their arguments collect in lists. The tests cover
 * rejoining live after falling behind, error popups and logging, and how buffering spells are
 * labelled.
 */
package com.rensavia.android.data.player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PlayerListenerTest {
    private val calls = mutableListOf<String>()
    /**
     * Every call on the proxy is recorded. Boolean-returning methods answer false and all others
     * answer null, so the listener sees a player that is not playing.
     */
    private val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Player::class.java)) { _, method, _ ->
        calls += method.name
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as Player
    private val listener = PlayerListener(player)
    private val popups = mutableListOf<Pair<String, String>>()
    private val qos = mutableListOf<Pair<LatencyType, String?>>()

    init {
        listener.showPlayerErrorPopupCallback = { key, code -> popups += key to code }
        listener.logToQoSCallback = { type, message, _ -> qos += type to message }
    }

    @Test
    fun fallingBehindTheLiveWindowRejoinsLiveWithoutAPopup() {
        listener.onPlayerError(PlaybackException("behind", null, PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW))
        // isPlayingAd is left out because the listener may query it; the remaining calls must be
        // exactly a seek to the default position followed by prepare.
        assertEquals(listOf("seekToDefaultPosition", "prepare"), calls.filter { it != "isPlayingAd" })
        assertEquals(emptyList<Pair<String, String>>(), popups)
    }

    @Test
    fun otherErrorsShowThePopupAndLogTheServersMessage() {
        val refused = HttpDataSource.InvalidResponseCodeException(
            404, "Not Found", null, mapOf("X-ER-MESSAGE" to listOf("stream not available")), DataSpec.Builder().setUri("http://h/").build(), ByteArray(0))
        listener.onPlayerError(PlaybackException("refused", refused, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS))
        // A 404 under ERROR_CODE_IO_BAD_HTTP_STATUS shows the content-play popup with code "2004".
        assertEquals(listOf("error.content.play.message" to "2004"), popups)
        // The header's value is logged with the prefix "X-ER ".
        assertEquals(listOf(LatencyType.error to "X-ER stream not available"), qos)
    }

    @Test
    fun bufferingIsReportedAsStartupThenSeekOrBuffer() {
        fun bufferThenPlay() {
            listener.onPlaybackStateChanged(Player.STATE_BUFFERING)
            // Leaves a few milliseconds between buffering and ready in each spell.
            Thread.sleep(5)
            listener.onPlaybackStateChanged(Player.STATE_READY)
            listener.onIsPlayingChanged(true)
        }
        bufferThenPlay()
        val position = Player.PositionInfo(null, 0, null, null, 0, 0, 0, 0, 0)
        // A seek discontinuity between spells marks the next spell as a seek.
        listener.onPositionDiscontinuity(position, position, Player.DISCONTINUITY_REASON_SEEK)
        bufferThenPlay()
        bufferThenPlay()
        // The first spell is reported as startup, the one after the seek as seek, and the third as
        // plain buffer.
        assertEquals(listOf(LatencyType.startup, LatencyType.seek, LatencyType.buffer), qos.map { it.first })
    }
}
