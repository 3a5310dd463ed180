package com.rensavia.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.rensavia.android.screen.main.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: App and MainActivity on Robolectric, against the stand-in of stubs/, on a phone-sized
 * screen; once the main screen has its config and logos, its picture is written to
 * target/main-screen.png. Run by the README's start command (mvn test -Dtest=AppLauncher).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppLauncher {
    @Test
    fun start() {
        StandIn.pointAppAtIt()
        println("Stand-in servers: " + StandIn.server.baseUrl())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { StandIn.server.requests().count { it.startsWith("GET /logos/") } >= 4 }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) }

        val view = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/main-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Main screen: " + file.absolutePath)
    }
}
