/*
 * Converts a parsed EPG payload into ChannelProgram rows for display, reformatting times to the
 * device zone. Each event is converted on its own, and one that fails to parse is dropped without
 * stopping the rest.
 */
package com.rensavia.android.data.model.epg

import com.rensavia.android.data.model.live.ChannelProgram
import java.time.Duration
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

fun EpgData.toLiveChannelPrograms() : List<ChannelProgram>
{
    if(this.events == null){
        return listOf()
    }

    // Indices count non-null events, so a dropped event leaves a gap in the sequence.
    return this.events.filterNotNull().mapIndexedNotNull { index, event ->
        try {
            // A missing time becomes the text "null", which fails to parse, so that event is
            // skipped.
            val startTime = OffsetDateTime.parse(event?.startTime.toString()).atZoneSameInstant(ZoneId.systemDefault())
            val endTime = OffsetDateTime.parse(event?.endTime.toString()).atZoneSameInstant(ZoneId.systemDefault())
            val now = ZonedDateTime.now()
            val startHour = startTime.format(DateTimeFormatter.ofPattern("HH:mm"))
            val endHour = endTime.format(DateTimeFormatter.ofPattern("HH:mm"))
            val durationFormatter = DateTimeFormatter.ofPattern("HH:mm:ss.SSSSSSS")
            // Reads a clock-style duration, for example "01:30:00.0000000" gives 5400 seconds, so
            // values must stay below 24 hours.
            val duration = LocalTime.parse(event?.duration.toString(), durationFormatter).toDuration()
            val imageUrl = event?.posterUri.toString()
            // Both bounds are exclusive, so at exactly the start or end instant the program is not
            // live.
            val isLive = now.isAfter(startTime) && now.isBefore(endTime)

            ChannelProgram(index, event?.id ?: -1, event?.title.toString(), startHour, endHour, duration.seconds, imageUrl, isLive)

        }catch (ex : Exception){
            ex.printStackTrace()
            null
        }
    }
}

/**
 * Time since midnight, for example 00:02:30 gives 150 seconds.
 */
fun LocalTime.toDuration() : Duration = Duration.between(LocalTime.MIDNIGHT, this)
