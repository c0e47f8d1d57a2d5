package com.nordador.watchmaker.wff.presentation.wff.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle3

// Content of the "see all" button in the description text
@JvmField
val seeAllButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.term_see_all),
        color = grey900,
        style = typoTitleSubtitle3(),
    )
}
