/*
 * Sets isCelcius on the shared DrawingResourceUtil model, opens the temperature-unit screen and
 * checks that option 1 shows that value. Clicking option 2 must then clear the flag at once,
 * without idling the looper.
 */
package com.nordador.mrtimemaker.android

import android.widget.RadioButton
import com.nordador.mrtimemaker.android.activities.navigation.settings.weather.TemperatureUnitActivity
import com.nordador.watchlib.utils.draw.DrawingResourceUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A settings screen changes the shared watch settings. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun temperatureUnitScreenSwitchesToFahrenheit() {
        // The model is a process-wide singleton, so the start value is set here rather than
        // assumed.
        DrawingResourceUtil.instance.watchSettingModel.isCelcius = true
        val activity = Robolectric.setupActivity(TemperatureUnitActivity::class.java)
        assertTrue(activity.findViewById<RadioButton>(R.id.radio_option_1).isChecked)

        activity.findViewById<RadioButton>(R.id.radio_option_2).performClick()

        assertFalse(DrawingResourceUtil.instance.watchSettingModel.isCelcius)
    }
}
