package com.rensavia.android

import android.os.Looper
import com.rensavia.android.utils.Constants
import java.net.ServerSocket
import java.nio.file.Path
import org.robolectric.Shadows.shadowOf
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
