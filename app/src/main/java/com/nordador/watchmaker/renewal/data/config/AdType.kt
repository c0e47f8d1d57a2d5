/*
 * Lists four ad kinds, each tied to a short event code string.
 */
package com.nordador.watchmaker.renewal.data.config

enum class AdType(val fbEvent: String) {
    ADMOB_REWARD("am_re"),
    ADMOB_INTER("am_in"),
    APP_LOVIN_REWARD("al_re"),
    APP_LOVIN_INTER("al_in")
}
