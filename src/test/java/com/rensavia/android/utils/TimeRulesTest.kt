/*
 * Tests of time helpers. getEpgStatus classifies a programme against now and the DVR window, and
 * DateTimeUtil.getTime places an HH:mm:ss hour on a given day. The formatters render durations,
 * hours and UTC offsets.
 */
package com.rensavia.android.utils

import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse
import com.rensavia.android.data.repository.epg.datasourceimpl.remote.formatOffset
import com.rensavia.android.screen.live.adapter.convertTime
import com.rensavia.android.screen.live.adapter.convertTimeFormat
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Test

class TimeRulesTest {
    /**
     * Builds a programme dated on start's day; only the start and end hours, as HH:mm:ss, vary,
     * and every other field is fixed.
     */
    private fun programme(start: DateTime, end: DateTime) = GetChannelEpgResponse(
        "ch", "cms", start.toLocalDate().toString(), "", 60, end.toString("HH:mm:ss"), "id", "name", "",
        start.toString("HH:mm:ss"), "", 200
    )

    @Test
    fun programmeStatusFollowsNowAndTheDvrWindow() {
        val now = DateTime(2026, 3, 4, 12, 0)
        // Joda's clock is frozen at noon so getEpgStatus sees a fixed now; the finally block
        // restores the system clock for the tests that follow.
        DateTimeUtils.setCurrentMillisFixed(now.millis)
        try {
            fun status(startMinutesAgo: Int, endMinutesAgo: Int, dvrSeconds: Int) = getEpgStatus(
                programme(now.minusMinutes(startMinutesAgo), now.minusMinutes(endMinutesAgo)),
                now.withTimeAtStartOfDay(), dvrSeconds)
            // Started 30 min ago and ending in 30 gives NOW. Ended 45 min ago with a 3 h window
            // gives BEFORE, and ended 120 min ago with a 1 h window gives NO_ACCESS. Starting an
            // hour from now gives AFTER.
            assertEquals(EpgStatus.NOW, status(30, -30, 3600))
            assertEquals(EpgStatus.BEFORE, status(90, 45, 3 * 3600))
            assertEquals(EpgStatus.NO_ACCESS, status(180, 120, 3600))
            assertEquals(EpgStatus.AFTER, status(-60, -120, 3600))
        } finally {
            DateTimeUtils.setCurrentMillisSystem()
        }
    }

    @Test
    fun hoursAreReadOntoTheGivenDay() {
        val day = DateTime(2026, 3, 4, 0, 0)
        // Seconds are dropped, so 14:05:30 lands at 14:05 on that day; unparsable or null input
        // gives back the day itself.
        assertEquals(DateTime(2026, 3, 4, 14, 5), DateTimeUtil.getTime("14:05:30", day))
        assertEquals(day, DateTimeUtil.getTime("not a time", day))
        assertEquals(day, DateTimeUtil.getTime(null, day))
    }

    @Test
    fun timesAreFormattedForTheScreen() {
        // Durations are in milliseconds: 65 000 ms is 01:05, an hour or more adds an hours field,
        // and a negative value gives --:--.
        assertEquals("01:05", 65_000L.toFormat())
        assertEquals("01:02:05", 3_725_000L.toFormat())
        assertEquals("--:--", (-1L).toFormat())
        assertEquals("14:05", convertTime("14:05:30"))
        assertEquals("09:15", "09:15:00".convertTimeFormat())
        // Offsets are signed two-digit hours, except zero, which has no sign.
        assertEquals(listOf("+03", "00", "-05"), listOf(3, 0, -5).map(::formatOffset))
    }
}
