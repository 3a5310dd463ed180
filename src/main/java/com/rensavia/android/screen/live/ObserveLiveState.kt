/*
 * Connects a live-channel fragment's views to its view model by collecting several state flows.
 * Four collectors are launched in the given scope and run side by side. The player state flow is
 * collected directly, so this function suspends while that flow keeps emitting. Channel emissions
 * go to the success or error handlers, day lists drive the date and EPG adapters, and player
 * actions start initialization or seeking.
 */
package com.rensavia.android.screen.live

import android.annotation.SuppressLint
import com.rensavia.android.R
import com.rensavia.android.domain.model.SelectedChannelAndChannelList
import com.rensavia.android.domain.state.PlayerAction
import com.rensavia.android.domain.state.PlayerLiveUiState
import com.rensavia.android.utils.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

@SuppressLint("UnsafeOptInUsageError", "SetTextI18n")
suspend fun LiveChannelFragment.observeLiveState(scope: CoroutineScope): Unit = with(binding)  {

    scope.launch {

        viewModel.epgPlayerUiStateFlow.collect { state ->
            when (state) {
                EpgUiState.Empty -> TODO()
                is EpgUiState.Error -> TODO()
                EpgUiState.Loading -> {
                    onLoading()
                }
                is EpgUiState.Success -> TODO()
            }
        }


    }

    scope.launch {
        viewModel.channelListAndSelectedChannelState
            .collect(
                object: FlowCollector<SelectedChannelAndChannelList?> {
                    // A null value means there is no usable channel and is reported with the
                    // channel-URI error string; any other value goes to onSuccess.
                    override suspend fun emit(value: SelectedChannelAndChannelList?) {
                        if (value == null) {
                            onError(getString(R.string.channel_uri_not_valid))
                        } else {
                            onSuccess(value)
                        }
                    }

                }
            )
    }

    scope.launch {


        // An empty day list is ignored, so the adapters keep what they showed before.
        viewModel.daysState.collectLatest { listState ->
            if (listState.isNotEmpty()) {
                dateAdapter.localR(viewModel.arabicLocalState.value)
                dateAdapter.submitData(listState) {
                    // The day flagged isToday is the selection; if no day is flagged, nothing is
                    // selected or scrolled.
                    val selectedItem = listState.firstOrNull { it.isToday }

                    val dateTimeFormatter = DateTimeFormat.forPattern(Constants.DATE_FORMATTER)
                    selectedItem?.let {
                        // fullDate must match the Constants.DATE_FORMATTER pattern, since
                        // parseDateTime throws when the text does not fit it.
                        val selectedDate: DateTime = dateTimeFormatter.parseDateTime(it.fullDate)

                        landscapeEpgAdapter.selectedDateTime(selectedDate)
                        // EPG rows are pushed only when this day's list state is Success; any
                        // other state leaves the previous EPG list in place.
                        if (selectedItem.epgListState is EpgListUiState.Success) {
                            landscapeEpgAdapter.differ.submitList(selectedItem.epgListState.list)
                        }
                        val selectedDateItemToScroll = listState.indexOf(selectedItem)

                        if (selectedDateItemToScroll >= 0 && selectedDateItemToScroll < listState.size)
                            dateRecyclerView.scrollToPosition(selectedDateItemToScroll)
                    }
                }

            }

        }
    }

    scope.launch {
        // Each error effect is passed to showPlayerError as it is emitted.
        viewModel.errorEffect.collect { showPlayerError(it) }
    }

    // Not launched, so the caller stays suspended here for as long as playerUiState emits.
    viewModel.playerUiState.collect {
        when (it) {
            PlayerLiveUiState.Loading -> {}
            is PlayerLiveUiState.Success -> {
                when (it.playerAction) {
                    PlayerAction.Initialize -> {


                        val contentLink = it.contentTicketBundle?.contentLink

                        // Initialization is skipped when the ticket bundle is null or its content
                        // link is null or empty.
                        if (!contentLink.isNullOrEmpty())
                            initializePlayer(it)


                    }

                    PlayerAction.Seek -> {
                        // Seek slightly before the requested position
                        val seekTo = it.seekToPosition - 3
                        // With no player nothing happens; otherwise a seekToPosition of 10 seeks
                        // to 7, then the scrub is ended.
                        appPlayer?.let {
                            it.seekTo(seekTo)
                            it.onScrubStop()
                        }

                    }

                    PlayerAction.New -> {}

                }
            }
            else -> {}
        }

    }

}
