/*
 * Builds the navigation graph for the six main tabs and takes the start destination from the
 * hosting activity's intent. Only HomeScreen receives the shared MainViewModel.
 */
package com.nordador.watchmaker.wff.presentation.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.nordador.watchmaker.wff.presentation.main.create.CreateScreen
import com.nordador.watchmaker.wff.presentation.main.explore.ExploreScreen
import com.nordador.watchmaker.wff.presentation.main.feed.FeedScreen
import com.nordador.watchmaker.wff.presentation.main.home.HomeScreen
import com.nordador.watchmaker.wff.presentation.main.mypage.MyPageScreen
import com.nordador.watchmaker.wff.presentation.main.popular.PopularScreen

@Composable
fun MainNavHost(
    navController: NavHostController,
    mainViewModel: MainViewModel
) {
    val context = LocalContext.current
    // This is a safe cast, so when the context is not a MainActivity the start destination falls
    // back to Home.
    val activity = context as? MainActivity
    // The KEY_NAV string must equal one of the route values registered below; for example, "Feed"
    // opens FeedScreen first.
    val startDestination = activity
        ?.intent
        ?.getStringExtra(MainActivity.KEY_NAV)
        ?: MainRoute.Home.route


    NavHost(
        navController = navController,
        startDestination = startDestination,
    ) {
        composable(MainRoute.Home.route) { HomeScreen(mainViewModel = mainViewModel) }
        composable(MainRoute.Popular.route) { PopularScreen() }
        composable(MainRoute.Explore.route) { ExploreScreen() }
        composable(MainRoute.Create.route) { CreateScreen() }
        composable(MainRoute.Feed.route) { FeedScreen() }
        composable(MainRoute.MyPage.route) {
            MyPageScreen()
        }
    }
}
