package com.nordador.watchmaker.wff.presentation.send

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.nordador.watchmaker.wff.presentation.theme.grey900
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.theme.grey600
import com.nordador.watchmaker.wff.presentation.theme.typoBodyBody1
import com.nordador.watchmaker.wff.presentation.theme.typoBodyBody2
import com.nordador.watchmaker.wff.presentation.theme.typoTitleH3

// Close icon of the bottom sheet
internal val userSelectCloseIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Close Bottom Sheet",
        modifier = Modifier.size(24.dp),
        tint = grey900,
    )
}

/*
 * Shows a modal notice that stacks a close button, a title, an illustration and two description
 * texts in one column. Every way of closing it calls the single onDismiss callback: a tap outside,
 * back navigation, or the close button. The dialog never hides itself. It stays on screen for as
 * long as the caller keeps composing it, so the caller owns the visibility state and must stop
 * showing it inside onDismiss.
 */
/**
 * Only onDismiss is required. The modifier goes to the outer dialog container, not to the Surface
 * or the Column inside it.
 */
@Composable
fun WearAppUserSelectNoticeDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // The modifier is passed by position as the second argument. onDismissRequest fires on an
    // outside tap or back press, but nothing closes the dialog unless the caller reacts.
    BasicAlertDialog(onDismissRequest = onDismiss, modifier) {
        // Wrapping width and height lets the content set the card's size. The default tonal
        // elevation gives it the standard alert dialog tint.
        Surface(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            shape = MaterialTheme.shapes.small,
            tonalElevation = AlertDialogDefaults.TonalElevation,
        ) {
            // The 12dp horizontal padding also applies to the close button, so it sits 12dp in
            // from the right edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Top gap above the close button. With the 4dp gap below it, the button block is
                // 52dp tall.
                Spacer(modifier = Modifier.height(12.dp))
                // Aligning to End overrides the Column's Start alignment for this child only. Its
                // click uses the same callback as an outside dismissal.
                IconButton(
                    onClick = { onDismiss() },
                    modifier = Modifier
                        .size(36.dp)
                        .align(alignment = Alignment.End),
                ) { Icon(imageVector = Icons.Rounded.Close, contentDescription = "Close") }
                Spacer(modifier = Modifier.height(4.dp))
                // Centering the node and the text keeps wrapped title lines centered.
                Text(
                    text = stringResource(R.string.wff_user_select_notice_dialog_title),
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                    style = typoTitleH3(),
                    textAlign = TextAlign.Center,
                    color = grey900,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // With no size modifier, the image is drawn at the drawable's intrinsic size.
                Image(
                    painter = painterResource(id = R.drawable.img_user_select_notice_dialog),
                    contentDescription = "Dialmark Watch Face Install On Watch",
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.wff_user_select_notice_dialog_desc_1),
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                    style = typoBodyBody1(),
                    textAlign = TextAlign.Center,
                    color = grey900,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The second description uses the smaller body style and the lighter grey, so it
                // reads as secondary to the first.
                Text(
                    text = stringResource(R.string.wff_user_select_notice_dialog_desc_2),
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                    style = typoBodyBody2(),
                    textAlign = TextAlign.Center,
                    color = grey600,
                )
                // This bottom gap matches the 16dp spacing between the other sections.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
