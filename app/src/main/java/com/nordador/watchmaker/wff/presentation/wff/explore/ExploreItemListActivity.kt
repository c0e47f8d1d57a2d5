/*
 * Shows a Compose list screen whose title and explore items come from the launching intent's
 * "title" and "exploreItemList" extras.
 */
package com.nordador.watchmaker.wff.presentation.wff.explore

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.nordador.watchlib.wff.model.explore.ExploreItemModel
import com.nordador.watchmaker.wff.presentation.theme.MainAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExploreItemListActivity : Hilt_ExploreItemListActivity() {
    /**
     * Both extras are read lazily, on first use inside setContent, and stay null if the intent
     * lacks them.
     */
    private val screenTitle by lazy { intent.getStringExtra("title") }
    private val exploreItemList by lazy { intent.getParcelableArrayListExtra<ExploreItemModel>("exploreItemList") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MainAppTheme {
                ExploreItemListScreen(
                    title = screenTitle.orEmpty(),
                    exploreItemList = exploreItemList?.toList().orEmpty()
                )
            }
        }
    }
}
