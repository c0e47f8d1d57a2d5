package com.nordador.watchmaker.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.renewal.feature.main.HomeActivity
import com.nordador.watchmaker.utils.systems.AndroidMetaDataUtil

/**
 * The guide to setting up a watch (deep links "tutorial" and set-watch, and "no watch found" in
 * SelectDeviceActivity): the Wear OS or the Samsung button opens the paged guide for that platform
 * in TutorialViewPagerActivity. With [SelectDeviceActivity.IS_FINISH_TO_HOME], leaving goes home.
 */
class SetWatchActivity : BaseActivity() {

    private val isFinishToHome by lazy {
        intent.getBooleanExtra(SelectDeviceActivity.IS_FINISH_TO_HOME, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)

        val isSamsungApps = AndroidMetaDataUtil.isSamsungApps(this)
        findViewById<TextView>(R.id.message).visibility = if (isSamsungApps) View.GONE else View.VISIBLE
        findViewById<Button>(R.id.btn_androidwear).visibility = if (isSamsungApps) View.GONE else View.VISIBLE
        findViewById<Button>(R.id.btn_samsungwear).visibility = if (isSamsungApps) View.GONE else View.VISIBLE
        findViewById<Button>(R.id.btn_samsung_apps).visibility = if (isSamsungApps) View.VISIBLE else View.GONE
        // The guide is reached from a running app, so there is no tutorial to skip here.
        findViewById<Button>(R.id.btn_skip).visibility = View.GONE

        findViewById<Button>(R.id.btn_androidwear).setOnClickListener { openGuide(TutorialViewPagerActivity.TYPE_ANDROID) }
        findViewById<Button>(R.id.btn_samsungwear).setOnClickListener { openGuide(TutorialViewPagerActivity.TYPE_TIZEN) }
        findViewById<Button>(R.id.btn_samsung_apps).setOnClickListener { openGuide(TutorialViewPagerActivity.TYPE_TIZEN) }
    }

    private fun openGuide(type: String) {
        startActivity(Intent(this, TutorialViewPagerActivity::class.java).putExtra("type", type))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isFinishToHome) {
            startActivity(Intent(applicationContext, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }
        finish()
    }
}
