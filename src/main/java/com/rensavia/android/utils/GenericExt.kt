/*
 * Formats a millisecond duration as mm:ss, or as hh:mm:ss once it reaches an hour.
 */
package com.rensavia.android.utils

fun Long.toFormat(): String {

    // Any negative value gives the placeholder "--:--".
    if (this < 0) {
        return String.format("--:--")
    }

    val duration = this / 1000 //in sec
    val seconds = duration % 60 //in sec
    val minutes = duration / 60 // in min

    // For example, 3725000 ms is 3725 s, which is 62 min and 5 s, giving "01:02:05". 125000 ms
    // gives "02:05".
    return if (minutes >= 60) {
        val hours = minutes / 60
        val newMinutes = minutes % 60
        String.format("%02d:%02d:%02d", hours, newMinutes, seconds) // hh:mm:ss
    } else String.format("%02d:%02d", minutes, seconds) // mm:ss
}
