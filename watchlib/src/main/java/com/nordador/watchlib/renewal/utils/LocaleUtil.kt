/*
 * Picks the language code to send to the server, reading Locale.getDefault() on every call so that
 * a changed default takes effect without a restart.
 */
package com.nordador.watchlib.renewal.utils

import java.util.Locale

object LocaleUtil {
    private val supportedLanguageList = listOf(
        Locale.KOREAN.language,
        Locale.JAPANESE.language,
        Locale.GERMAN.language,
        "es"
    )

    /**
     * Returns the default language only if it is ko, ja, de or es; for example "de" stays "de",
     * while "fr" becomes "en".
     */
    fun getCurrentLanguage(): String {
        for (language in supportedLanguageList) {
            if (language == Locale.getDefault().language) {
                return Locale.getDefault().language
            }
        }
        return Locale.ENGLISH.language
    }

    /**
     * Only ko and ja pass through here, so "de" or "es" become "en".
     */
    fun getCurrentLanguageForLegacyBlog(): String {
        for (language in listOf(Locale.KOREAN.language, Locale.JAPANESE.language)) {
            if (language == Locale.getDefault().language) {
                return Locale.getDefault().language
            }
        }
        return Locale.ENGLISH.language
    }
}
