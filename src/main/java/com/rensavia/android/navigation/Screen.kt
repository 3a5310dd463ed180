package com.rensavia.android.navigation

sealed class Screen(val route: String) {

    /**
     * The route ends in one itemId placeholder, so createPath needs exactly one argument. For
     * example, slug "live" gives "live?itemId={itemId}".
     */
    class AppPage(slug: String): Screen("$slug?itemId={itemId}")
}
