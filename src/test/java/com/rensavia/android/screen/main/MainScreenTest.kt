package com.rensavia.android.screen.main

import android.app.NotificationManager
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToLog
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.rensavia.android.StandIn
import com.rensavia.android.idleUntil
import com.rensavia.android.screen.live.LiveChannelFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun startShowsChannelCardsAndOpensTheTappedChannel() {
        StandIn.pointAppAtIt()
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        val manager = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(NotificationManager::class.java)
        assertNotNull(manager.getNotificationChannel("media_playback_channel"))

        compose.waitUntil(15_000) { compose.onAllNodesWithTextCount("Sport") > 0 }
        compose.onNodeWithText("News 24").assertExists()
        compose.onNodeWithText("Sport").performClick()
        compose.waitForIdle()
        System.err.println("DEBUG after click sport count=" + compose.onAllNodesWithTextCount("Sport"))
        compose.onRoot().printToLog("DEBUGTREE")

        lateinit var fragment: LiveChannelFragment
        scenario.onActivity { activity ->
            repeat(20) { idleUntil { true }; Thread.sleep(100) }
            System.err.println("DEBUG fragments=" + activity.supportFragmentManager.fragments)
            activity.supportFragmentManager.fragments.filterIsInstance<LiveChannelFragment>().firstOrNull()?.let {
                System.err.println("DEBUG state=" + it.viewModel.selectedChannelState.value + " " + it.viewModel.playerUiState.value + " days=" + it.viewModel.daysState.value.size)
            }
            idleUntil {
                activity.supportFragmentManager.fragments.filterIsInstance<LiveChannelFragment>().firstOrNull()
                    ?.also { fragment = it }?.viewModel?.selectedChannelState?.value?.selectedChannel != null
            }
        }
        assertEquals("102", fragment.viewModel.selectedChannelState.value.selectedChannel?.id)
    }
}

private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextCount(text: String) =
    onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size
