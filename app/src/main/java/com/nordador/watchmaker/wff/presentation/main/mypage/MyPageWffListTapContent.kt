package com.nordador.watchmaker.wff.presentation.main.mypage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoStyleBtn

// Content of the "watch more" button
internal val tapContentLambda1: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.mypage_btn_watch_more),
        color = grey900,
        style = typoStyleBtn()
    )
}
