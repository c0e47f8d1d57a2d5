package com.nordador.mrtimemaker.android.activities

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordador.mrtimemaker.android.R

class PurchaseClickListener(
    private val activity: WatchDetailActivity
) : View.OnClickListener {

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        if (activity.watchSellId.isNotEmpty()) {
            // 구매 진행
            activity.findViewById<ConstraintLayout>(R.id.progress).visibility = View.VISIBLE
            activity.watchDetailViewModel.purchaseWatch(
                activity = activity,
                watchSellId = activity.watchSellId,
                errorUnit = {
                    activity.requestFinish()
                }
            )
        }
    }
}
