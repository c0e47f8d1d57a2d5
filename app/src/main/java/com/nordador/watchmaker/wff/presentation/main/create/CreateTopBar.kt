/*
 * Draws a white, centred top app bar with a bold title and one action icon. The icon opens
 * CreateWatchActivity for a result, and onRefresh runs only when that screen ends with RESULT_OK.
 * The launcher is registered once during composition and captured by the icon's click handler,
 * which links the launch to its result callback.
 */
package com.nordador.watchmaker.wff.presentation.main.create

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.CreateWatchActivity

/**
 * With a null scrollBehavior the bar stays fixed; onRefresh is the only way this bar signals the
 * caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateTopBar(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    onRefresh: () -> Unit
) {
    val context = LocalContext.current
    // The launcher has to be registered during composition, not inside the click lambda; its
    // callback fires later, after the launched activity finishes.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Cancelled or other result codes are ignored, so leaving the create screen
                // without a successful result triggers no refresh.
                onRefresh()
            }
        }
    )

    // Using the same colour for both states keeps the bar white when a scroll behaviour marks it
    // as scrolled.
    val topBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = Color.White,
        scrolledContainerColor = Color.White,
    )


    CenterAlignedTopAppBar(
        title = {
                Text(
                    text = stringResource(id = R.string.all_wf),
                    color = Color.Black,
                    style = TextStyle(
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp
                    )
                )

        },
        modifier = modifier.shadow(elevation = 8.dp),
        actions = {
            IconButton(onClick = {
                launcher.launch(
                    Intent(context, CreateWatchActivity::class.java).putExtra("isWff", true)
                )
            }) {
                // Unspecified tint draws the drawable in its own colours instead of the content
                // colour.
                androidx.compose.material3.Icon(
                    painter = painterResource(R.drawable.create_isoplay_button),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        },
        colors = topBarColors,
        scrollBehavior = scrollBehavior
    )
}
