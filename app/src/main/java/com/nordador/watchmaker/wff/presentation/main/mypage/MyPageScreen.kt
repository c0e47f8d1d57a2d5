/*
 * Renders the my-page tab and keeps its data current. A view model shared at activity level
 * supplies state, which is reloaded on every resume and read by the user, subscription and
 * watch-face list sections. Entry is marked with one analytics event, and exception side effects
 * are only logged.
 */
package com.nordador.watchmaker.wff.presentation.main.mypage

import android.util.Log
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.wff.presentation.main.MainActivity
import com.nordador.watchmaker.wff.presentation.theme.grey100
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun MyPageScreen(
    modifier: Modifier = Modifier,
    model: MyPageViewModel = hiltViewModel(LocalActivity.current as MainActivity),
) {
    val activity = LocalActivity.current
    val state by model.collectAsState()

    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, this runs once per entry into composition, not on each resume.
    LaunchedEffect(Unit) {
        FBSendEvent.getInstance().sendEvent("wff_my_page_enter")
    }
    LaunchedEffect(lifecycleOwner) {
        // The block restarts on every resume and is cancelled below RESUMED, so returning to the
        // screen refetches profile, summaries and subscription state.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            model.getMyPageInfo()
            model.getWffSummaryList()

            // If the host is not a BaseActivity, the subscription query is skipped and the stored
            // state stays unchanged.
            val baseActivity = activity as? BaseActivity
            baseActivity?.getSubsState(onGetSubsState = {
                model.storeSubsState(it)
            })
        }
    }

    // Exceptions are only logged; no error UI is shown.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is MyPageSideEffect.OnException -> {
                Log.d("!!!!!", "my page screen error : ${sideEffect.message}")
            }
        }
    }

    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { MyPageTopBar(scrollBehavior = scrollBehavior) }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
        ) {
            // Sections stack in this order in one scrolling column; the coupon section takes no
            // state.
            MyPageUser(state = state)

            HorizontalDivider(color = grey100)

            MyPageCouponPurchases()

            HorizontalDivider(color = grey100)

            MyPageSubsInfo(state = state)

            HorizontalDivider(color = grey100)

            MyPageWffList(state = state)
        }
    }
}
