/*
 * Shows the detail page of one watch face and lets the user send it to a watch. The id comes from
 * the hosting activity's intent, and the view model loads it on every resume. The collected state
 * drives the scrolling body, the bottom send bar and three notice dialogs. One-off side effects
 * become a hidden progress indicator or a basic dialog shown on the activity. Every user action
 * goes back to the view model, which publishes new state.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import android.util.Log
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import com.nordador.watchmaker.wff.presentation.send.WearAppAutoSelectNoticeDialog
import com.nordador.watchmaker.wff.presentation.send.WearAppInstallNoticeDialog
import com.nordador.watchmaker.wff.presentation.send.WearAppUserSelectNoticeDialog
import com.nordador.watchmaker.wff.presentation.theme.grey100
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle1
import com.nordador.watchmaker.wff.presentation.wff.detail.WffDetailAuthor
import com.nordador.watchmaker.wff.presentation.wff.detail.WffDetailDescImageList
import com.nordador.watchmaker.wff.presentation.wff.detail.WffDetailDescText
import com.nordador.watchmaker.wff.presentation.wff.detail.WffDetailFeatureIconList
import com.nordador.watchmaker.wff.presentation.wff.detail.WffDetailWarningDevice
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
// the extension with the account check and the ad gate, which the view model's forwarding member of the same name hides
import com.nordador.watchmaker.wff.presentation.workspace.detail.clickSend as clickSendChecked

/**
 * Must be hosted by WorkspaceDetailActivity to be fully functional, since loading, result dialogs
 * and the install-notice confirm all depend on that activity being present.
 */
@Composable
fun WorkspaceDetailScreen(
    modifier: Modifier = Modifier,
    model: WorkspaceDetailViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // The safe cast gives null under any other host, and then every activity?. call below silently
    // does nothing.
    val activity = LocalActivity.current as? WorkspaceDetailActivity
    val lifecycleOwner = LocalLifecycleOwner.current

    val scrollState = rememberScrollState()

    // Read again on each recomposition from the "watchId" extra; when the context is not the
    // activity or the extra is missing, this is null and no load is ever started.
    val watchId = (context as? WorkspaceDetailActivity)?.intent?.getStringExtra("watchId")
    val state by model.collectAsState()

    // Side effects are consumed one at a time rather than kept in state, so a dialog is shown once
    // per emission and not again on recomposition.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is BaseWffDetailSideEffect.OnException -> {
                // Errors are only logged and the progress indicator hidden; the user sees no
                // message.
                Log.d("!!!!!", "wff detail screen error : ${sideEffect.message}")
                activity?.hideWaitProgress()
            }

            BaseWffDetailSideEffect.StartSendSuccess -> {
                activity?.apply {
                    val dialogItem = CommonDialogItem()
                    dialogItem.message = getString(R.string.wff_detail_dialog_send_complete)
                    CommonDialog.showBasicDialog(activity = this, dialogItem = dialogItem)
                }
            }

            BaseWffDetailSideEffect.FailedTimedOut -> {
                activity?.apply {
                    val dialogItem = CommonDialogItem()
                    dialogItem.message = getString(R.string.wff_detail_dialog_timed_out)
                    CommonDialog.showBasicDialog(activity = this, dialogItem = dialogItem)
                }
            }
        }
    }

    // reload the watch face whenever the screen resumes
    DisposableEffect(lifecycleOwner) {
        // ON_RESUME also reaches a newly added observer whose lifecycle is already resumed, so
        // this same path performs the first load as well as reloads after returning to the screen.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                if (!watchId.isNullOrEmpty()) {
                    model.loadWff(watchId)
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Runs when the screen leaves composition or the lifecycle owner changes, so an old
        // observer cannot trigger duplicate loads.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // render
    Scaffold(
        topBar = {},
        bottomBar = {
            // send
            WorkspaceDetailBottomBar(
                state = state,
                onClickSend = model::clickSendChecked,
            )
        },
    ) { padding ->

        if (state.wffUiModel.watchId != null) {
            // The body is drawn only once a loaded model has a non-null watchId; until then only
            // the bottom bar appears.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues = padding)
                    .verticalScroll(state = scrollState),
            ) {
                // Each section is separated by the same 12dp gap, so adding a section means adding
                // its own trailing spacer.
                Spacer(modifier = Modifier.height(12.dp))
                // author
                WffDetailAuthor(state = state)
                Spacer(modifier = Modifier.height(12.dp))
                // title
                Text(
                    text = state.wffUiModel.title ?: "",
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .heightIn(min = 24.dp),
                    color = grey900,
                    style = typoTitleSubtitle1(),
                )
                Spacer(modifier = Modifier.height(12.dp))
                // image
                WffDetailDescImageList(state = state)
                Spacer(modifier = Modifier.height(12.dp))
                // feature
                state.wffUiModel.features?.let {
                    // The icon list and its spacer sit inside the same let, so a null features
                    // list removes both and leaves a single gap, not two.
                    WffDetailFeatureIconList(features = it)
                    Spacer(modifier = Modifier.height(12.dp))
                }
                // divider
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    color = grey100,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // warning device
                WffDetailWarningDevice()
                Spacer(modifier = Modifier.height(12.dp))
                // description
                WffDetailDescText(state = state, toggleDescFold = model::toggleDescFold)
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }

    // install notice dialog
    if (state.isShowInstallNoticeDialog) {
        // Dialogs are drawn outside the Scaffold and appear purely from state flags, which the
        // view model's dismiss methods clear.
        WearAppInstallNoticeDialog(
            onDismiss = { model.dismissInstallNoticeDialog() },
            detectCapabilitiesV6 = { activity?.let { model.detectCapabilitiesV6InInstallNoticeDialog(activity) } },
        )
    }

    // auto select notice dialog
    if (state.isShowAutoSelectNoticeDialog) {
        // Has only a dismiss action; closing it is entirely up to dismissAutoSelectNoticeDialog.
        WearAppAutoSelectNoticeDialog(
            onDismiss = { model.dismissAutoSelectNoticeDialog() },
        )
    }

    // user select notice dialog
    if (state.isShowUserSelectNoticeDialog) {
        // Like the auto-select notice, it stays visible until the view model clears
        // isShowUserSelectNoticeDialog.
        WearAppUserSelectNoticeDialog(
            onDismiss = { model.dismissUserSelectNoticeDialog() },
        )
    }
}
