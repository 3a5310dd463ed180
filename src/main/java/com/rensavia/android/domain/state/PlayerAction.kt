/*
 * Lists the actions a Success state can request; Initialize is its default.
 */
package com.rensavia.android.domain.state

enum class PlayerAction{
    Initialize,
    Seek,
    New
}
