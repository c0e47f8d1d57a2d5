/*
 * Settings screen base that, when destroyed, passes the drawing singleton's current watch setting
 * model to writeWatchSettingDataToFile.
 */
package com.nordador.mrtimemaker.android.bases

import android.annotation.SuppressLint

import com.nordador.watchlib.utils.draw.DrawingResourceUtil

@SuppressLint("Registered")
open class BaseSettingActivity : BaseActivity() {
    override fun onDestroy() {
        super.onDestroy()
        DrawingResourceUtil.getInstance().writeWatchSettingDataToFile(this, DrawingResourceUtil.getInstance().watchSettingModel)
    }
}
