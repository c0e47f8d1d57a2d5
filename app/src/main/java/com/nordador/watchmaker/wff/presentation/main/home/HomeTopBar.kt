/*
 * Draws the home screen's centered top app bar with a title logo, a leading logo and a favorite
 * button. The favorite button asks the hosting BaseActivity to check the account. Only when the
 * callback reports a login does it open WffCommonListActivity with extras asking for the user's
 * liked watch faces in My Page mode. The optional scroll behavior goes straight to the bar.
 */
package com.nordador.watchmaker.wff.presentation.main.home

import android.content.Intent
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.wff.presentation.item.wff.GridOption
import com.nordador.watchmaker.wff.presentation.main.mypage.MyPageTabInfo
import com.nordador.watchmaker.wff.presentation.wff.list.common.WffCommonListActivity
import com.nordador.watchmaker.wff.presentation.wff.list.common.WffCommonListApiType
import com.google.gson.Gson

@Composable
internal fun HomeTopBar(behavior: TopAppBarScrollBehavior? = null) {
    val context = LocalContext.current
    // The activity is cast to BaseActivity for the account check; if the cast fails, the click
    // does nothing.
    val activity = LocalActivity.current

    // Both container colors are white, so scrolling changes no color, and the 8 dp shadow marks
    // the bar's edge.
    CenterAlignedTopAppBar(
        title = {
            Image(
                painter = painterResource(R.drawable.top_bar_title_logo),
                contentDescription = null
            )
        },
        navigationIcon = {
            Image(
                painter = painterResource(R.drawable.ic_logo),
                contentDescription = null,
                modifier = Modifier.padding(start = 9.dp, end = 9.dp),
            )
        },
        actions = {
            IconButton(
                onClick = {
                    (activity as? BaseActivity)?.checkAccount({ isLogin ->
                        if (isLogin) {
                            // The receiver gets a title, the api type, a params map whose type is
                            // the favorite value, and the grid option as Gson JSON it must parse
                            // back.
                            Intent(context, WffCommonListActivity::class.java).run {
                                putExtra("title", context.getString(R.string.mypage_tab_like))
                                putExtra("apiType", WffCommonListApiType.MY_PAGE)
                                putExtra("params", hashMapOf("type" to MyPageTabInfo.ParamsType.FAVORITE.value))
                                putExtra("gridOption", Gson().toJson(GridOption(false, false, false, true)))
                                context.startActivity(this)
                            }
                        }
                    })
                }
            ) {
                Image(
                    painter = painterResource(R.drawable.top_bar_icon_favorite),
                    contentDescription = null
                )
            }
        },
        modifier = Modifier.shadow(elevation = 8.dp),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.White,
            scrolledContainerColor = Color.White,
        ),
        scrollBehavior = behavior
    )
}
