/*
 * Shows the days in a RecyclerView, one page per LiveDateItem, diffed off the main thread by
 * AsyncListDiffer. Each page labels itself from the translation list set by localR, shows arrows
 * only where a neighbour exists, and shows one of three views chosen by the day's epgListState. A
 * successful day gets a fresh EpgAdapter holding its programmes and the date parsed from fullDate.
 * Taps are handed out through the three constructor callbacks.
 */
package com.rensavia.android.screen.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rensavia.android.data.model.Value
import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse
import com.rensavia.android.databinding.DateLayoutBinding
import com.rensavia.android.domain.model.LiveDateItem
import com.rensavia.android.screen.live.EpgListUiState
import com.rensavia.android.utils.Constants
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * The day strip: one page a day, labelled from the translations by its localrKeyDate, showing its
 * guide while it loads, its programmes, or its error view. The arrows ask to scroll to the
 * neighbouring day, a programme tap calls back with the programme and the day, retry with the day.
 */
class DateAdapter(
    private val onScrollTo: (Int) -> Unit,
    private val onEpgClick: (GetChannelEpgResponse, DateTime) -> Unit,
    private val onRetry: (LiveDateItem) -> Unit
) : RecyclerView.Adapter<DateAdapter.ViewHolder>() {
    /**
     * Items match by id and compare by full equality, so a day whose state moves from Loading to
     * Success is rebound in place rather than replaced.
     */
    private val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<LiveDateItem>() {
        override fun areItemsTheSame(oldItem: LiveDateItem, newItem: LiveDateItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: LiveDateItem, newItem: LiveDateItem) = oldItem == newItem
    })
    private var translations: List<Value> = emptyList()

    class ViewHolder(val binding: DateLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Nothing is notified here, so labels change only when pages are next bound; set this before
     * submitData to have the first binding use it.
     */
    fun localR(translations: List<Value>) {
        this.translations = translations
    }

    fun submitData(list: List<LiveDateItem>, onCommitted: () -> Unit) {
        // onCommitted runs after the differ has applied the list, which is when positions in it
        // are valid for scrolling.
        differ.submitList(list) { onCommitted() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DateLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.childRecyclerView.layoutManager = LinearLayoutManager(parent.context)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val day = differ.currentList[position]
        // The label is the translation whose key equals localrKeyDate; if no key matches, or
        // translations is still empty, the raw fullDate is shown.
        itemText.text = translations.firstOrNull { it.key == day.localrKeyDate }?.value ?: day.fullDate
        // INVISIBLE keeps the arrow's space. With three days, page 0 hides the left arrow, page 2
        // hides the right one, and page 1 shows both.
        leftArrow.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
        rightArrow.visibility = if (position < itemCount - 1) View.VISIBLE else View.INVISIBLE
        // The position is read when the arrow is tapped, not when the page is bound, so it stays
        // right after items move.
        leftArrow.setOnClickListener { onScrollTo(holder.bindingAdapterPosition - 1) }
        rightArrow.setOnClickListener { onScrollTo(holder.bindingAdapterPosition + 1) }
        btnRetry.setOnClickListener { onRetry(day) }

        val state = day.epgListState
        // Loading, Success and Failure each show exactly one of the three views; any other state
        // hides all three.
        isLoading.visibility = if (state is EpgListUiState.Loading) View.VISIBLE else View.GONE
        childRecyclerView.visibility = if (state is EpgListUiState.Success) View.VISIBLE else View.GONE
        errorLayout.visibility = if (state is EpgListUiState.Failure) View.VISIBLE else View.GONE
        if (state is EpgListUiState.Success) {
            childRecyclerView.adapter = EpgAdapter().apply {
                // Joda's parseDateTime throws if fullDate doesn't match Constants.DATE_FORMATTER.
                selectedDateTime(DateTimeFormat.forPattern(Constants.DATE_FORMATTER).parseDateTime(day.fullDate))
                setOnItemClickListener(onEpgClick)
                differ.submitList(state.list)
            }
        }
    }
}
