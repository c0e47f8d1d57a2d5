package com.nordador.watchmaker.renewal.event.halloween

import android.content.Context
import android.net.Uri
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchmaker.utils.PreferenceUtil

/** The pumpkins found in the Halloween hunt (one per screen that hides one), kept in the app's preferences. */
class HalloweenPreferenceUtil private constructor(private val context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val foundPumpkins: Set<Int>
        get() = prefs.getStringSet(KEY_FOUND, emptySet()).orEmpty().mapNotNull { it.toIntOrNull() }.toSet()

    fun addPumpkin(index: Int) {
        prefs.edit().putStringSet(KEY_FOUND, foundPumpkins.plus(index).map { it.toString() }.toSet()).apply()
    }

    fun checkAllPumpkin(): Boolean = foundPumpkins.containsAll((1..PUMPKIN_COUNT).toList())

    /** The event page with the pumpkins found so far as its "pumpkins" parameter (e.g. 1,5,6). */
    val pumpkinParameter: String
        get() {
            val page = PreferenceUtil.instance(context).getAppConfig().event?.halloween?.url
                ?: (APIConsts.BASE_URL_WEBVIEW + "halloween")
            return Uri.parse(page).buildUpon()
                .appendQueryParameter("pumpkins", foundPumpkins.sorted().joinToString(","))
                .build().toString()
        }

    companion object {
        const val PUMPKIN_COUNT = 6
        private const val PREFS_NAME = "HALLOWEEN_EVENT"
        private const val KEY_FOUND = "FOUND_PUMPKINS"

        fun instance(context: Context) = HalloweenPreferenceUtil(context.applicationContext)
    }
}
