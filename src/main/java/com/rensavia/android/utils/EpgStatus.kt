/*
 * Outcomes of getEpgStatus, which places a programme relative to the current time.
 */
package com.rensavia.android.utils

enum class EpgStatus {
    BEFORE,
    NOW,
    AFTER,
    NO_ACCESS
}
