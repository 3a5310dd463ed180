/*
 * Binds a flat channel list to rows, pairs each channel with its running show from a second list
 * by channel id, and reports taps with the channel. Data is replaced whole through submitData,
 * which redraws every row. The click callback is read when the tap happens, so it may be set
 * before or after the data.
 */
package com.rensavia.android.screen.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.rensavia.android.data.model.Content
import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse
import com.rensavia.android.databinding.ChannelItemBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The portrait channel list: each channel's logo, name and the show running now with its hours.
 */
open class ChannelAdapter @Inject constructor() : RecyclerView.Adapter<ChannelAdapter.ViewHolder>() {
    private var channels: List<Content> = emptyList()
    /**
     * Not index-aligned with channels; rows look a show up by channel id, so order and length may
     * differ.
     */
    private var currentShows: List<GetChannelEpgResponse> = emptyList()
    private var onItemClickListener: ((Content) -> Unit)? = null

    class ViewHolder(
        root: View,
        val img: ImageView,
        val txtChannelName: TextView,
        val txtChannelDesc: TextView,
        val txtChannelTime: TextView
    ) : RecyclerView.ViewHolder(root)

    fun setOnItemClickListener(listener: (Content) -> Unit) {
        onItemClickListener = listener
    }

    fun submitData(channels: List<Content>, currentShows: List<GetChannelEpgResponse>) {
        this.channels = channels
        this.currentShows = currentShows
        notifyDataSetChanged()
    }

    /**
     * Open so a subclass can build holders from another layout, as long as it supplies the same
     * four views.
     */
    protected open fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ChannelItemBinding.inflate(inflater, parent, false).run {
            ViewHolder(root, img, txtChannelName, txtChannelDesc, txtChannelTime)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        createViewHolder(LayoutInflater.from(parent.context), parent)

    override fun getItemCount(): Int = channels.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val channel = channels[position]
        // The key is the channelId of the channel's first epg entry; an empty epg list gives a
        // null key.
        val show = currentShows.firstOrNull { it.channelId == channel.epg.firstOrNull()?.channelId }
        holder.img.load(channel.logo)
        holder.txtChannelName.text = channel.title
        // Both texts are set to empty when no show matches, so a recycled row shows no stale show.
        holder.txtChannelDesc.text = show?.name.orEmpty()
        holder.txtChannelTime.text =
            show?.let { "${convertTime(it.startHour)} - ${convertTime(it.endHour)}" }.orEmpty()
        holder.itemView.setOnClickListener { onItemClickListener?.invoke(channel) }
    }
}

/**
 * Shortens a time such as "14:05:00" to "14:05"; text that does not start in HH:mm:ss makes parse
 * throw ParseException.
 */
fun convertTime(inputTime: String): String {
    val inputFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    // Parse the input time string
    val date: Date = inputFormat.parse(inputTime)!!

    // Format the parsed date into the desired output format
    return outputFormat.format(date)
}
