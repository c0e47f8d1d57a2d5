package com.nordador.mrtimemaker.android.activities

import android.view.View

class LikeClickListener(
    private val activity: WatchDetailActivity
) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        if (activity.isLoading) {
            // 현재 로딩 중이라면 중복 요청을 막는다.
            return
        }
        // 즐겨찾기 추가 요청
        activity.requestReady()
        activity.watchDetailViewModel.addToFavorite(
            activity = activity,
            appId = activity.appId,
            errorUnit = {
                activity.requestFinish()
            })
    }
}
