/*
 * Reads battery level and charging state from the sticky ACTION_BATTERY_CHANGED intent. Each call
 * fetches it again by registering a null receiver, which returns the last broadcast without
 * subscribing.
 */
package com.nordador.watchlib.utils.systems

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/** Battery state from the sticky ACTION_BATTERY_CHANGED broadcast. */
class BatteryUtil private constructor() {
    companion object {
        val instance: BatteryUtil by lazy { BatteryUtil() }
    }

    private fun batteryIntent(context: Context): Intent? =
        context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    /** 0 to 1; 0 when the state is unknown. */
    fun getBatteryLevel(context: Context): Float {
        val intent = batteryIntent(context) ?: return 0f
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // For example, level 45 and scale 100 give 0.45. A missing extra reads as -1 and gives 0.
        return if (level < 0 || scale <= 0) 0f else level / scale.toFloat()
    }

    /** 1 while charging or full on power, else 0. */
    fun getBatteryChargingStatus(context: Context): Int {
        // When there is no intent or no status, the value is -1, which reports 0.
        val status = batteryIntent(context)?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        return if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) 1 else 0
    }
}
