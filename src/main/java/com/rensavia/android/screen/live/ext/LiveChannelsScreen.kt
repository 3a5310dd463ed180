/*
 * Shows LiveChannelFragment full-screen through FragmentContainer. The fragment is built with the
 * navigation controller and view model, and is placed into the generated container id using the
 * given manager.
 */
package com.rensavia.android.screen.live.ext

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import com.rensavia.android.screen.live.LiveChannelFragment
import com.rensavia.android.screen.live.LiveChannelViewModel

@Composable
fun LiveChannelFragmentView(
    fragmentManager: FragmentManager,
    navController: NavHostController,
    viewModel: LiveChannelViewModel
) {
    FragmentContainer(
        modifier = Modifier.fillMaxSize(),
        commit = { containerId ->
            changeFragment(LiveChannelFragment(navController, viewModel), fragmentManager, containerId)
        }
    )
}


/**
 * Replaces every fragment already in containerId with the given one. commit() is asynchronous, so
 * the swap happens on a later main-thread pass and throws if the manager's state is already saved.
 */
fun changeFragment(fragment: Fragment, fragmentManager: FragmentManager, containerId: Int) {
    val transaction = fragmentManager.beginTransaction()
    transaction.replace(containerId, fragment)
    transaction.commit()
}
