package com.nordador.watchlib.utils.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the servers' dates: ISO-8601 text in UTC ("2024-03-01T10:00:00.000Z", with or without the
 * milliseconds, or with an offset), a plain "yyyy-MM-dd" day, or a number of epoch milliseconds.
 */
class DateDeserializer : JsonDeserializer<Date> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
        if (json.isJsonNull) return null
        val primitive = json.asJsonPrimitive
        if (primitive.isNumber) return Date(primitive.asLong)
        val text = primitive.asString.trim()
        if (text.isEmpty()) return null
        for (pattern in PATTERNS) {
            val format = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            try {
                return format.parse(text)
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        throw JsonParseException("Unparseable date: \"$text\"")
    }

    companion object {
        private val PATTERNS = arrayOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd"
        )
    }
}
