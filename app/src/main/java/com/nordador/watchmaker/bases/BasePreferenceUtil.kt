/*
 * Wraps the default SharedPreferences for subclasses: put writes one key and commits it
 * asynchronously with apply, and the get overloads read either a raw stored value or a typed value
 * with a default.
 */
package com.nordador.watchmaker.bases

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

open class BasePreferenceUtil protected constructor(context: Context) {
    private val mPreference: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Only String, Boolean, Int, Long and Float values are written; a value of any other type is
     * skipped, and apply still runs.
     */
    protected fun put(key: String, value: Any) {
        val editor = mPreference.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
        }
        editor.apply()
    }

    /**
     * Returns null when the key is missing; because the cast is unchecked, a wrong T fails only
     * where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T> get(key: String): T? = mPreference.all[key] as T?

    protected fun get(key: String, defValue: Boolean): Boolean = mPreference.getBoolean(key, defValue)

    protected fun get(key: String, defValue: Int): Int = mPreference.getInt(key, defValue)

    protected fun get(key: String, defValue: Long): Long = mPreference.getLong(key, defValue)

    protected fun get(key: String, defValue: Float): Float = mPreference.getFloat(key, defValue)
}
