/*
 * Moves a date's wall-clock time to a programme hour given as text, keeping the date's day and
 * zone, and returns the date unchanged when the hour is missing or can't be parsed.
 */
package com.rensavia.android.utils

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

object DateTimeUtil {

    fun getTime(
        startHour: String?, dateTime: DateTime?
    ): DateTime {
        var myDate: DateTime? = dateTime

        if (myDate == null) {
            myDate = DateTime()
        }
        // A null hour returns the given date, or the current time if that date was also null.
        var hour = startHour ?: return myDate

        // Longer values keep only the text after the last dot, so "x.12:30:00" becomes "12:30:00".
        // With no dot, lastIndexOf gives -1 and the whole string is kept.
        if (hour.length > 8) {
            hour = hour.substring(hour.lastIndexOf('.') + 1)
        }

        val formatter = DateTimeFormat.forPattern("HH:mm:ss")
        try {
            val extractedTime = formatter.parseDateTime(hour)

            val timeZone = DateTimeZone.forID(myDate.zone.id)
            // Seconds and milliseconds are zeroed, so "12:30:45" yields 12:30:00.
            var newTime = myDate.withTime(extractedTime.hourOfDay, extractedTime.minuteOfHour, 0, 0)

            // If the stored hour or minute differs from the parsed one, the time is moved back an
            // hour and its fields are reread in the date's zone.
            if (newTime.hourOfDay != extractedTime.hourOfDay ||
                newTime.minuteOfHour != extractedTime.minuteOfHour
            ) {
                newTime = newTime.minusHours(1).withZoneRetainFields(timeZone)
            }

            myDate = newTime
        } catch (_: IllegalArgumentException) {
            // unparsable time: keep the given date
        }

        return myDate

    }

}
