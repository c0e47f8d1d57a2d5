package com.nordador.watchmaker.wff.presentation.main.mypage

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle1
import android.content.Intent
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nordador.watchmaker.wff.presentation.setting.WffSettingActivity

// Title shown in the My Page top bar
internal val myPageTitle: @Composable () -> Unit = {
    Text(
        text = "My Page",
        color = grey900,
        style = typoTitleSubtitle1()
    )
}

// Settings icon shown in the My Page top bar
internal val myPageSettingsIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.icn_settings),
        contentDescription = "Settings"
    )
}

/*
 * Draws a centered white top app bar with a fixed title and a settings icon that opens
 * WffSettingActivity. The context is read from the composition so that the click lambda can start
 * that activity. An optional scroll behavior is passed straight through; when it is null, the bar
 * has no scroll-driven behavior.
 */
/**
 * OptIn is needed because CenterAlignedTopAppBar and TopAppBarScrollBehavior are marked
 * experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyPageTopBar(scrollBehavior: TopAppBarScrollBehavior? = null) {
    val context = LocalContext.current

    // An 8 dp shadow is drawn under the bar whether or not the content has scrolled.
    val modifier = Modifier.shadow(8.dp)

    // Both colors are white, so the bar keeps the same tint when content scrolls under it.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = Color.White,
        scrolledContainerColor = Color.White
    )

    CenterAlignedTopAppBar(
        title = {
            Text(
                text = "내 정보",
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold
            )
        },
        modifier = modifier,
        actions = {
            IconButton(onClick = {
                context.startActivity(
                    Intent(context, WffSettingActivity::class.java)
                )
            }) {
                // 설정 아이콘
                Icon(
                    painter = painterResource(R.drawable.setting),
                    contentDescription = "WFF 설정",
                    modifier = Modifier.size(24.dp)
                )
            }
        },
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}
