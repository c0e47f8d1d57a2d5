package com.nordador.watchmaker.wff.presentation.send

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoStyleBtn
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.core.content.ContextCompat
import androidx.wear.remote.interactions.RemoteActivityHelper
import com.nordador.watchmaker.wff.presentation.theme.grey600
import com.nordador.watchmaker.wff.presentation.theme.typoBodyBody1
import com.nordador.watchmaker.wff.presentation.theme.typoBodyBody2
import com.nordador.watchmaker.wff.presentation.theme.typoTitleH3
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch

// Close icon of the bottom sheet
internal val installNoticeCloseIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Close Bottom Sheet",
        modifier = Modifier.size(24.dp),
        tint = grey900,
    )
}

// Content of the button that sends the deeplink to the wear device
internal val sendDeeplinkButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = android.R.drawable.ic_menu_upload),
        contentDescription = "Send deeplink to wear",
        modifier = Modifier.size(24.dp),
        tint = Color.White,
    )
    Spacer(
        modifier = Modifier.width(8.dp),
    )
    Text(
        text = stringResource(id = R.string.wff_install_notice_dialog_btn_link),
        color = Color.White,
        style = typoStyleBtn(),
    )
}

/*
 * Shows a modal notice asking the user to install the app on their watch, with a button that opens
 * the app's Play Store listing on a connected remote device. When the dialog first enters
 * composition it calls the caller's capability-detection callback once. Both ways of dismissing it
 * go to onDismiss: tapping outside the dialog and the top icon button. The install button starts a
 * coroutine in a scope bound to the dialog's composition. That coroutine sends a browsable market
 * intent through RemoteActivityHelper, suspends until the returned future completes, then reports
 * the outcome with a short toast.
 */
/**
 * Visibility belongs to the caller, because nothing in this function hides the dialog. A dismiss
 * only takes effect if onDismiss stops composing it.
 */
@Composable
fun WearAppInstallNoticeDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    detectCapabilitiesV6: () -> Unit
) {
    // The context is captured during composition so the click handler can still build the helper
    // and show toasts after it resumes from suspension.
    val context = LocalContext.current
    // This scope is cancelled when the dialog leaves composition, which also cancels any remote
    // launch still being awaited below.
    val coroutineScope = rememberCoroutineScope()

    // 컴포저블이 처음 나타날 때 한 번만 실행되는 효과 (기능 감지 시작)
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so recompositions do not re-run it. It runs again only if
        // the dialog is removed from composition and shown anew.
        detectCapabilitiesV6()
    }

    // Tapping outside the dialog or pressing back calls onDismissRequest, the same callback the
    // top icon button uses.
    BasicAlertDialog(onDismissRequest = onDismiss, modifier = modifier) {
        Surface(
            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
            shape = MaterialTheme.shapes.small,
            tonalElevation = AlertDialogDefaults.TonalElevation,
        ) {
            // Each child sets its own horizontal alignment because a Column places children at
            // Start by default.
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                Spacer(Modifier.height(12.dp))
                // This fixed 36dp square is aligned to the end edge and dismisses the dialog in
                // the same way as an outside tap.
                IconButton(onClick = onDismiss, modifier = Modifier.size(36.dp).align(Alignment.End)) {
                    installNoticeCloseIcon()
                }
                Spacer(Modifier.height(4.dp))
                Text(
                    text = stringResource(R.string.wff_install_notice_dialog_title),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = grey900,
                    textAlign = TextAlign.Center,
                    style = typoTitleH3(),
                )
                Spacer(Modifier.height(16.dp))
                Image(painter = painterResource(R.drawable.img_install_notice_dialog),
                    contentDescription = "Timeflik Watch Face Install On Watch",
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.wff_install_notice_dialog_desc_1),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = grey900,
                    textAlign = TextAlign.Center,
                    style = typoBodyBody1(),
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.wff_install_notice_dialog_desc_2),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = grey600,
                    textAlign = TextAlign.Center,
                    style = typoBodyBody2(),
                )
                Spacer(Modifier.height(16.dp))
                // Every tap launches its own coroutine, so repeated taps send repeated remote
                // launches and each one produces its own toast.
                Button(
                    onClick = {
                        coroutineScope.launch {
                            // Any Exception other than cancellation thrown while building the
                            // helper, starting the remote activity or awaiting its future is
                            // caught. In that case the failure toast is shown instead of the
                            // error propagating; cancellation is rethrown. The success toast
                            // is reached only if await returns normally.
                            try {
                                // The main executor makes the helper deliver its work on the UI
                                // thread. startRemoteActivity returns a future, and await suspends
                                // the coroutine until it completes without blocking that thread.
                                val remoteActivityHelper = RemoteActivityHelper(
                                    context,
                                    ContextCompat.getMainExecutor(context)
                                )

                                // Play 스토어 URL로 이동하는 Intent 생성
                                val playStoreIntent = Intent(Intent.ACTION_VIEW)
                                    .addCategory(Intent.CATEGORY_BROWSABLE)
                                    .setData(Uri.parse("market://details?id=com.nordador.watchmaker"))

                                // 원격 액티비티 시작 및 결과 대기
                                remoteActivityHelper.startRemoteActivity(
                                    targetIntent = playStoreIntent,
                                ).await()

                                // 성공 시 Toast 메시지 표시
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.tutorial_open_android_wear_success),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } catch (cancellation: CancellationException) {
                                throw cancellation
                            } catch (throwable: Exception) {
                                // 실패 시 Toast 메시지 표시
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.tutorial_open_android_wear_failed),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    },
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = grey900,
                    ),
                ) {
                    sendDeeplinkButtonContent()
                }
                // The bottom gap matches the 16dp spacing used between the other sections.
                Spacer(Modifier.height(16.dp))
            }
        }
    }

}
