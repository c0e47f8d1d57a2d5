/*
 * Binds a WffCommonListViewModel to the shared BaseWffListScreen layout. The view model's state is
 * forwarded as screen state, and its method references handle loading and favorites. The init
 * callback carries this screen's apiType, params and gridOption into the view model.
 */
package com.nordador.watchmaker.wff.presentation.wff.list.common

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.nordador.watchmaker.wff.presentation.item.wff.GridOption
import com.nordador.watchmaker.wff.presentation.wff.list.base.BaseWffListScreen
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun WffCommonListScreen(
    modifier: Modifier = Modifier,
    title: String = "",
    viewModel: WffCommonListViewModel = hiltViewModel(),
    titleType: WffCommonListTitleType = WffCommonListTitleType.NORMAL,
    apiType: WffCommonListApiType = WffCommonListApiType.PUBLIC,
    params: Map<String, String> = mapOf(),
    gridOption: GridOption? = GridOption(),
) {
    val state = viewModel.collectAsState().value
    // Exceptions from the view model are only logged; no UI reacts.
    viewModel.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is WffCommonListSideEffect.OnException -> {
                Log.d("!!!!!", "wff list error : ${sideEffect.message}")
            }
        }
    }

    BaseWffListScreen(
        title = title,
        titleType = titleType,
        state = state,
        onInit = { viewModel.init(apiType, params, gridOption ?: GridOption()) },
        onGetWffList = viewModel::getWffList,
        onClickFavorite = viewModel::clickFavorite,
    )
}
