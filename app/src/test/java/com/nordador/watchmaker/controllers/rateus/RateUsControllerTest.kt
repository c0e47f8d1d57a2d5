/*
 * Drives RateUsController against a rate-us model saved in PreferenceUtil. The main looper is
 * paused, so dialogs appear only when the test idles it. saveModel replaces the stored model
 * before each scenario, and shownDialog drains the looper and returns the newest dialog. One test
 * records a third premium send and answers the question and then the follow-up with the negative
 * button, expecting a week's pause. The other test checks that the pause holds until more than
 * seven days have passed.
 */
package com.nordador.watchmaker.controllers.rateus

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.nordador.watchmaker.R
import com.nordador.watchmaker.models.RateUsModel
import com.nordador.watchmaker.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RateUsControllerTest {

    /**
     * AppCompat's AlertDialog needs an AppCompat theme on the context it is built from.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
    private val controller = RateUsController.instance

    private fun saveModel(block: RateUsModel.() -> Unit) {
        PreferenceUtil.instance(activity).rateUsModel = RateUsModel().apply(block)
    }

    private fun shownDialog(): AlertDialog? {
        // In PAUSED mode, posted work such as showing a dialog runs only when the looper is idled.
        shadowOf(activity.mainLooper).idle()
        return ShadowDialog.getLatestDialog() as AlertDialog?
    }

    @Test
    fun afterThreePremiumFacesSentTheLaterAnswerAsksAgainAWeekOn() {
        // The count starts at 2, so this send makes it 3.
        saveModel { sendToPremiumWatchCount = 2 }
        controller.sendToPremiumWatch(activity)
        controller.checkAndShowDialog(activity, "Do you like it?")

        val question = shownDialog()!!
        assertEquals("Do you like it?", question.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // Negative on the question, then negative on the next dialog that appears.
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shownDialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(activity.mainLooper).idle()

        val model = PreferenceUtil.instance(activity).rateUsModel
        assertEquals(RateUsModel.INVISIBLE_WEEK, model.type)
        assertEquals(3, model.sendToPremiumWatchCount)
    }

    @Test
    fun aWeekAfterLaterThePromptIsBackOnlyOnceSevenDaysHavePassed() {
        // One day in milliseconds: 86,400,000.
        val day = 24 * 60 * 60 * 1000L
        // Six days ago is still inside the week, so no dialog shows and the type stays
        // INVISIBLE_WEEK.
        saveModel { type = RateUsModel.INVISIBLE_WEEK; sendToWatchCount = 5; date = System.currentTimeMillis() - 6 * day }
        controller.checkAndShowDialog(activity, "again?")
        assertNull(shownDialog())
        assertEquals(RateUsModel.INVISIBLE_WEEK, PreferenceUtil.instance(activity).rateUsModel.type)

        // Eight days ago is past the week, so the type is reset to VISIBLE and the dialog shows.
        saveModel { type = RateUsModel.INVISIBLE_WEEK; sendToWatchCount = 5; date = System.currentTimeMillis() - 8 * day }
        controller.checkAndShowDialog(activity, "again?")
        assertEquals(RateUsModel.VISIBLE, PreferenceUtil.instance(activity).rateUsModel.type)
        assertEquals(true, shownDialog()?.isShowing)
    }
}
