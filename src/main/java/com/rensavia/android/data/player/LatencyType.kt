/*
 * Kinds of latency reported through the QoS callback set on AppPlayer.
 */
package com.rensavia.android.data.player

enum class LatencyType {
    startup,
    error,
    buffer,
    seek,
    abort,
}
