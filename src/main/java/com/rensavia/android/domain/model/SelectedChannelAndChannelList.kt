/*
 * Groups a selected channel, its channel list and current EPG responses, and each field defaults
 * to null.
 */
package com.rensavia.android.domain.model

import com.rensavia.android.data.model.Content
import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse

data class SelectedChannelAndChannelList(
    val selectedChannel: Content? = null,
    val channelList: List<Content>? = null,
    val channelCurrentEpg: List<GetChannelEpgResponse>? = null
)
