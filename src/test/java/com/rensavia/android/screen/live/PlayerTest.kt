/*
 * Tests of the player controls and error handling on the live screen, using the row, controls,
 * dayPage and mode helpers from LiveScreenTest. Most tests start from watchingSportsLiveProgramme,
 * which taps today's live programme and waits for Default mode and a known duration. They cover
 * scrubbing, rejoining live, the two steps of the back arrow, the playback error dialog, and the
 * notification posted while the activity is stopped.
 */
package com.rensavia.android.screen.live

import android.app.NotificationManager
import android.content.pm.ActivityInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.content.ContextCompat
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.rensavia.android.R
import com.rensavia.android.RunningApp
import com.rensavia.android.domain.state.LiveStreamType
import com.rensavia.android.idleUntil
import com.rensavia.android.utils.toFormat
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(AndroidJUnit4::class)
class PlayerTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Opens Sport and watches its live programme from its start, which shows the time bar. */
    private fun watchingSportsLiveProgramme(app: RunningApp): LiveChannelFragment {
        val fragment = app.open("Sport")
        row(dayPage(fragment, 1).childRecyclerView, liveProgramme(fragment).epg.name).performClick()
        // Waiting for a positive playerDuration as well as Default mode makes sure the scrubbing
        // test has a bar with a length.
        idleUntil(30_000) { mode(fragment) == LiveStreamType.Default && fragment.appPlayer!!.playerDuration > 0 }
        return fragment
    }

    @Test
    fun scrubbingPausesShowsTimeLeftToLiveAndStylesTheLiveBadge() {
        val fragment = watchingSportsLiveProgramme(RunningApp(compose))
        val controls = controls(fragment)
        val bar = controls.exoProgress
        // Each check advances one 16 ms frame, so the bar can be laid out and enabled before any
        // touch is sent.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); bar.width > 0 && bar.isEnabled }
        val player = fragment.appPlayer!!
        val y = bar.height / 2f
        // Pressing the bar pauses playback at once.
        touch(bar, MotionEvent.ACTION_DOWN, bar.width / 2f, y)
        assertFalse(player.player.playWhenReady)
        // At a quarter of the width the label shows the time behind live, prefixed with "-" and at
        // least mm:ss long, and the live badge turns white.
        touch(bar, MotionEvent.ACTION_MOVE, bar.width / 4f, y)
        val label = controls.txtScrubberPosition
        assertEquals(View.VISIBLE, label.visibility)
        assertTrue(label.text.startsWith("-") && label.text.length >= 6)
        assertEquals(ContextCompat.getColor(fragment.requireContext(), R.color.white), controls.exoLiveText.currentTextColor)

        // At the right end the position is live: the label reads "-" plus the format of zero, and
        // the badge takes the live colour.
        touch(bar, MotionEvent.ACTION_MOVE, bar.width.toFloat(), y)
        assertEquals("-" + 0L.toFormat(), label.text.toString())
        assertEquals(ContextCompat.getColor(fragment.requireContext(), R.color.live_text), controls.exoLiveText.currentTextColor)
        // Releasing the bar resumes playback and hides the label.
        touch(bar, MotionEvent.ACTION_UP, bar.width.toFloat(), y)
        assertTrue(player.player.playWhenReady)
        assertEquals(View.GONE, label.visibility)
    }

    /**
     * Sends one touch event at (x, y) straight to the view, with down and event time both set to
     * the current uptime and no meta state.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun liveTextRejoinsTheLiveStream() {
        val fragment = watchingSportsLiveProgramme(RunningApp(compose))
        // Tapping the live badge takes the player from Default back to Daion.
        controls(fragment).exoLiveText.performClick()
        idleUntil { mode(fragment) == LiveStreamType.Daion }
    }

    @Test
    fun backArrowGoesFromLandscapeToPortraitThenToTheMainScreenReleasingThePlayer() {
        val app = RunningApp(compose)
        val fragment = app.open("Sport")
        app.rotate("+land")
        // The first back tap in landscape only asks for portrait; the screen stays open until the
        // second tap, made in portrait.
        controls(fragment).imgBack.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, app.activity.requestedOrientation)
        app.rotate("+port")
        // The player is captured now because the fragment's appPlayer is null once it has been
        // released.
        val player = fragment.appPlayer!!.player
        controls(fragment).imgBack.performClick()
        app.waitForCard("Sport")
        idleUntil { app.fragment() == null }
        assertNull(fragment.appPlayer)
        // isReleased shows that the player object itself was released, not just cleared from the
        // fragment.
        assertTrue(player.isReleased)
    }

    @Test
    fun aRefusedStreamShowsThePlaybackErrorInTheDialog() {
        // The Docs channel's stream is refused, so the player fails after its retries.
        RunningApp(compose).open("Docs")
        // The player retries the playlist a few times, a second or two apart, before it gives up.
        idleUntil {
            // Each check advances 200 ms, so the retry delays pass in simulated time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true
        }
        val text = ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(R.id.dialog_text).text
        // The dialog shows the localized playback message followed by code 2004 in parentheses.
        assertEquals("تعذر تشغيل القناة (2004)", text.toString())
    }

    @Test
    fun anErrorWhileWatchingAProgrammeShowsTheRecordedProgrammeError() {
        val fragment = watchingSportsLiveProgramme(RunningApp(compose))
        // The same 2004 error, raised while a programme plays in Default mode, is shown under code
        // 20001 with a different message.
        fragment.viewModel.onPlayerError("2004", "error.content.play.message")
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val text = ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(R.id.dialog_text).text
        assertEquals("تعذر تشغيل البرنامج المسجل (20001)", text.toString())
    }

    @Test
    fun leavingTheScreenPostsThePlaybackNotificationAndComingBackRemovesIt() {
        val app = RunningApp(compose)
        app.open("Sport")
        val notifications = shadowOf(app.activity.getSystemService(NotificationManager::class.java))
        // The controller drives the activity's lifecycle: stopping it posts a notification on
        // media_playback_channel, and starting and resuming it removes all notifications.
        app.controller.pause().stop()
        idleUntil { notifications.allNotifications.any { it.channelId == "media_playback_channel" } }
        app.controller.start().resume()
        idleUntil { notifications.allNotifications.isEmpty() }
    }
}
