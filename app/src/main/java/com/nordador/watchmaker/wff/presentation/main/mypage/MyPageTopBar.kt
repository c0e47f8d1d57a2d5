package com.nordador.watchmaker.wff.presentation.main.mypage

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle1

// Title shown in the My Page top bar
internal val lambda1: @Composable () -> Unit = {
    Text(
        text = "My Page",
        color = grey900,
        style = typoTitleSubtitle1()
    )
}

// Settings icon shown in the My Page top bar
internal val lambda2: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.icn_settings),
        contentDescription = "Settings"
    )
}
