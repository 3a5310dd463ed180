/*
 * Unit tests for two domain helpers. createDateList builds a list of days keyed by weekday, and
 * getCurrentDay picks today's entry from it. Player error effects carry a code and a message key,
 * and parsePlaybackErrorInfo gets both back out.
 */
package com.rensavia.android.domain

import com.rensavia.android.domain.model.PlayerError.ErrorConstants
import com.rensavia.android.domain.model.PlayerError.PlayerErrorEffect
import com.rensavia.android.domain.model.PlayerError.createExoPlaybackErrorEffect
import com.rensavia.android.domain.model.PlayerError.parsePlaybackErrorInfo
import com.rensavia.android.domain.model.createDateList
import com.rensavia.android.domain.model.getCurrentDay
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class DomainRulesTest {
    @Test
    fun dayListRunsFromTheReverseDaysToFiveDaysAheadKeyedByWeekday() {
        val today = LocalDate.now()
        // With 1, the list runs from yesterday (-1) to five days ahead (+5), which is seven
        // entries.
        val days = createDateList(1)
        assertEquals((-1..5).map { today.plusDays(it.toLong()).toString() }, days.map { it.fullDate })
        // Each day other than today is keyed by its ISO weekday number, 1 for Monday to 7 for
        // Sunday; today takes the key "today" instead.
        assertEquals(
            (-1..5).map { if (it == 0) "today" else today.plusDays(it.toLong()).dayOfWeek.value.toString() },
            days.map { it.localrKeyDate }
        )
        assertEquals(today.toString(), days.getCurrentDay()?.fullDate)
        // Dropping yesterday and today leaves no entry for today, so getCurrentDay gives null
        // rather than some other day.
        assertEquals(null, createDateList(1).drop(2).getCurrentDay())
        // The argument counts past days: 0 gives today plus five days ahead, six entries.
        assertEquals(6, createDateList(0).size)
    }

    @Test
    fun playbackErrorsCarryCodeAndKeyThroughTheTemplate() {
        val effect = createExoPlaybackErrorEffect("2004", "error.content.play.message")
        assertEquals(ErrorConstants.ERR_PLAYBACK_ERROR, effect.errorCode)
        assertEquals("2004", effect.parsePlaybackErrorInfo().code)
        assertEquals("error.content.play.message", effect.parsePlaybackErrorInfo().key)

        // A numeric code comes back from parsePlaybackErrorInfo as its decimal string.
        val other = PlayerErrorEffect(20001, "content.live.dvr.error").parsePlaybackErrorInfo()
        assertEquals("20001", other.code)
        assertEquals("content.live.dvr.error", other.key)
    }
}
