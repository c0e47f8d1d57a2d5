/*
 * Reads a Date field through Gson with DateDeserializer registered. The inputs are ISO text in
 * several forms, epoch milliseconds, a bare date, null, empty text, and text that must fail.
 */
package com.nordador.watchlib.utils.gson

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The date formats the servers send, as the repositories' Gson reads them.
@RunWith(RobolectricTestRunner::class)
class DateDeserializerTest {
    private class Holder { var createdAt: Date? = null }

    private val gson = GsonBuilder().registerTypeAdapter(Date::class.java, DateDeserializer()).create()

    private fun read(value: String): Date? = gson.fromJson("""{"createdAt": $value}""", Holder::class.java).createdAt

    @Test
    fun readsIsoTextWithAndWithoutMillisOffsetsAndEpochNumbers() {
        val expected = 1709287200000L // 2024-03-01T10:00:00Z
        assertEquals(expected, read("\"2024-03-01T10:00:00.000Z\"")!!.time)
        assertEquals(expected, read("\"2024-03-01T10:00:00Z\"")!!.time)
        // 19:00 at +09:00 is 10:00 UTC, the same instant as the two Z forms.
        assertEquals(expected, read("\"2024-03-01T19:00:00+09:00\"")!!.time)
        assertEquals(expected, read("$expected")!!.time)
        // A bare date gives 1709251200000, exactly ten hours before the 10:00 UTC instant, which
        // is midnight UTC of that day.
        assertEquals(1709251200000L, read("\"2024-03-01\"")!!.time)
    }

    @Test
    fun nullOrEmptyIsNoDate() {
        assertNull(read("null"))
        assertNull(read("\"\""))
    }

    @Test(expected = JsonParseException::class)
    fun unreadableTextFailsTheParse() {
        read("\"yesterday\"")
    }
}
