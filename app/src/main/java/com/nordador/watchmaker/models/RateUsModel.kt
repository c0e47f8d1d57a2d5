/*
 * Holds rate-us prompt state: a type code from the companion constants, a version defaulting to
 * -1, two send counts and a date.
 */
package com.nordador.watchmaker.models

class RateUsModel {
    companion object {
        const val VISIBLE = 0
        const val INVISIBLE = 1
        const val INVISIBLE_WEEK = 2
        const val DIALOG = 3
        const val DIALOG_LIKE = 4
        const val DIALOG_FEED_BACK = 5
    }

    var type: Int = 0
    var rateUsVersion: Long = -1

    var sendToWatchCount: Int = 0
    var sendToPremiumWatchCount: Int = 0

    var date: Long = 0
}
