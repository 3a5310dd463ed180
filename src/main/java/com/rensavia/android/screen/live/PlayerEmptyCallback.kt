/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.rensavia.android.screen.live

internal object PlayerEmptyCallback : () -> Unit {
    override fun invoke() = Unit
}
