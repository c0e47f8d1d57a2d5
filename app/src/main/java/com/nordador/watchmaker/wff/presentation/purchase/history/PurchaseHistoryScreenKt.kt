/*
 * Shows the user's purchase history as a scrolling one-column grid, backed by a Hilt-provided
 * Orbit view model. Each recomposition reads the model's latest state and draws its list under a
 * top bar. Exception side effects are only logged. When the end is reached and the state reports
 * another page, the screen asks the model for more entries.
 */
package com.nordador.watchmaker.wff.presentation.purchase.history

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.nordador.watchmaker.wff.presentation.main.util.ScrollToEndCallback
import com.nordador.watchmaker.wff.presentation.item.purchase.history.PurchaseHistorySingle
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun PurchaseHistoryScreen(
    modifier: Modifier = Modifier,
    model: PurchaseHistoryViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Reading .value here means every new state from the model recomposes the screen with the
    // current list and listHasNext flag.
    val myWffState = model.collectAsState().value

    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    val lazyGridState = rememberLazyGridState()

    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is PurchaseHistorySideEffect.OnException -> {
                Log.d("!!!!!", "home screen error : ${sideEffect.message}")
            }
        }
    }

    // Loads the next page once the grid is scrolled to its end
    com.nordador.watchmaker.wff.presentation.main.util.ScrollToEndCallback(lazyGridState) {
        // This guard stops further page requests once the model reports that nothing is left to
        // load.
        if (myWffState.listHasNext) {
            model.getPurchaseHistoryList()
        }
    }

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            PurchaseHistoryTopBar(
                scrollBehavior = scrollBehavior
            )
        }
    ) { contentPadding ->
        Box(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
        ) {
            // GridCells.Fixed(1) gives a single column, so the items stack like a list.
            LazyVerticalGrid(
                state = lazyGridState,
                modifier = Modifier.fillMaxSize(),
                columns = GridCells.Fixed(1)
            ) {
                itemsIndexed(
                    items = myWffState.wffPurchaseHistoryList,
                    key = { index, wffPurchaseHistory -> "${index}_${wffPurchaseHistory.storeOrderId}" }
                ) { _, wffPurchaseHistory ->
                    PurchaseHistorySingle(wffPurchaseHistory = wffPurchaseHistory)
                }
            }
        }
    }
}
