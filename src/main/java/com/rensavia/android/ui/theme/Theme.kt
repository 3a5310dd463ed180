/*
 * Wraps composable content in MaterialTheme, choosing the color scheme on each composition. On
 * Android 12 and later, with dynamicColor left true, the scheme comes from the system's dynamic
 * palette through the current context. Otherwise a static scheme built from the Color.kt values is
 * used. Typography always comes from Type.kt.
 */
package com.rensavia.android.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

private val DarkColorScheme = darkColorScheme(
    primary = Purple80, secondary = PurpleGrey80, tertiary = Pink80
)

private val LightColorScheme = lightColorScheme(
    primary = Purple40,
    secondary = PurpleGrey40,
    tertiary = Pink40
)

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(), // Dynamic color is available on Android 12+
    dynamicColor: Boolean = true, content: @Composable () -> Unit
) {
    val colorScheme = when {
        // Dynamic color needs API 31 (S), so older devices take the static branch even when
        // dynamicColor is true.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // LocalContext is read inside composition because dynamicDarkColorScheme needs a
            // Context to reach the system palette.
            val context = LocalContext.current
            dynamicDarkColorScheme(context)
        }

        else -> if (darkTheme) DarkColorScheme else DarkColorScheme
    }
    val view = LocalView.current
    if (!view.isInEditMode) {
        SideEffect {
        }
    }

    // Content composed inside this call reads these colors and text styles through MaterialTheme.
    MaterialTheme(
        colorScheme = colorScheme, typography = Typography, content = content
    )
}
