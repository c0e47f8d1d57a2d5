/*
 * The watch-face detail page. The id comes from the hosting activity's "watchId" extra: the face
 * is loaded on every resume and the recommendations once. The state draws the author, title,
 * images, features, device warning, description and recommendations above the bottom bar
 * (favorite, comments, submit), plus the three send notice dialogs. A send tap runs the account
 * check and then, by the submit state, a rewarded ad, a purchase or the send itself.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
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
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import org.orbitmvi.orbit.syntax.simple.intent

/**
 * The side effects, the two load effects and the dialogs all read the same model. The dialogs are
 * composed after the Scaffold, outside the scrolling column, so they can show before a face is in
 * the state.
 */
@Composable
fun WffDetailScreen(
    modifier: Modifier = Modifier,
    model: WffDetailViewModel = hiltViewModel(),
) {
    // Under any other host the actions that need the activity do nothing.
    val activity = LocalActivity.current as? WffDetailActivity
    val lifecycleOwner = LocalLifecycleOwner.current
    val scrollState = rememberScrollState()
    // When the host is not WffDetailActivity or the extra is missing, watchId is null, and neither
    // load below runs from this screen.
    val watchId = activity?.intent?.getStringExtra(WffDetailActivity.EXTRA_WATCH_ID)
    // Each new state recomposes the bottom bar, the body and the dialog flags below.
    val state by model.collectAsState()

    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is BaseWffDetailSideEffect.OnException -> {
                Log.d("!!!!!", "wff detail screen error : ${sideEffect.message}")
                // A failure hides any wait progress the activity is showing. The message itself is
                // only logged.
                activity?.hideWaitProgress()
            }
            BaseWffDetailSideEffect.StartSendSuccess -> activity?.let {
                // Posted by showSelectedWatchfaceSent when the watch selected the sent face.
                CommonDialog.showBasicDialog(it, CommonDialogItem().apply { message = it.getString(R.string.wff_detail_dialog_send_complete) })
            }
            BaseWffDetailSideEffect.FailedTimedOut -> activity?.let {
                // Posted by showTimeoutFailure when starting the send timed out.
                CommonDialog.showBasicDialog(it, CommonDialogItem().apply { message = it.getString(R.string.wff_detail_dialog_timed_out) })
            }
            // The purchase flow runs in a fresh intent, so ShowPurchaseDialog gets that intent's
            // syntax as this, along with the activity and the model.
            BaseWffDetailSideEffect.StartPurchase -> activity?.let { model.intent { ShowPurchaseDialog(it, this, model).run() } }
            else -> {}
        }
    }

    // Keyed on watchId, so the recommendations load once per id and not on every resume or
    // recomposition.
    LaunchedEffect(watchId) {
        if (!watchId.isNullOrEmpty()) model.loadRecommendList(watchId)
    }
    // ON_RESUME also reaches an observer added to a resumed lifecycle, so this is the first load too.
    DisposableEffect(lifecycleOwner) {
        // The observer keeps the watchId of the composition that created it, because the effect
        // restarts only when lifecycleOwner changes.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && !watchId.isNullOrEmpty()) model.loadWff(watchId)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops resume loads once the screen leaves composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // The bottom bar is composed even before a face is in the state, so favorite and send taps can
    // reach the model at any time.
    Scaffold(
        topBar = wffDetailTopBarContent,
        bottomBar = {
            WffDetailBottomBar(
                state = state,
                onClickFavorite = { model.clickFavorite() },
                onClickSend = { model.intent(transformer = ClickSendSuspendAction(model, it)) },
            )
        },
    ) { padding ->
        if (state.wffUiModel.watchId != null) {
            // The body is drawn only once the state holds a watchId, so nothing but the bars shows
            // before a face is loaded.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues = padding)
                    .verticalScroll(state = scrollState),
            ) {
                // Every section is followed by a 12 dp spacer. Each optional section carries its
                // own trailing spacer, so gaps never double when the section is skipped.
                Spacer(modifier = Modifier.height(12.dp))
                WffDetailAuthor(state = state)
                Spacer(modifier = Modifier.height(12.dp))
                // A null title draws as an empty line that is still at least 24 dp tall, so the
                // sections below keep their place.
                Text(
                    text = state.wffUiModel.title ?: "",
                    modifier = Modifier.padding(horizontal = 12.dp).heightIn(min = 24.dp),
                    color = grey900,
                    style = typoTitleSubtitle1(),
                )
                Spacer(modifier = Modifier.height(12.dp))
                WffDetailDescImageList(state = state)
                Spacer(modifier = Modifier.height(12.dp))
                // Only a null features value skips the icon row and its spacer.
                state.wffUiModel.features?.let {
                    WffDetailFeatureIconList(features = it)
                    Spacer(modifier = Modifier.height(12.dp))
                }
                HorizontalDivider(modifier = Modifier.padding(horizontal = 12.dp), color = grey100)
                Spacer(modifier = Modifier.height(12.dp))
                WffDetailWarningDevice()
                Spacer(modifier = Modifier.height(12.dp))
                // A fold toggle goes through the model, and the text only receives the state.
                WffDetailDescText(state = state, toggleDescFold = { model.toggleDescFold() })
                Spacer(modifier = Modifier.height(12.dp))
                // An empty recommendation list hides the section and its spacer. This includes the
                // time before loadRecommendList fills the list.
                if (state.wffRecommendList.isNotEmpty()) {
                    WffDetailRecommendList(state = state)
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
    }

    // Each notice flag is set by a send-result intent and cleared by its matching dismiss call.
    // This one comes from a FailedNodesEmpty result.
    if (state.isShowInstallNoticeDialog) {
        // The capability check needs the activity, so it does nothing under any other host.
        WearAppInstallNoticeDialog(
            onDismiss = { model.dismissInstallNoticeDialog() },
            detectCapabilitiesV6 = { activity?.let { model.detectCapabilitiesV6InInstallNoticeDialog(it) } },
        )
    }
    // Set after a StartSendSuccessWithAutoSelectNoticeDialog result.
    if (state.isShowAutoSelectNoticeDialog) {
        WearAppAutoSelectNoticeDialog(onDismiss = { model.dismissAutoSelectNoticeDialog() })
    }
    // Set after a StartSendSuccessWithUserSelectNoticeDialog result.
    if (state.isShowUserSelectNoticeDialog) {
        WearAppUserSelectNoticeDialog(onDismiss = { model.dismissUserSelectNoticeDialog() })
    }
}
