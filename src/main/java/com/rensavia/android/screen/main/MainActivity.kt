/*
 * Hosts the app's Compose navigation: the main screen is the start destination, and the "live"
 * page route shows LiveChannelFragmentView. That view gets the activity's fragment manager, the
 * nav controller, and a view model from hiltViewModel.
 */
package com.rensavia.android.screen.main

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.rensavia.android.navigation.LIVE_ITEM_ID
import com.rensavia.android.navigation.Screen
import com.rensavia.android.screen.live.ext.LiveChannelFragmentView
import com.rensavia.android.ui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                val navController = rememberNavController()
                // The NavController is remembered inside the composition, so it keeps its back
                // stack across recompositions.
                NavHost(navController = navController, startDestination = MAIN_ROUTE) {
                    composable(MAIN_ROUTE) {
                        MainScreen(navController)
                    }
                    composable(
                        Screen.AppPage("live").route,
                        arguments = listOf(navArgument(LIVE_ITEM_ID) {
                            type = NavType.StringType
                            defaultValue = ""
                        })
                    ) {
                        // hiltViewModel() scopes the view model to this destination's back-stack
                        // entry, so it is cleared when the live page is popped.
                        LiveChannelFragmentView(supportFragmentManager, navController, hiltViewModel())
                    }
                }
            }
        }
    }

    private companion object {
        const val MAIN_ROUTE = "main"
    }
}
