@file:JvmName("LiveChannelKt")

package com.rensavia.android.data.model.live

import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes

/**
 * Always declares HLS, so the player does not infer the format from the URL extension.
 */
fun LiveChannel.toMediaItem(): MediaItem {
    return  MediaItem.Builder()
        .setUri(channelUrl)
        .setMimeType(MimeTypes.APPLICATION_M3U8)
        .build()
}
