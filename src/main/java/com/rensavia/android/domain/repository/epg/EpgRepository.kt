/*
 * Declares a suspending call that loads EPG data from a URL the caller supplies, wrapped in
 * Resource.
 */
package com.rensavia.android.domain.repository.epg

import com.rensavia.android.data.model.epg.EpgData
import com.rensavia.android.utils.Resource

interface EpgRepository {
    suspend fun getEpgData(url: String): Resource<EpgData>
}
