/*
 * Loads the app configuration and the channel's current shows, then picks the channel whose id
 * came from navigation. It builds that channel's program guide for a list of days, marks the show
 * on air and publishes a live playback state. All state lives in private MutableStateFlows exposed
 * read-only, and the call order matters: getItem emits the selected channel first,
 * createProgramDayListOfSelectedChannel reads it to fetch each day's guide in parallel, and
 * findLiveEpgItem and setPlayingEpg then read the resulting days state. startSelectedProgram
 * replays a chosen show by seeking into the stream, and onPlayerError turns player failures into
 * one-shot error effects that depend on the current stream mode.
 */
package com.rensavia.android.screen.live

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rensavia.android.data.model.Content
import com.rensavia.android.data.model.Value
import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse
import com.rensavia.android.domain.model.LiveDateItem
import com.rensavia.android.domain.model.PlayerError.ErrorConstants
import com.rensavia.android.domain.model.PlayerError.PlayerErrorEffect
import com.rensavia.android.domain.model.PlayerError.createExoPlaybackErrorEffect
import com.rensavia.android.domain.model.SelectedChannelAndChannelList
import com.rensavia.android.domain.model.createDateList
import com.rensavia.android.domain.model.getCurrentDay
import com.rensavia.android.domain.state.ContentTicketBundle
import com.rensavia.android.domain.state.LiveStreamType
import com.rensavia.android.domain.state.PlayerLiveUiState
import com.rensavia.android.domain.usecase.AppConfigUseCase
import com.rensavia.android.domain.usecase.epg.GetChannelCurrentShowUseCase
import com.rensavia.android.domain.usecase.epg.GetChannelEpgUseCase
import com.rensavia.android.navigation.LIVE_ITEM_ID
import com.rensavia.android.utils.Constants
import com.rensavia.android.utils.DateTimeUtil
import com.rensavia.android.utils.Resource
import com.rensavia.android.utils.getVideoDuration

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Hilt injects the three use cases; the SavedStateHandle is read only once, in init, to get the
 * channel id.
 */
@HiltViewModel
class LiveChannelViewModel @Inject constructor(
    private val appConfigUseCase: AppConfigUseCase,
    private val getChannelEpgUseCase: GetChannelEpgUseCase,
    private val getChannelCurrentShowUseCase: GetChannelCurrentShowUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Starts as Idle and changes only when getItem or startSelectedProgram emits Success;
     * startSelectedProgram refuses to run while this holds Loading.
     */
    private var _playerUiState = MutableStateFlow<PlayerLiveUiState>(PlayerLiveUiState.Idle)
    /**
     * Guide days, each carrying its own EPG list state and isToday flag;
     * createProgramDayListOfSelectedChannel replaces the whole list, and setPlayingEpg or the
     * no-live branch of getItem rewrite the flags in place.
     */
    private val _daysState = MutableStateFlow(listOf<LiveDateItem>())
    /**
     * Filled by getChannelCurrentShowUseCase; a failed fetch emits nothing, so the previous list
     * stays.
     */
    private val _channelCurrentShow = MutableStateFlow(listOf<GetChannelEpgResponse>())
    private val _selectedChannelState = MutableStateFlow(SelectedChannelState())
    /**
     * Values of the translation whose lang is exactly "Arabic", or an empty list when no such
     * translation exists.
     */
    private val _arabicLocalState = MutableStateFlow(listOf<Value>())
    /**
     * Holds the selected channel, the full content list and a snapshot of the current shows taken
     * when it was emitted.
     */
    private val _channelListAndSelectedChannel = MutableStateFlow(SelectedChannelAndChannelList())

    val playerUiState = _playerUiState.asStateFlow()
    val selectedChannelState: StateFlow<SelectedChannelState> = _selectedChannelState
    val daysState = _daysState.asStateFlow()

    val channelListAndSelectedChannelState: StateFlow<SelectedChannelAndChannelList> = _channelListAndSelectedChannel
    val channelCurrentShow = _channelCurrentShow.asStateFlow()

    val arabicLocalState = _arabicLocalState.asStateFlow()

    /**
     * Nothing computes a guide state for the player yet, so it stays Loading.
     */
    val epgPlayerUiStateFlow: StateFlow<EpgUiState.PlayerState> = MutableStateFlow(EpgUiState.Loading)


    /**
     * A SharedFlow with the default of no replay, so an error emitted while nothing is collecting
     * is lost.
     */
    private var _errorEffect = MutableSharedFlow<PlayerErrorEffect>()
    val errorEffect: SharedFlow<PlayerErrorEffect> = _errorEffect.asSharedFlow()

    init {
        // Retrieve the selected item ID from navigation arguments
        val selectedChannelId: String = savedStateHandle[LIVE_ITEM_ID] ?: ""
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                getItem(selectedChannelId)
            }
        }

    }

    /**
     * Only a Success result updates the flow, and null data there becomes an empty list.
     */
    private suspend fun getChannelCurrentShowUseCase() {
        getChannelCurrentShowUseCase.execute().let {
            if (it is Resource.Success) {
                _channelCurrentShow.emit(it.data ?: listOf())
            }
        }
    }

    /**
     * Returns the launched Job without waiting for it. If the config fetch fails, or no content
     * has this id, nothing past the translations step is emitted and the player state stays as it
     * was.
     */
    fun getItem(id: String) = viewModelScope.launch(Dispatchers.IO) {
        appConfigUseCase.getAll().let {
            if (it is Resource.Success) {
                // Runs before the snapshot of channelCurrentShow is taken below, so the combined
                // channel state sees the freshly fetched shows.
                getChannelCurrentShowUseCase()

                val arabicLocal = it.data!!.translations.firstOrNull { it.lang == "Arabic" }?.values
                    ?: listOf()
                _arabicLocalState.emit(arabicLocal)
                println(arabicLocal)
                it.data?.contents?.firstOrNull { it.id == id }?.let { item ->
                    val epgList = channelCurrentShow.value
                    // Must be emitted before createProgramDayListOfSelectedChannel runs, because
                    // that method and getEpgListOfDay read the selected channel from this state.
                    _selectedChannelState.emit(SelectedChannelState(item))
                    _channelListAndSelectedChannel.emit(
                        SelectedChannelAndChannelList(
                            item,
                            it.data?.contents, epgList
                        )
                    )

                    createProgramDayListOfSelectedChannel()

                    // When a show is airing now, it is marked as current. Otherwise the current
                    // day only gets isToday set, and the other days with loaded lists have every
                    // isLive and isCurrent flag cleared.
                    findLiveEpgItem()?.let { liveEpgItem ->
                        setPlayingEpg(liveEpgItem)
                    } ?: run {
                        _daysState.update { oldValue ->
                            val today = oldValue.getCurrentDay()
                            // For days [yesterday, today], today keeps its show flags and gets
                            // isToday true, while yesterday's Success list ends up with every show
                            // marked not live and not current.
                            oldValue.map { day ->
                                if (day.fullDate == today?.fullDate)
                                    day.copy(isToday = true)
                                else {
                                    when (day.epgListState) {
                                        is EpgListUiState.Success -> day.copy(
                                            epgListState = day.epgListState.copy(
                                                list = day.epgListState.list.map { epgState ->
                                                    epgState.copy(
                                                        isLive = false,
                                                        isCurrent = false
                                                    )
                                                }
                                            ),
                                            isToday = false
                                        )

                                        else -> day.copy(isToday = false)
                                    }
                                }
                            }
                        }
                    }


                    // The ticket is stamped with the current time, so repeated calls for the same
                    // URL still produce a new value.
                    _playerUiState.emit(
                        PlayerLiveUiState.Success(
                            contentTicketBundle = ContentTicketBundle(
                                item.url,
                                System.currentTimeMillis()
                            ),
                            contentMode = LiveStreamType.Daion
                        )
                    )
                }
            }
        }
    }

    /**
     * Does nothing when no channel is selected; DVR is always passed as enabled here, with the
     * channel's dvrduration converted to Int.
     */
    private suspend fun createProgramDayListOfSelectedChannel() {
        selectedChannelState.value.selectedChannel?.let { selectedChannel ->
            val dayList = createDateList(1)
            val today = dayList.getCurrentDay()
            getDaysWithEpgData(
                dayList, today,
                true, selectedChannel.dvrduration.toInt()
            ).let {
                _daysState.emit(it)
            }
        }
    }

    /**
     * Updates the combined state only when a channel list has already been loaded. It builds the
     * guide days, then calls getItem, which refetches the config and rebuilds the days again in
     * its own coroutine without being awaited.
     */
    fun selectChannel(channel: Content) {
        viewModelScope.launch(Dispatchers.IO) {
            _selectedChannelState.emit(SelectedChannelState(channel))
            channelListAndSelectedChannelState.value.channelList?.let {
                _channelListAndSelectedChannel.emit(
                    SelectedChannelAndChannelList(
                        channel,
                        it, channelCurrentShow.value
                    )
                )
            }
            createProgramDayListOfSelectedChannel()
            getItem(channel.id)
        }
    }

    /**
     * Starts one async fetch per day inside coroutineScope, so all days load concurrently and the
     * function returns only when every one finishes. awaitAll keeps the input order, and if any
     * fetch throws, the remaining ones are cancelled and the exception is rethrown.
     */
    private suspend fun getDaysWithEpgData(
        days: List<LiveDateItem>,
        today: LiveDateItem?,
        hasDvr: Boolean,
        dvrDuration: Int
    ) =
        coroutineScope {
            val daysWithEpg = mutableListOf<Deferred<LiveDateItem>>()
            days.forEach { day ->
                daysWithEpg.add(
                    async {
                        getEpgListOfDay(day.fullDate).let { epgList ->
                            if (epgList.isNotEmpty())
                                day.copy(
                                    epgListState = EpgListUiState.Success(
                                        map(
                                            epgList, day, hasDvr = hasDvr,
                                            dvrDuration = dvrDuration
                                        )
                                    ),
                                    isToday = day.id == today?.id
                                )
                            else day.copy(
                                epgListState = EpgListUiState.Failure("", ""),
                                isToday = day.id == today?.id
                            )
                        }
                    }
                )
            }
            daysWithEpg.awaitAll()
        }

    /**
     * Uses the channelId of the channel's first EPG entry. A channelId of "test" returns an empty
     * list without calling the use case, and any non-Success result also gives an empty list.
     */
    private suspend fun getEpgListOfDay(date: String): List<GetChannelEpgResponse> {
        return selectedChannelState.value.selectedChannel?.let { selectedChannel ->
            if (selectedChannel.epg[0].channelId == "test") return emptyList()
            val channelId = selectedChannel.epg[0].channelId
            return getChannelEpgUseCase.execute(date, channelId).let {
                if (it is Resource.Success) {
                    it.data ?: listOf()
                } else listOf()
            }
        } ?: emptyList()
    }

    /**
     * Each show's start and end hours are resolved against the day's date. Archive is enabled once
     * the start has passed and DVR is on. For a 10:00–11:00 show on today's date, a time of 10:30
     * gives live and current true with archive on, while 09:00 gives both false with archive off.
     */
    private fun map(
        list: List<GetChannelEpgResponse>,
        day: LiveDateItem, hasDvr: Boolean,
        dvrDuration: Int
    ): List<EpgUiState> {
        return list.map { getChannelEpg ->
            val dateFormatter = DateTimeFormat.forPattern(Constants.DATE_FORMATTER)
            val date = dateFormatter.parseDateTime(day.fullDate)
            val startTime = DateTimeUtil.getTime(getChannelEpg.startHour, date)
            val endTime = DateTimeUtil.getTime(getChannelEpg.endHour, date)
            var archiveEnabled = DateTime.now().isAfter(startTime) && hasDvr
            // Consider the EPG as live if it has already started and
            // not yet finished ( current time is between start and end hours)
            val now = DateTime.now()

            if (now.isAfter(startTime) && now.isBefore(endTime)) {
                EpgUiState(
                    getChannelEpg,
                    isLive = true,
                    isCurrent = true,
                    archiveEnabled,
                    dvrDuration = dvrDuration
                )
            } else {
                EpgUiState(
                    getChannelEpg,
                    false,
                    false,
                    archiveEnabled, dvrDuration = dvrDuration
                )
            }
        }
    }

    /**
     * Returns null when the days are empty, there is no current day, or that day's list is not
     * Success. Otherwise it returns the first show on the current day whose start is before now
     * and whose end is after now.
     */
    private fun findLiveEpgItem(): GetChannelEpgResponse? {
        val daysState = daysState.value
        if (daysState.isEmpty()) return null
        val currentDay = daysState.getCurrentDay() ?: return null
        val dateFormatter = DateTimeFormat.forPattern(Constants.DATE_FORMATTER)
        val date = dateFormatter.parseDateTime(currentDay.fullDate)
        val activeEpgList = (currentDay.epgListState as? EpgListUiState.Success)?.list
            ?: return null


        return activeEpgList.firstOrNull { epgUiState ->
            val startTime = DateTimeUtil.getTime(epgUiState.epg.startHour, date)
            val endTime = DateTimeUtil.getTime(epgUiState.epg.endHour, date)
            val now = DateTime.now()
            return@firstOrNull (now.isAfter(startTime) && now
                .isBefore(endTime))
        }?.epg
    }

    /**
     * Only the day of year is compared, so the year plays no part. The matching Success day gets
     * isToday true, and isCurrent is set only on the entry whose epgId, startHour and date all
     * match the given show. Other Success days have isCurrent cleared, days without a loaded list
     * only get isToday set, and isLive is never changed here.
     */
    private fun setPlayingEpg(epgItem: GetChannelEpgResponse) {
        val epgDateTime = DateTime.parse(epgItem.date)
        _daysState.update { oldValue ->
            oldValue.map { day ->
                val dateFormatter = DateTimeFormat.forPattern(Constants.DATE_FORMATTER)
                val currentDay = dateFormatter.parseDateTime(day.fullDate)
                return@map when (day.epgListState) {
                    is EpgListUiState.Success ->
                        if (epgDateTime.dayOfYear() == currentDay.dayOfYear()) {
                            day.copy(
                                epgListState = day.epgListState.copy(
                                    list = day.epgListState.list.map { epgState ->
                                        epgState.copy(
                                            isCurrent = epgState.epg.epgId
                                                    == epgItem.epgId
                                                    && epgState.epg.startHour == epgItem.startHour
                                                    && epgState.epg.date == epgItem.date
                                        )
                                    }
                                ),
                                isToday = true
                            )
                        } else day.copy(
                            epgListState = day.epgListState.copy(
                                list = day.epgListState.list.map { epgState ->
                                    epgState.copy(
                                        isCurrent = false
                                    )
                                }
                            ),
                            isToday = false
                        )

                    else -> day.copy(isToday = epgDateTime.dayOfYear() == currentDay.dayOfYear())
                }

            }
        }
    }


    /**
     * Does nothing while the player is Loading or when no channel is selected. diffInMinute is the
     * number of whole minutes since the show started, and it is negative for a show that has not
     * started yet.
     */
    fun startSelectedProgram(
        context: Context,
        epgItem: GetChannelEpgResponse,
        dateTime: DateTime, defaultStreamDurationMs: Long,
    ) {
        if (playerUiState.value is PlayerLiveUiState.Loading) return
        val selectedChannel: Content =
            selectedChannelState.value.selectedChannel
                ?: return
        val now = DateTime()
        val startTime = DateTimeUtil.getTime(epgItem.startHour, dateTime)
        val diff = (now.millis - startTime.millis) / 1000 / 60
        val diffInMinute = diff.toInt()
        // Converts milliseconds to whole minutes, so 7,200,000 ms gives 120.
        val defaultDuration = (defaultStreamDurationMs / 60000).toInt()
        viewModelScope.launch(Dispatchers.IO) {
            launch(Dispatchers.Main) {
                // Runs on the Main dispatcher inside the IO coroutine.
                val videoDurationMillis = getVideoDuration(context, selectedChannel.url)
                val videoDurationMinute = (videoDurationMillis / 1000 / 60).toInt()
                // Fall back to the default duration when the video duration is unknown
                val duration = if (videoDurationMinute > 0) videoDurationMinute else defaultDuration
                // Seek offset in seconds. With a 120-minute duration and a show that started 30
                // minutes ago, it is (120 − 30) × 60 = 5400; if the show started 150 minutes ago,
                // it is negative and nothing happens.
                val position = (duration - diffInMinute) * 60L
                if (position < 0) return@launch
                // Marks the chosen show as current before the new player state is emitted.
                setPlayingEpg(epgItem)

                _playerUiState.emit(
                    PlayerLiveUiState.Success(
                        contentTicketBundle = ContentTicketBundle(
                            selectedChannel.url,
                            System.currentTimeMillis()
                        ),
                        contentMode = LiveStreamType.Default,
                        seekToPosition = position
                    )
                )


            }
        }
    }

    /**
     * Acts only while the player state is Success, and the error chosen depends on the stream
     * mode: Daion builds an error from the given code and key, Default reports the DVR error,
     * Archive reports the archive error, and any other mode emits nothing.
     */
    fun onPlayerError(
        errorCode: String,
        defaultLocalrKey: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val uiState = playerUiState.value
            if (uiState is PlayerLiveUiState.Success) {

                when (uiState.contentMode) {

                    LiveStreamType.Daion -> {
                        _errorEffect.emit(
                            createExoPlaybackErrorEffect(
                                errorCode,
                                defaultLocalrKey
                            )
                        )

                    }

                    LiveStreamType.Default -> {
                        _errorEffect.emit(
                            PlayerErrorEffect(
                                ErrorConstants.ERR_LIVE_DVR_ERROR,
                                "content.live.dvr.error"
                            )
                        )
                    }


                    LiveStreamType.Archive -> {
                        _errorEffect.emit(
                            PlayerErrorEffect(
                                ErrorConstants.ERR_LIVE_ARC_ERROR,
                                "content.live.arc.error"
                            )
                        )
                    }

                    else -> {

                    }
                }

            }
        }
    }


}
