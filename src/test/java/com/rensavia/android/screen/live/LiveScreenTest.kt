/*
 * Tests of the live channel screen opened from the Sport card, plus helpers that the other live
 * tests share. They check the stream request and its User-Agent, and the seven-day strip with
 * today's live programme marked. They also check restarting the live programme from its start, and
 * the channel list that takes the strip's place. The helpers read the view model's state and the
 * fragment's binding; day position 1 is today because the strip begins with yesterday. row scrolls
 * a RecyclerView until a child showing the given text is laid out.
 */
package com.rensavia.android.screen.live

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.rensavia.android.BuildConfig
import com.rensavia.android.RunningApp
import com.rensavia.android.StandIn
import com.rensavia.android.databinding.ContentExoControllerBinding
import com.rensavia.android.databinding.DateLayoutBinding
import com.rensavia.android.domain.state.LiveStreamType
import com.rensavia.android.domain.state.PlayerLiveUiState
import com.rensavia.android.idleUntil
import com.rensavia.android.R
import com.rensavia.android.utils.playerUserAgent
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LiveScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun liveScreenPlaysTheChannelsStreamWithTheAppUserAgentInDaionMode() {
        val fragment = RunningApp(compose).open("Sport")
        // The cast throws unless the view model has already reached Success by the time open
        // returns.
        val state = fragment.viewModel.playerUiState.value as PlayerLiveUiState.Success
        assertEquals(LiveStreamType.Daion, state.contentMode)
        val agent = playerUserAgent(fragment.requireContext())
        // The agent must begin with the app name, a slash, the version name and a space; it is
        // passed as the failure message so a mismatch shows the whole value.
        assertTrue(agent, agent.startsWith("Rensavia/${BuildConfig.VERSION_NAME} "))
        // Sport is channel 102. The logged entry is compared as a whole string, so the playlist
        // request must carry exactly the agent the app computes.
        idleUntil { StandIn.server.requests().any { it == "GET /hls/102/index.m3u8 | $agent" } }
        assertTrue(fragment.appPlayer!!.player.playWhenReady)
        val controls = controls(fragment)
        // In Daion mode the seek bar, the live layout and both skip buttons are all hidden.
        listOf(controls.exoProgress, controls.exoLiveLayout, controls.exoFfwd, controls.exoRew)
            .forEach { assertEquals(View.GONE, it.visibility) }
    }

    @Test
    fun dayStripRunsFromYesterdayToFiveDaysAheadWithTodaySelectedAndItsLiveProgrammeMarked() {
        val fragment = RunningApp(compose).open("Sport")
        val days = fragment.viewModel.daysState.value
        val today = LocalDate.now()
        assertEquals((-1..5).map { today.plusDays(it.toLong()).toString() }, days.map { it.fullDate })
        // Exactly one day is flagged isToday, and it carries today's date.
        assertEquals(listOf(today.toString()), days.filter { it.isToday }.map { it.fullDate })

        // Position 1 is today, so its page shows the localized today label and holds today's
        // guide.
        val todayPage = dayPage(fragment, 1)
        assertEquals("اليوم", todayPage.itemText.text)
        val live = liveProgramme(fragment)
        val liveRow = row(todayPage.childRecyclerView, live.epg.name)
        assertEquals(View.VISIBLE, liveRow.findViewById<View>(R.id.live_text).visibility)
        assertEquals(View.VISIBLE, liveRow.findViewById<View>(R.id.img_eyes).visibility)
        val strip = fragment.binding.dateRecyclerView
        assertTrue(strip.layoutManager!!.getRightDecorationWidth(strip.getChildAt(0)) >= 0)

        // The stand-in's guide covers three days ahead: the later days show their error view.
        assertTrue(days[5].epgListState is EpgListUiState.Failure)
        // Day 6 starts off screen, so the strip is scrolled and the test waits for a bound holder;
        // otherwise the !! in dayPage would fail.
        fragment.binding.dateRecyclerView.scrollToPosition(6)
        idleUntil { fragment.binding.dateRecyclerView.findViewHolderForAdapterPosition(6) != null }
        assertEquals(View.VISIBLE, dayPage(fragment, 6).errorLayout.visibility)
    }

    @Test
    fun tappingTheLiveProgrammeRestartsThePlayerAtItsStartAndMarksItCurrent() {
        val fragment = RunningApp(compose).open("Sport")
        val live = liveProgramme(fragment)
        row(dayPage(fragment, 1).childRecyclerView, live.epg.name).performClick()
        idleUntil(30_000) { mode(fragment) == LiveStreamType.Default }
        val state = fragment.viewModel.playerUiState.value as PlayerLiveUiState.Success
        // The stand-in's stream spans the 4 h DVR window: the programme began this long before live.
        val minutesAgo = ChronoUnit.MINUTES.between(LocalTime.parse(live.epg.startHour), LocalTime.now())
        // seekToPosition counts seconds from the start of a 240-minute window. A programme that
        // began 90 minutes ago gives (240 - 90) * 60 = 9000 s. The 60 s tolerance absorbs the
        // whole minutes that MINUTES.between drops.
        assertEquals((240 - minutesAgo) * 60.0, state.seekToPosition.toDouble(), 60.0)
        // single also checks that exactly one of today's programmes is marked current.
        val current = (fragment.viewModel.daysState.value[1].epgListState as EpgListUiState.Success).list.single { it.isCurrent }
        assertEquals(live.epg.epgId, current.epg.epgId)
    }

    @Test
    fun channelListSwapsWithTheDayStripAndSwitchesTheChannel() {
        val fragment = RunningApp(compose).open("Sport")
        controls(fragment).btnChannels.performClick()
        val list = fragment.binding.recyclerChannelList
        assertEquals(View.GONE, fragment.binding.dateRecyclerView.visibility)
        assertEquals(View.VISIBLE, list.visibility)
        val current = fragment.viewModel.channelCurrentShow.value.single { it.channelId == "news" }
        val news = row(list, "News 24")
        // The row's description must be the name of the show that channelCurrentShow reports for
        // news.
        assertEquals(current.name, news.findViewById<TextView>(R.id.txt_channel_desc).text)

        news.performClick()
        // Only the path prefix is matched here, so the User-Agent of channel 101's playlist
        // request is not checked.
        idleUntil { StandIn.server.requests().any { it.startsWith("GET /hls/101/index.m3u8") } }
        assertEquals("101", fragment.viewModel.selectedChannelState.value.selectedChannel?.id)
        assertEquals(View.VISIBLE, fragment.binding.dateRecyclerView.visibility)
        // Today's guide reloads for the new channel later, so the test waits until its first
        // programme belongs to news. getOrNull and the safe cast keep the condition false instead
        // of throwing while it loads.
        idleUntil { fragment.viewModel.daysState.value.getOrNull(1)?.let { day ->
            (day.epgListState as? EpgListUiState.Success)?.list?.first()?.epg?.channelId == "news" } == true }

        controls(fragment).btnChannels.performClick()
        // Close dismisses the list without picking a channel and brings the day strip back.
        fragment.binding.close.performClick()
        assertEquals(View.VISIBLE, fragment.binding.dateRecyclerView.visibility)
        assertEquals(View.GONE, list.visibility)
    }
}

/** Today's programme running now, as the view model lists it. */
internal fun liveProgramme(fragment: LiveChannelFragment) =
    (fragment.viewModel.daysState.value[1].epgListState as EpgListUiState.Success).list.single { it.isLive }

/**
 * Null whenever the player state is not Success, so idleUntil conditions built on it stay false
 * instead of throwing.
 */
internal fun mode(fragment: LiveChannelFragment) =
    (fragment.viewModel.playerUiState.value as? PlayerLiveUiState.Success)?.contentMode

/**
 * Builds a fresh binding over the controller layout found inside playerView.
 */
internal fun controls(fragment: LiveChannelFragment) =
    ContentExoControllerBinding.bind(fragment.binding.playerView.findViewById(R.id.exo_controls_background))

/**
 * Throws if no holder is bound at that position, so a page that may be off screen must be scrolled
 * to first.
 */
internal fun dayPage(fragment: LiveChannelFragment, position: Int): DateLayoutBinding {
    val holder = fragment.binding.dateRecyclerView.findViewHolderForAdapterPosition(position)!!
    return DateLayoutBinding.bind(holder.itemView)
}

/** The row of [list] that shows [text], scrolled into view. */
internal fun row(list: RecyclerView, text: String): View {
    var found: View? = null
    var position = 0
    idleUntil {
        // Each attempt scrolls one position further and wraps by item count, so with 3 items it
        // visits 0, 1, 2, 0 and on. maxOf(1, ...) keeps the modulus non-zero while the adapter is
        // missing or empty.
        list.scrollToPosition(position++ % maxOf(1, list.adapter?.itemCount ?: 1))
        // Advancing the main looper one 16 ms frame lets the scroll be laid out before the
        // children are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // A child matches when findViewsWithText finds the text anywhere in its subtree, ignoring
        // case.
        found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { child ->
            val views = ArrayList<View>()
            child.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
            views.isNotEmpty()
        }
        found != null
    }
    return found!!
}
