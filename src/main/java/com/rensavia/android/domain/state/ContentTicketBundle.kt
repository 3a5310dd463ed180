/*
 * Holds a content link together with a Long timestamp of when it was retrieved.
 */
package com.rensavia.android.domain.state

data class ContentTicketBundle(
    val contentLink: String,
    val retrievedAtMs: Long,
)
