package com.rensavia.android.screen.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rensavia.android.databinding.LandscapeEpgItemBinding
import javax.inject.Inject

/**
 * The landscape guide overlay: the selected day's programmes in the landscape item layout.
 */
class LandscapeEpgAdapter @Inject constructor() : EpgAdapter() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        LandscapeEpgItemBinding.inflate(inflater, parent, false).run {
            ViewHolder(root, titleText, descText, liveDateTime, liveText, epgPlay, imgEyes)
        }
}
