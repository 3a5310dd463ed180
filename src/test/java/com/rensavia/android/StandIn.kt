package com.rensavia.android

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.rensavia.android.domain.state.PlayerLiveUiState
import com.rensavia.android.screen.live.LiveChannelFragment
import com.rensavia.android.screen.main.MainActivity
import com.rensavia.android.utils.Constants
import java.net.ServerSocket
import java.nio.file.Path
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandInServer

/**
 * The stand-in servers of stubs/, started once for the test JVM, and the app pointed at them.
 */
object StandIn {
    val server: StandInServer by lazy { StandInServer.start(Path.of("stubs/data"), 0) }

    fun pointAppAtIt() {
        Constants.APP_CONFIG_API_URL = server.baseUrl()
        Constants.EPG_URL = server.baseUrl()
    }

    /** Points the app at a port on this machine where nothing listens. */
    fun pointAppNowhere() {
        val port = ServerSocket(0).use { it.localPort }
        Constants.APP_CONFIG_API_URL = "http://127.0.0.1:$port/"
        Constants.EPG_URL = "http://127.0.0.1:$port/"
    }
}

/** Runs the main looper, letting background work land, until [done] holds or the time is up. */
fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** The app started on Robolectric as its user starts it, against the stand-in or a server that is down. */
class RunningApp(private val compose: ComposeTestRule, configServerUp: Boolean = true) {
    init {
        if (configServerUp) StandIn.pointAppAtIt() else StandIn.pointAppNowhere()
    }

    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()

    fun waitForCard(title: String) = compose.waitUntil(15_000) {
        compose.onAllNodes(hasText(title)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Taps the channel's card and waits until its live screen has loaded and started playing. */
    fun open(title: String): LiveChannelFragment {
        waitForCard(title)
        compose.onNodeWithText(title).performClick()
        repeat(10) { compose.mainClock.advanceTimeBy(200) }
        idleUntil { fragment()?.viewModel?.playerUiState?.value is PlayerLiveUiState.Success }
        val fragment = fragment()!!
        idleUntil { fragment.appPlayer != null && fragment.binding.dateRecyclerView.childCount > 0 }
        return fragment
    }

    fun fragment(): LiveChannelFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<LiveChannelFragment>().firstOrNull()

    fun rotate(qualifier: String) {
        RuntimeEnvironment.setQualifiers(qualifier)
        controller.configurationChange(activity.application.resources.configuration)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
