/*
 * Shows a modal Material 3 dialog with a close button, a centered title and a centered
 * description, both read from string resources. A file-level icon lambda fills the close button,
 * drawing a 24dp icon inside a 36dp touch target. The dialog keeps no state of its own. Its only
 * output is the onDismiss callback, which the caller must handle to stop showing it.
 */
package com.nordador.watchmaker.wff.presentation.send

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoBodyBody1
import com.nordador.watchmaker.wff.presentation.theme.typoTitleH3

// Close icon of the bottom sheet
internal val closeBottomSheetIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Close Bottom Sheet",
        modifier = Modifier.size(24.dp),
        tint = grey900,
    )
}

/*
 * A notice that the watch picked the sent face by itself, laid out as its sibling notices: a close
 * button, a title and a description. An outside tap, back, or the close button all call onDismiss;
 * the caller owns visibility and stops composing the dialog there.
 */
@Composable
fun WearAppAutoSelectNoticeDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // Passing onDismiss as onDismissRequest sends outside taps and back presses down the same path
    // as the close button, so the caller needs only one handler.
    BasicAlertDialog(onDismissRequest = onDismiss, modifier = modifier) {
        // BasicAlertDialog draws no container of its own, so this Surface supplies the shape and
        // tonal elevation, and wrap-content sizing lets the content decide the dialog's size.
        Surface(
            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
            shape = MaterialTheme.shapes.small,
            tonalElevation = AlertDialogDefaults.TonalElevation,
        ) {
            // fillMaxWidth makes the children's End and CenterHorizontally alignments resolve
            // against the full dialog width instead of each child's own width.
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                Spacer(modifier = Modifier.height(12.dp))
                // The 36dp button leaves 6dp around the 24dp icon on each side, and End alignment
                // places it at the trailing edge inside the 12dp horizontal padding.
                IconButton(onClick = onDismiss, modifier = Modifier.size(36.dp).align(Alignment.End), content = closeBottomSheetIcon)
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(R.string.wff_auto_select_notice_dialog_title),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = typoTitleH3(),
                    textAlign = TextAlign.Center,
                    color = grey900,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.wff_auto_select_notice_dialog_desc),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = typoBodyBody1(),
                    textAlign = TextAlign.Center,
                    color = grey900,
                )
                // Ends the column with 16dp below the description, while the top uses 12dp above
                // the close button.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
