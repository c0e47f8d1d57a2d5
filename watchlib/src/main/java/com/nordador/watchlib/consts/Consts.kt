/*
 * Holds compile-time constants: the watch-face site and social links, string identifiers for watch
 * models, and result codes for item actions.
 */
package com.nordador.watchlib.consts

object Consts {
    const val IS_TEST = false
    const val TIMEFLIK_URL = "http://watchfaces.example"
    const val INSTAGRAM_URL = "https://instagram.com/example.account"
    const val FACEBOOK_URL = "https://www.facebook.com/example.page/"
    const val SAMSUNG_GEAR_S3 = "samsung-gear-s3"
    const val SAMSUNG_GEAR_S2 = "samsung-gear-s2"
    const val SAMSUNG_GEAR_S = "samsung-gear-s"
    const val SAMSUNG_GEAR_2 = "samsung-gear-2"
    const val SAMSUNG_GEAR_SPORT = "samsung-gear-sports"
    const val SAMSUNG_GALAXY_6 = "android-fresh6bs"

    /**
     * The result codes are distinct values from 20001 to 20004, so receivers can tell the four
     * actions apart.
     */
    const val RESULT_DELETE = 20001
    const val RESULT_EDIT = 20002
    const val RESULT_DUPLICATE = 20003
    const val RESULT_LIKE = 20004
}
