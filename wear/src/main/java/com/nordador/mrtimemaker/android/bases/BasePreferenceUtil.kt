/*
 * Gives subclasses typed put/get helpers over the app's default SharedPreferences, one pair per
 * value type. Each put uses apply(), so later reads see the value at once while the disk write
 * happens in the background.
 */
package com.nordador.mrtimemaker.android.bases

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

open class BasePreferenceUtil protected constructor(context: Context) {
    /**
     * The protected constructor means only subclasses can create an instance.
     */
    private val mPreference: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    // float
    protected fun put(key: String, value: Float) {
        val editor: SharedPreferences.Editor = mPreference.edit()
        editor.putFloat(key, value)
        editor.apply()
    }

    protected fun get(key: String, value: Float): Float {
        return mPreference.getFloat(key, value)
    }
    // float

    // String
    protected fun put(key: String, value: String) {
        val editor = mPreference.edit()
        editor.putString(key, value)
        editor.apply()
    }

    protected operator fun get(key: String): String? {
        // Returns null when the key is absent.
        return mPreference.getString(key, null)
    }
    // String

    // Boolean
    protected fun put(key: String, value: Boolean) {
        val editor = mPreference.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    protected fun get(key: String, value: Boolean): Boolean {
        return mPreference.getBoolean(key, value)
    }
    // Boolean

    // int
    protected operator fun get(key: String, defValue: Int): Int {
        return mPreference.getInt(key, defValue)
    }
    // int

    // long
    protected fun put(key: String, value: Long) {
        val editor = mPreference.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    protected operator fun get(key: String, defValue: Long): Long {
        return try {
            mPreference.getLong(key, defValue)
        } catch (e: Exception) {
            // getLong throws if the key holds another type, such as an Int. The key is overwritten
            // with 0L and read again, so that call returns 0.
            put(key, 0L)
            mPreference.getLong(key, defValue)
        }
    }
    // long
}
