/*
 * Shows one day's programmes through an AsyncListDiffer, so new lists go in through differ and
 * only changed rows rebind. The chosen day is kept apart from the items. Together with each item's
 * dvrDuration it decides the play mark, and it is handed back on a tap; changing it rebinds every
 * row.
 */
package com.rensavia.android.screen.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse
import com.rensavia.android.databinding.EpgItemBinding
import com.rensavia.android.screen.live.EpgUiState
import com.rensavia.android.utils.EpgStatus
import com.rensavia.android.utils.getEpgStatus
import java.text.SimpleDateFormat
import java.util.Date
import org.joda.time.DateTime

/**
 * One day's programmes: title, description, hours, the live mark, a play mark on a programme that
 * can still be watched (getEpgStatus BEFORE) and the eyes on the one being watched. A tap on a
 * programme that can be watched calls back with it and the day.
 */
open class EpgAdapter : RecyclerView.Adapter<EpgAdapter.ViewHolder>() {
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<EpgUiState>() {
        // Identity is epgId plus startHour, so the same epgId at two start hours counts as two
        // rows.
        override fun areItemsTheSame(oldItem: EpgUiState, newItem: EpgUiState) =
            oldItem.epg.epgId == newItem.epg.epgId && oldItem.epg.startHour == newItem.epg.startHour

        // Data-class equality covers the programme and all flags, so a change in isLive,
        // isCurrent, canBeWatched or dvrDuration rebinds the row.
        override fun areContentsTheSame(oldItem: EpgUiState, newItem: EpgUiState) = oldItem == newItem
    })
    /**
     * Holds the moment the adapter was built until selectedDateTime sets a day.
     */
    private var dateTime: DateTime = DateTime.now()
    private var onItemClickListener: ((GetChannelEpgResponse, DateTime) -> Unit)? = null

    class ViewHolder(
        root: View,
        val titleText: TextView,
        val descText: TextView,
        val liveDateTime: TextView,
        val liveText: TextView,
        val epgPlay: ImageView,
        val imgEyes: ImageView
    ) : RecyclerView.ViewHolder(root)

    /**
     * The day is not part of the diffed items, so the differ cannot see this change and every row
     * is redrawn.
     */
    fun selectedDateTime(date: DateTime) {
        dateTime = date
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (GetChannelEpgResponse, DateTime) -> Unit) {
        onItemClickListener = listener
    }

    protected open fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        EpgItemBinding.inflate(inflater, parent, false).run {
            ViewHolder(root, titleText, descText, liveDateTime, liveText, epgPlay, imgEyes)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        createViewHolder(LayoutInflater.from(parent.context), parent)

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        val epg = item.epg
        holder.titleText.text = epg.name
        holder.descText.text = epg.description
        holder.liveDateTime.text = "${epg.startHour.convertTimeFormat()} - ${epg.endHour.convertTimeFormat()}"
        holder.liveText.visibility = if (item.isLive) View.VISIBLE else View.GONE
        // The status depends on the chosen day and dvrDuration as well as the programme; only
        // BEFORE shows the play mark.
        val status = getEpgStatus(epg, dateTime, item.dvrDuration)
        holder.epgPlay.visibility = if (status == EpgStatus.BEFORE) View.VISIBLE else View.GONE
        holder.imgEyes.visibility = if (item.isCurrent) View.VISIBLE else View.GONE
        // A fresh listener is set on every bind. Taps on rows with canBeWatched false do nothing,
        // and dateTime is read when the tap happens.
        holder.itemView.setOnClickListener {
            if (item.canBeWatched) onItemClickListener?.invoke(epg, dateTime)
        }
    }
}

/**
 * Does the same reshaping as convertTime, so "20:30:00" becomes "20:30"; unparseable text makes
 * parse throw ParseException.
 */
fun String.convertTimeFormat(): String {
    val currentFormat = SimpleDateFormat("HH:mm:ss")
    val newFormat = SimpleDateFormat("HH:mm")
    val date: Date = currentFormat.parse(this)
    return newFormat.format(date)
}
