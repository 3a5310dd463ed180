@file:JvmName("GetAllChannelsCurrentShowDataSourceImplKt")

package com.rensavia.android.data.repository.epg.datasourceimpl.remote

/**
 * Makes a signed two-digit hour string: 3 gives "+03", -5 gives "-05", and 0 gives "00" with no
 * sign.
 */
fun formatOffset(offsetInHours: Int): String =
    when {
        offsetInHours > 0 -> "+${String.format("%02d", offsetInHours)}"
        offsetInHours == 0 -> "00"
        else -> "-${String.format("%02d", -offsetInHours)}"
    }
