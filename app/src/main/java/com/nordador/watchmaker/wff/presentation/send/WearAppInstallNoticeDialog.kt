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
