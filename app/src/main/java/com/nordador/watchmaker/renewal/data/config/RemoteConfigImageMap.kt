package com.nordador.watchmaker.renewal.data.config

import java.util.Locale

class RemoteConfigImageMap : HashMap<String, String>() {
    // Image URL for the device language, falling back to English
    fun getImageUrl(): String? {
        val locale = Locale.getDefault()
        return if (keys.contains(locale.language)) {
            get(locale.language) ?: get(Locale.ENGLISH.language)
        } else {
            get(Locale.ENGLISH.language)
        }
    }
}
