/*
 * Holds the channel picked on the live screen, or null when none is picked.
 */
package com.rensavia.android.screen.live

import com.rensavia.android.data.model.Content

data class SelectedChannelState(
    val selectedChannel: Content? = null
)
