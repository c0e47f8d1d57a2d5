package com.nordador.watchlib.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The height and weight conversions that the watch's health settings show and store.
@RunWith(RobolectricTestRunner::class)
class UnitUtilTest {
    @Test
    fun heightRoundTripsBetweenFeetInchesAndCentimetres() {
        val cm = UnitUtil.convertedFtInchesToCM(5f, 11f)
        assertEquals(180.34f, cm, 0.01f)
        assertEquals("5.11", UnitUtil.convertedCMToFtInches(cm))
        assertEquals(5.917f, UnitUtil.convertedCMToFt(cm), 0.01f)
    }

    @Test
    fun weightRoundTripsBetweenKilogramsAndPounds() {
        assertEquals(154.32f, UnitUtil.convertedKgToLb(70f), 0.01f)
        assertEquals(70f, UnitUtil.convertedLbToKg(UnitUtil.convertedKgToLb(70f)), 0.01f)
    }
}
