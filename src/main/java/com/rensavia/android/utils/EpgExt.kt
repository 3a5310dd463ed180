/*
 * Helpers that place EPG programmes against the current time. getEpgStatus turns a programme's
 * start and end hours into full times on the given day, then runs ordered checks that use a DVR
 * window reaching dvrduration seconds back from now.
 */
package com.rensavia.android.utils

import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse
import java.text.SimpleDateFormat
import java.util.Date
import org.joda.time.DateTime

fun getEpgStatus(
    epgItem: GetChannelEpgResponse,
    dateTime: DateTime,
    dvrduration: Int
): EpgStatus {
    val currentTime = DateTime.now()
    val start = DateTimeUtil.getTime(epgItem.startHour, dateTime)
    val end = DateTimeUtil.getTime(epgItem.endHour, dateTime)

    var dvrTime = DateTime()

    // With dvrduration zero or negative the window ends at now, so a programme that has already
    // finished reaches NO_ACCESS.
    if (dvrduration > 0) {
        dvrTime = dvrTime.plusSeconds(-dvrduration)
    }

    // Checks run in order, so a programme that is on now is NOW even when it also falls inside the
    // DVR window.
    if (currentTime.isAfter(start) && currentTime.isBefore(end)) {
        return EpgStatus.NOW
    }

    if (currentTime.isAfter(start) && start.isAfter(dvrTime)) {
        return EpgStatus.BEFORE
    }

    if (currentTime.isBefore(start)) {
        return EpgStatus.AFTER
    }

    if (start.isBefore(dvrTime)) {
        return EpgStatus.NO_ACCESS
    }

    return EpgStatus.AFTER

}

fun isCurrentTimeInRange(startHour: String, endHour: String): Boolean {
    val currentTime = getCurrentTime()
    // Compares "HH:mm" strings as text. Zero padding keeps this in time order, so "09:30" falls
    // between "09:00" and "10:00", with both ends included.
    return (currentTime >= startHour) && (currentTime <= endHour)
}

fun getCurrentTime(): String {
    val currentTime = Date()
    val formatter = SimpleDateFormat("HH:mm")
    return formatter.format(currentTime)
}
