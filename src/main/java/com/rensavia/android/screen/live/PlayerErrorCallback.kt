/*
 * A shared error callback that ignores the Throwable it receives.
 */
package com.rensavia.android.screen.live

internal object PlayerErrorCallback : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
