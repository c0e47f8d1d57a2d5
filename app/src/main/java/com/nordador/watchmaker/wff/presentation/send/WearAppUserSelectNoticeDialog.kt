package com.nordador.watchmaker.wff.presentation.send

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.nordador.watchmaker.wff.presentation.theme.grey900

// Close icon of the bottom sheet
internal val userSelectCloseIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Close Bottom Sheet",
        modifier = Modifier.size(24.dp),
        tint = grey900,
    )
}
