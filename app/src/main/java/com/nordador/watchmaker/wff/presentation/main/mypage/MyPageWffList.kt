package com.nordador.watchmaker.wff.presentation.main.mypage

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import com.nordador.watchmaker.wff.presentation.theme.grey100

// Divider between entries of the My Page list
internal val wffListLambda1: @Composable () -> Unit = {
    HorizontalDivider(color = grey100)
}
