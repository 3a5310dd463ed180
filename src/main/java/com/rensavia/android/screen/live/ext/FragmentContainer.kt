/*
 * Hosts Android fragments inside Compose. A FragmentContainerView is created whose id survives
 * recreation, and the caller fills a transaction against that id. The manager is the enclosing
 * fragment's child manager, or else the activity's supportFragmentManager; with neither, nothing
 * is committed. The created view is shared through a remembered holder, so the dispose step can
 * find and remove the hosted fragment when the composable leaves.
 */
package com.rensavia.android.screen.live.ext

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.findFragment

@Composable
fun FragmentContainer(
    modifier: Modifier = Modifier,
    commit: FragmentTransaction.(containerId: Int) -> Unit,
) {
    val parentView = LocalView.current
    // findFragment throws IllegalStateException when the view is not inside a fragment, so this
    // resolves to null and the activity manager is used.
    val parentFragment = remember(parentView) {
        try {
            parentView.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            null
        }
    }
    // Saved across recreation so restored fragments find a container with the same id they were
    // attached to; a fresh id would leave them without one.
    val containerId = rememberSaveable { mutableStateOf(View.generateViewId()) }
    // Filled by the factory so onDispose can look the fragment up by the view's id.
    val fragmentViewRef = remember { mutableStateOf<FragmentContainerView?>(null) }
    val viewBlock = remember(parentView) {
        { localContext: Context ->
            FragmentContainerView(localContext).apply {
                id = containerId.value
                // Prefer the enclosing fragment's child manager, fall back to the activity's
                val fragmentManager = parentFragment?.childFragmentManager
                    ?: (localContext as? FragmentActivity)?.supportFragmentManager
                if (fragmentManager != null) {
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    // The caller's lambda runs with the transaction as receiver and the container
                    // id.
                    commit(fragmentTransaction, id)
                    fragmentTransaction.commit()
                }
                fragmentViewRef.value = this
            }
        }
    }
    val context = LocalContext.current

    // The update block is empty, so the transaction runs only when the factory builds the view.
    AndroidView(
        factory = viewBlock,
        modifier = modifier,
        update = {}
    )

    DisposableEffect(parentView, context, fragmentViewRef) {
        onDispose {
            val fragmentManager = parentFragment?.childFragmentManager
                ?: (context as? FragmentActivity)?.supportFragmentManager
            if (fragmentManager != null) {
                val fragmentView = fragmentViewRef.value
                // Before any view exists the id falls back to 0, which generateViewId never
                // returns.
                val fragment = fragmentManager.findFragmentById(fragmentView?.id ?: 0)

                // commit() throws once state is saved, so removal is skipped then and the manager
                // keeps the fragment for restoration.
                if (fragment != null && !fragmentManager.isStateSaved) {
                    fragmentManager.beginTransaction()
                        .remove(fragment)
                        .commit()
                }
            }
        }
    }
}
