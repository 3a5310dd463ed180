/*
 * Renders a Material 3 top app bar whose title slot shows an image that Coil loads asynchronously
 * from the given URL, with a transparent container so whatever lies behind the bar shows through.
 */
package com.rensavia.android.screen.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * Opt-in is required because TopAppBar and smallTopAppBarColors are experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomTopAppBar(
    url: String
) {
    TopAppBar(
        title = {
            Box(contentAlignment = Alignment.TopStart) {
                // fillMaxWidth comes before size, so the image keeps the full width and size only
                // sets its 85 dp height.
                AsyncImage(
                    model = url,
                    contentDescription = "Background",
                    modifier = Modifier.align(Alignment.Center).fillMaxWidth().size(85.dp)
                )
            }
        },
        modifier = Modifier,
        colors = TopAppBarDefaults.smallTopAppBarColors(
            containerColor = Color.Transparent
        )
    )
}
