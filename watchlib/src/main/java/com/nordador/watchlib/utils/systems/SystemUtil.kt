package com.nordador.watchlib.utils.systems

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Point
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.DisplayMetrics
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Device, display and input helpers shared by the phone and the watch app. */
object SystemUtil {
    fun getAppVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun isDebuggable(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** The watch's model name as the apps' device lists spell a Wear OS one: "android-" and the device's code name, e.g. "android-fresh6bs". */
    fun getDeviceType(): String = "android-${Build.DEVICE}"

    fun getPixelByDP(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    fun getDPByPixel(context: Context, px: Int): Float = px / context.resources.displayMetrics.density

    /** The size of the area the app draws in (without the system bars). */
    @Suppress("DEPRECATION")
    fun getDisplaySize(activity: Activity): Point {
        val size = Point()
        activity.windowManager.defaultDisplay.getSize(size)
        return size
    }

    /** The full height of the screen, system bars included. */
    @Suppress("DEPRECATION")
    fun getTotalDisplaySize(activity: Activity): Int {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }

    fun getStatusBarHeight(context: Context): Int = dimension(context, "status_bar_height")

    fun getNavigationBarHeight(context: Context): Int = dimension(context, "navigation_bar_height")

    private fun dimension(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun isEmailValid(email: CharSequence?): Boolean =
        !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    @Suppress("DEPRECATION")
    fun vibrate(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    private const val VIBRATE_MILLIS = 50L
}
