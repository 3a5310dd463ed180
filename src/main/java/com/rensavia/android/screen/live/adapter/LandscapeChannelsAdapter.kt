package com.rensavia.android.screen.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rensavia.android.databinding.LandscapeChannelItemBinding
import javax.inject.Inject

/**
 * The landscape channel overlay: the portrait list's rows in the landscape item layout.
 */
class LandscapeChannelsAdapter @Inject constructor() : ChannelAdapter() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        LandscapeChannelItemBinding.inflate(inflater, parent, false).run {
            ViewHolder(root, img, txtChannelName, txtChannelDesc, txtChannelTime)
        }
}
