/*
 * Names the six main-screen destinations with the string routes that MainNavHost registers;
 * fromRoute maps a string back to its object.
 */
package com.nordador.watchmaker.wff.presentation.main

sealed class MainRoute(val route: String) {
    data object Home : MainRoute("Home")
    data object Popular : MainRoute("Popular")
    data object Explore : MainRoute("Explore")
    data object Create : MainRoute("Create")
    data object Feed : MainRoute("Feed")
    data object MyPage : MainRoute("MyPage")

    companion object {
        /**
         * Matching is exact, so null or unknown strings, such as "home" in lower case, return
         * null.
         */
        fun fromRoute(route: String?): MainRoute? = when (route) {
            Home.route -> Home
            Popular.route -> Popular
            Explore.route -> Explore
            Create.route -> Create
            Feed.route -> Feed
            MyPage.route -> MyPage
            else -> null
        }
    }
}
