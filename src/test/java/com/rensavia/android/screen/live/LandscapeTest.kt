/*
 * Tests of the live screen in landscape, driven through RunningApp, which opens a channel card and
 * rotates the activity. The first test follows one fragment across rotation: the player fills the
 * height, the day strip hides, and the channel and guide overlays open and close. Back then asks
 * for portrait and the portrait layout returns. The second test taps the live programme in the
 * landscape guide and waits for the player to move from Daion to Default mode.
 */
package com.rensavia.android.screen.live

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.rensavia.android.RunningApp
import com.rensavia.android.domain.state.LiveStreamType
import com.rensavia.android.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class LandscapeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun landscapeFillsThePlayerOpensTheOverlaysAndBackReturnsToPortrait() {
        val app = RunningApp(compose)
        val fragment = app.open("Sport")
        val binding = fragment.binding
        app.rotate("+land")
        // The same fragment instance survives rotation, so the binding taken before rotating still
        // refers to the shown views.
        assertTrue(app.fragment() === fragment)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, binding.playerView.layoutParams.height)
        assertEquals(View.GONE, binding.dateRecyclerView.visibility)
        assertEquals(View.VISIBLE, controls(fragment).btnGuide.visibility)

        controls(fragment).btnChannels.performClick()
        assertEquals(View.VISIBLE, binding.playerChannelListLayout.root.visibility)
        row(binding.playerChannelListLayout.recyclerChannelList, "News 24").performClick()
        assertEquals(View.GONE, binding.playerChannelListLayout.root.visibility)
        // Picking a row closes the list at once, but the channel switch happens later, so the test
        // waits for the view model to select id 101.
        idleUntil { fragment.viewModel.selectedChannelState.value.selectedChannel?.id == "101" }

        controls(fragment).btnGuide.performClick()
        assertEquals(View.VISIBLE, binding.playerEpgListLayout.root.visibility)
        binding.playerEpgListLayout.btnClose.performClick()
        assertEquals(View.GONE, binding.playerEpgListLayout.root.visibility)

        // Back in landscape only requests portrait and leaves the screen open; the layout changes
        // once the test rotates to portrait.
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, app.activity.requestedOrientation)
        app.rotate("+port")
        assertEquals(View.VISIBLE, binding.dateRecyclerView.visibility)
        assertEquals(View.GONE, controls(fragment).btnGuide.visibility)
        // In portrait the height is 9/16 of the width, in integer pixels: 720 wide gives 405. It
        // is polled because the new layout params are applied after the rotation.
        idleUntil { binding.playerView.layoutParams.height == binding.playerView.width * 9 / 16 }
    }

    @Test
    fun landscapeGuideStartsTheTappedProgrammeAndCloses() {
        val app = RunningApp(compose)
        val fragment = app.open("Sport")
        app.rotate("+land")
        controls(fragment).btnGuide.performClick()
        row(fragment.binding.playerEpgListLayout.recyclerEpgList, liveProgramme(fragment).epg.name).performClick()
        assertEquals(View.GONE, fragment.binding.playerEpgListLayout.root.visibility)
        // Starting a programme from the guide moves the player out of Daion into Default mode,
        // which takes long enough to need the larger idleUntil timeout.
        idleUntil(30_000) { mode(fragment) == LiveStreamType.Default }
    }
}
