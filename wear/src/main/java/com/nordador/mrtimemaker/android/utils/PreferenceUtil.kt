/*
 * Keeps the watch app's saved settings in key-value storage through the inherited get and put: the
 * signed-in account as JSON text, the motion watch options, step-count bookkeeping and the weather
 * sync time. The account is saved as raw JSON and turned into an AccountModel with Gson on each
 * read, and an empty value means nobody is signed in. The motion options have private setters, so
 * setMotionWatchOption is the only code that writes them. checkSignIn builds on getAccount to run
 * an action only when an account is stored.
 */
package com.nordador.mrtimemaker.android.utils

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.nordador.mrtimemaker.android.activities.navigation.mypage.SignInActivity
import com.nordador.mrtimemaker.android.bases.BasePreferenceUtil
import com.nordador.watchlib.models.accounts.AccountModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PreferenceUtil private constructor(context: Context) :
    BasePreferenceUtil(context) {

    companion object {
        private const val ACCOUNT = "ACCOUNT"

        private const val IS_MOTION_WATCH = "IS_MOTION_WATCH"
        private const val IS_RANDOM = "IS_RANDOM"
        private const val PERIOD = "PERIOD"
        private const val DISPLAY_BLACK_BG_OPACITY = "DISPLAY_BLACK_BG_OPACITY"
        private const val IS_FIRST_FRAME_ON_RESUME = "IS_FIRST_FRAME_ON_RESUME"

        private const val RESET_STEP_COUNT_DATE = "RESET_STEP_COUNT_DATE"
        private const val IGNORE_STEP_COUNT = "IGNORE_STEP_COUNT"


        private const val LASTEST_WEATHER_SYNCED_TIME = "LASTEST_WEATHER_SYNCED_TIME"

        /**
         * Builds a new wrapper on every call; nothing is cached, so each caller gets its own
         * object over the same keys.
         */
        fun instance(context: Context) : PreferenceUtil =
            PreferenceUtil(context)
    }

    fun getAccount(): AccountModel? {
        val json = get(ACCOUNT)

        // A missing or empty stored value reads as signed out, which is the state that setAccount
        // with no argument leaves behind.
        if (TextUtils.isEmpty(json)) {
            return null
        }

        return Gson().fromJson(json, AccountModel::class.java)
    }

    /**
     * Calling with no argument stores an empty string, which clears the account and makes
     * checkSignIn send the user to sign-in.
     */
    fun setAccount(accountJSON: String = "") {
        if (TextUtils.isEmpty(accountJSON)) {
            put(ACCOUNT, "")
        } else {
            put(ACCOUNT, accountJSON)
        }
    }

    var isMotionWatch : Boolean
    get() = get(IS_MOTION_WATCH, false)
    set(flag) {
        put(IS_MOTION_WATCH, flag)
    }

    /**
     * The setter is private, so the value changes only when setMotionWatchOption parses a settings
     * object.
     */
    var isRandom : Boolean
    get() = get(IS_RANDOM, false)
    private set(flag) {
        put(IS_RANDOM, flag)
    }

    var period : Float
        get() = get(PERIOD, 1f)
        private set(v) {
            put(PERIOD, v)
        }


    var displayBlackBgOpacity : Float
        get() = get(DISPLAY_BLACK_BG_OPACITY, 0.5f)
        private set(v) {
            put(DISPLAY_BLACK_BG_OPACITY, v)
        }

    var isFirstFrameOnResume : Boolean
        get() = get(IS_FIRST_FRAME_ON_RESUME, false)
        private set(flag) {
            put(IS_FIRST_FRAME_ON_RESUME, flag)
        }


    /**
     * Read-only here, and written only by setResetStepCountDate.
     */
    val resetStepCountDate : String?
        get() = get(RESET_STEP_COUNT_DATE)


    var ignoreStepCount: Long
        get() = get(IGNORE_STEP_COUNT, 0L)
        set(v) {
            put(IGNORE_STEP_COUNT, v)
        }


    var lastestWeatherSyncTime: Long
        get() = get(LASTEST_WEATHER_SYNCED_TIME, 0L)
        set(v) {
            put(LASTEST_WEATHER_SYNCED_TIME, v)
        }


    // Stores the motion watch settings from JSON; integer flags use 1 for true
    fun setMotionWatchOption(data : String) {
        val p = JsonParser()
        val paser = p.parse(data)
        val jobj = paser.asJsonObject

        // The flags arrive as integers, and any value other than 1 counts as false. All four keys
        // must be present, since JsonObject.get returns null for an absent key and asInt or
        // asFloat then throws.
        isRandom = jobj.get("isRandom").asInt == 1
        period = jobj.get("period").asFloat
        displayBlackBgOpacity = jobj.get("displayBlackBgOpacity").asFloat

        isFirstFrameOnResume = jobj.get("isFirstFrameOnResume").asInt == 1
    }


    /**
     * Runs the action only when an account is stored. Otherwise it opens SignInActivity and
     * returns false without running the action.
     */
    fun checkSignIn(context: Context, run: () -> Unit): Boolean {
        val me = getAccount()

        if (me == null) {
            context.startActivity(Intent(context, SignInActivity::class.java))
            return false
        }

        run()
        return true
    }



    /**
     * Saves the current local day as an eight-character year-month-day string, formatted with the
     * device's default locale.
     */
    fun setResetStepCountDate() {
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val cal = Calendar.getInstance()

        val date = sdf.format(cal.time)

        put(RESET_STEP_COUNT_DATE, date)
    }

}
