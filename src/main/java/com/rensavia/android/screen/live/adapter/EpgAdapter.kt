package com.rensavia.android.screen.live.adapter

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Same conversion as convertTime: "09:15:00" becomes "09:15"; unparseable text throws
 * ParseException.
 */
fun String.convertTimeFormat(): String {
    val currentFormat = SimpleDateFormat("HH:mm:ss")
    val newFormat = SimpleDateFormat("HH:mm")
    val date: Date = currentFormat.parse(this)
    return newFormat.format(date)
}
