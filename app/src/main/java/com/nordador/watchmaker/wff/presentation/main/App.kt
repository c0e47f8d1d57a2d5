/*
 * The Compose root that MainActivity sets: the app theme, a bottom navigation bar over the main
 * navigation graph (Home, Popular, Explore, Create, My page) and the back press that asks before
 * leaving the app. MainViewModel is taken from the activity, the store HomeScreen also uses.
 * Tapping the tab that is already shown is sent to MainViewModel as a reselection (HomeScreen
 * scrolls back to the top); another tab is opened as the single copy of its route, keeping each
 * tab's saved state.
 */
package com.nordador.watchmaker.wff.presentation.main

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.theme.MainAppTheme

private class MainNavItem(val route: MainRoute, val labelResId: Int, val icon: ImageVector)

private val mainNavItems = listOf(
    MainNavItem(MainRoute.Home, R.string.wff_nav_home, Icons.Filled.Home),
    MainNavItem(MainRoute.Popular, R.string.wff_nav_popular, Icons.Filled.Star),
    MainNavItem(MainRoute.Explore, R.string.wff_nav_explore, Icons.Filled.Search),
    MainNavItem(MainRoute.Create, R.string.wff_nav_create, Icons.Filled.Add),
    MainNavItem(MainRoute.MyPage, R.string.wff_nav_my_page, Icons.Filled.Person),
)

@Composable
fun App() {
    val activity = LocalActivity.current as? MainActivity
    val navController = rememberNavController()
    val mainViewModel: MainViewModel = hiltViewModel()
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route

    BackHandler(enabled = activity != null) {
        activity?.setExitAdDialog()
    }

    MainAppTheme {
        Scaffold(
            bottomBar = {
                NavigationBar(containerColor = Color.White) {
                    mainNavItems.forEach { item ->
                        NavigationBarItem(
                            selected = currentRoute == item.route.route,
                            onClick = {
                                if (currentRoute == item.route.route) {
                                    mainViewModel.onReselectNav(item.route.route)
                                } else {
                                    navController.navigate(item.route.route) {
                                        popUpTo(navController.graph.findStartDestination().id) {
                                            saveState = true
                                        }
                                        launchSingleTop = true
                                        restoreState = true
                                    }
                                }
                            },
                            icon = { Icon(item.icon, contentDescription = null) },
                            label = { Text(stringResource(item.labelResId)) },
                        )
                    }
                }
            }
        ) { innerPadding ->
            Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                MainNavHost(navController = navController, mainViewModel = mainViewModel)
            }
        }
    }
}
