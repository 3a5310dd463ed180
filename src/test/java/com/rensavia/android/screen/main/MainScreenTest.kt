/*
 * Tests of the main screen as RunningApp starts it. They check that the playback notification
 * channel is registered at start, and that one card is shown per config channel with every logo
 * fetched. With the config server down, no cards appear and nothing crashes. Tapping a card opens
 * the live screen for the matching channel.
 */
package com.rensavia.android.screen.main

import android.app.NotificationManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.rensavia.android.RunningApp
import com.rensavia.android.StandIn
import com.rensavia.android.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun startRegistersThePlaybackChannel() {
        val app = RunningApp(compose)
        val manager = app.activity.getSystemService(NotificationManager::class.java)
        assertNotNull(manager.getNotificationChannel("media_playback_channel"))
    }

    @Test
    fun mainScreenShowsACardWithLogoPerChannelOfTheConfig() {
        val app = RunningApp(compose)
        app.waitForCard("Docs")
        listOf("News 24", "Sport", "Docs").forEach { compose.onNodeWithText(it).assertExists() }
        idleUntil {
            // Logos are matched by path prefix: the app logo and one logo each for channel ids 101
            // to 103 must have been requested at least once.
            listOf("app", "101", "102", "103").all { id ->
                StandIn.server.requests().any { it.startsWith("GET /logos/$id.png") }
            }
        }
    }

    @Test
    fun configServerDownLeavesNoCardsAndNoCrash() {
        val app = RunningApp(compose, configServerUp = false)
        // Loading counts as finished once no indeterminate progress indicator remains; only then
        // is the absence of cards checked.
        idleUntil { compose.onAllNodes(androidx.compose.ui.test.hasProgressBarRangeInfo(
            androidx.compose.ui.semantics.ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Sport").assertDoesNotExist()
        assertTrue(!app.activity.isFinishing)
        // No live fragment is open, since there was no card to tap.
        assertNull(app.fragment())
    }

    @Test
    fun tappingACardOpensThatChannelsLiveScreen() {
        val fragment = RunningApp(compose).open("Sport")
        // The Sport card maps to channel id 102.
        assertEquals("102", fragment.viewModel.selectedChannelState.value.selectedChannel?.id)
    }
}
