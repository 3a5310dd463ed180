/*
 * Helpers for views and screens: showing or hiding a view, finding the Activity behind a Context,
 * computing column spacing, and toggling the system bars. The system-bar functions use the insets
 * controller on Android R and later, and systemUiVisibility flags on older versions.
 */
package com.rensavia.android.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import kotlin.math.floor

internal fun View.setVisible() {
    visibility = View.VISIBLE
}

internal fun View.setGone() {
    visibility = View.GONE
}

internal fun Context.setPortrait() {
    this.findActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

/**
 * Unwraps ContextWrapper layers one base context at a time until an Activity turns up. A context
 * with no Activity behind it yields null, so the setPortrait and system-bar functions then do
 * nothing.
 */
internal fun Context.findActivity(): Activity? {
    return when {
        this is Activity -> this
        this is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}

// Spacing between 55dp-wide columns spread across the screen width
internal fun Resources.dividerItemDecoration():Int{
    val displayMetrics = this.displayMetrics
    val dpWidth = 55F
    val dpAsPixelWidth =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpWidth, displayMetrics)
            .toInt()
    val screenWidthInPixels = displayMetrics.widthPixels

    // Rounding down keeps the columns within the width; e.g. 1080px at density 3 gives 55dp =
    // 165px, 1080/165 ≈ 6.5, so 6 columns.
    val numberOfColumns = floor(screenWidthInPixels.toDouble() / dpAsPixelWidth).toInt()

    // Leftover pixels are shared among the gaps between columns. With 1080px and six 165px
    // columns, (1080 - 990) / 5 = 18px, and integer division drops any remainder.
    return (screenWidthInPixels - (numberOfColumns * dpAsPixelWidth)) / (numberOfColumns - 1)
}

@Suppress("DEPRECATION")
fun Context.showSystemUI() {
    val window: Window? = this.findActivity()?.window
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window?.decorView?.windowInsetsController?.let {
            it.show(WindowInsets.Type.systemBars() or WindowInsets.Type.navigationBars())

            // BEHAVIOR_DEFAULT exists only from Android S, so on R the behaviour set by
            // hideSystemUI stays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_DEFAULT
            }
        }
    } else {
        // Assignment replaces every flag, so this clears the hide and fullscreen flags that
        // hideSystemUI set.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}

@Suppress("DEPRECATION")
fun Context.hideSystemUI() {
    val window: Window? = this.findActivity()?.window
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window?.decorView?.windowInsetsController?.let {
            it.hide(WindowInsets.Type.systemBars() or WindowInsets.Type.navigationBars())
            // Swiping shows the bars briefly, and then they hide again.
            it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    } else {
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
