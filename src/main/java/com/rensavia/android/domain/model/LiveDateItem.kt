package com.rensavia.android.domain.model

import com.rensavia.android.screen.live.EpgListUiState
import com.rensavia.android.utils.Constants
import java.util.UUID
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * One day in the date strip. Its EPG list starts as Loading and the day starts not current.
 */
data class LiveDateItem(
    val id: UUID,
    val localrKeyDate: String,
    val fullDate: String,
    val epgListState: EpgListUiState = EpgListUiState.Loading,
    val isToday: Boolean = false
)

/**
 * Builds one item per day from now minus reverseEpgDays through now plus five, inclusive; e.g. 7
 * gives 13 items.
 */
fun createDateList(reverseEpgDays: Int): List<LiveDateItem> {
  val dateList: MutableList<LiveDateItem> = arrayListOf()
  val now = DateTime.now()
  val dateFormatter = DateTimeFormat.forPattern(Constants.DATE_FORMATTER)

  // Subtract the number of reverse days from the current date
  var date = now.minusDays(reverseEpgDays)

  // The list ends five days after the current date
  val endDate = now.plusDays(5)

  // Generate the list of dates from the start date to the end date
  while (date <= endDate) {
    // Only the day of year is compared, not the year.
    val isCurrent = date.dayOfYear == now.dayOfYear
    val key = UUID.randomUUID()
    // Other days use Joda's dayOfWeek number, 1 for Monday to 7 for Sunday.
    val dayNameKey = if (isCurrent) "today" else "${date.dayOfWeek}"
    val fullDateString = dateFormatter.print(date)
    dateList.add(
        LiveDateItem(
            id = key, localrKeyDate = dayNameKey, fullDate = fullDateString))
    date = date.plusDays(1)
  }

  return dateList
}

/**
 * Matches on the formatted date string, so this returns null when today is outside the list.
 */
fun List<LiveDateItem>.getCurrentDay(): LiveDateItem? {
  val todayDate = DateTimeFormat.forPattern(Constants.DATE_FORMATTER).withZone(DateTimeZone.getDefault()).print(DateTime.now())
  return this.find { it.fullDate == todayDate }
}
