/*
 * Sets playback start options; by default autoplay is on and the position is Media3's
 * C.TIME_UNSET, meaning no position is set.
 */
package com.rensavia.android.domain.state

import androidx.media3.common.C

data class StartInfo (
    val startAutoPlay:Boolean = true,
    val startPosition:Long = C.TIME_UNSET,
)
