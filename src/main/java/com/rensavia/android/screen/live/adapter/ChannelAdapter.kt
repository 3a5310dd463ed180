package com.rensavia.android.screen.live.adapter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Drops the seconds, e.g. "14:05:30" becomes "14:05". Input not starting with HH:mm:ss throws
 * ParseException.
 */
fun convertTime(inputTime: String): String {
    val inputFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    // Parse the input time string
    val date: Date = inputFormat.parse(inputTime)!!

    // Format the parsed date into the desired output format
    return outputFormat.format(date)
}
