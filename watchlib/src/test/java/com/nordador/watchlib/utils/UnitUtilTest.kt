/*
 * Converts each unit one way against a fixed value and then back again, where the round trip must
 * land within 0.01 of the start.
 */
package com.nordador.watchlib.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The height and weight conversions that the watch's health settings show and store.
@RunWith(RobolectricTestRunner::class)
class UnitUtilTest {
    @Test
    fun heightRoundTripsBetweenFeetAndCentimetres() {
        // 180 divided by 30.48 is about 5.906.
        assertEquals(5.906f, UnitUtil.convertedCMToFt(180f), 0.001f)
        assertEquals(180f, UnitUtil.convertedFtToCM(UnitUtil.convertedCMToFt(180f)), 0.01f)
    }

    @Test
    fun weightRoundTripsBetweenKilogramsAndPounds() {
        assertEquals(154.32f, UnitUtil.convertedKgToLb(70f), 0.01f)
        assertEquals(70f, UnitUtil.convertedLbToKg(UnitUtil.convertedKgToLb(70f)), 0.01f)
    }
}
