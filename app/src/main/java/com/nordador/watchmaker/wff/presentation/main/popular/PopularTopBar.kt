/*
 * Draws the popular section's top bar, a centered white bar with a shadow, and links it to a
 * hidden developer path. Title taps go to the model. The bar then reacts to the model's side
 * effects by opening a password input dialog or by starting ChangeBaseUrlActivity. The password
 * typed into that dialog is passed back to the model through inputDevPassword, so the dialog step
 * always comes between a title tap and any later side effect that follows from the password.
 */
package com.nordador.watchmaker.wff.presentation.main.popular

import android.content.Context
import android.content.Intent
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import com.nordador.watchmaker.renewal.feature.main.designermarket.ChangeBaseUrlActivity
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle1
import com.nordador.watchmaker.wff.presentation.util.noRippleClickable
import org.orbitmvi.orbit.compose.collectSideEffect

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PopularTopBar(
    model: PopularTopBarViewModel = hiltViewModel()
) {
    val context = LocalContext.current

    // The when covers every case of the sealed side-effect interface, so any new effect added
    // there needs a matching branch here before this compiles.
    model.collectSideEffect {
        when (it) {
            PopularTopBarSideEffect.ShowDevDialog -> {
                showPasswordDialog(context, model)
            }
            PopularTopBarSideEffect.StartDevActivity -> {
                context.startActivity(Intent(context, ChangeBaseUrlActivity::class.java))
            }
        }
    }

    val modifier = Modifier
        .shadow(8.dp)

    // Both container colors are white so the bar keeps the same color when content scrolls beneath
    // it; the 8dp shadow set above separates the bar from the content instead.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = Color.White,
        scrolledContainerColor = Color.White,
    )

    CenterAlignedTopAppBar(
        title = {
            Text(
                text = stringResource(R.string.wff_popular_title),
                modifier = Modifier.noRippleClickable(model::onTitleTapped),
                color = grey900,
                style = typoTitleSubtitle1()
            )
        },
        modifier = modifier,
        colors = colors
    )
}

private fun showPasswordDialog(context: Context, model: PopularTopBarViewModel) {
    // The dialog helper takes a BaseActivity, so with any other context this function does nothing
    // and no dialog appears.
    if (context is BaseActivity) {
        val item = CommonDialogItem().apply {
            hintForInput = "input password"
            isCancelable = false
            positiveButtonText = "ok"
            // The dialog hands back its input untyped, and it is cast to String before it reaches
            // the model.
            positiveButtonOnClick = { value ->
                model.inputDevPassword(value as String)
            }
            negativeButtonText = "cancel"
        }
        CommonDialog.showBasicInputDialog(context, item)
    }
}
