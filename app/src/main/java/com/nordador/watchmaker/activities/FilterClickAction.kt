/*
 * Hands the filter panel's type, colors and shape to both list fragments of UserWatchListActivity,
 * so the two stay in step. It then closes the drawer and logs the choice as "mypage_filter_apply".
 */
package com.nordador.watchmaker.activities

import androidx.drawerlayout.widget.DrawerLayout

import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.views.filters.FilterView

internal class FilterClickAction(private val view: FilterView, private val activity: UserWatchListActivity): () -> Unit {
    override fun invoke() {
        activity.likeFragment.onRequestWatchListToFilter(view.watchType, view.colors, view.shape)
        activity.myDesignFragment.onRequestWatchListToFilter(view.watchType, view.colors, view.shape)
        activity.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
        FBSendEvent.instance.filterApply("mypage_filter_apply", view.watchType, view.colors, view.shape)
    }
}
