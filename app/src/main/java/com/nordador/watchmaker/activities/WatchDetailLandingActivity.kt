package com.nordador.watchmaker.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.motionwatches.activity.MotionWatchDetailActivity
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import io.reactivex.disposables.Disposable

/**
 * Opens the right detail screen for a link: a "watchSellId" goes to the premium detail; for a
 * "watchId" the face's meta says whether it is sold (premium detail), a photo (motion) watch or a
 * plain one. The other extras (e.g. isDuplicate) are handed on, with isLanding for the detail's fade-in.
 */
class WatchDetailLandingActivity : BaseActivity() {

    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val watchSellId = intent.getStringExtra("watchSellId")
        val watchId = intent.getStringExtra("watchId")
        when {
            !watchSellId.isNullOrEmpty() -> open(Intent(this, PremiumWatchDetailActivity::class.java))
            !watchId.isNullOrEmpty() -> disposable = MrTimeAPIController.getInstance().requestWatchMeta(watchId).subscribe({ meta ->
                val target = when {
                    meta.isPurchasable && !meta.watchSellId.isNullOrEmpty() ->
                        Intent(this, PremiumWatchDetailActivity::class.java).putExtra("watchSellId", meta.watchSellId)
                    meta.isPhotoWatch -> Intent(this, MotionWatchDetailActivity::class.java)
                    else -> Intent(this, WatchDetailActivity::class.java)
                }
                target.putExtra("modelName", meta.device.modelName)
                target.putExtra("modelVariation", meta.device.modelVariation)
                open(target)
            }, {
                Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
                finish()
            })
            else -> finish()
        }
    }

    private fun open(target: Intent) {
        intent.extras?.let { extras -> target.putExtras(Bundle(extras).apply { target.extras?.let { putAll(it) } }) }
        startActivity(target.putExtra("isLanding", true))
        finish()
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }
}
