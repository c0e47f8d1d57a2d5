/*
 * Maps a watch model code to a lower-case device name in three stages: an exact code match, then
 * screen size, then a three-digit number read out of the code. Codes for size, LTE, 3G and 5G
 * variants collapse onto one name per family. A code that cannot be parsed falls back to the
 * Galaxy Watch Active 2 name.
 */
package com.nordador.watchmaker.wear.core.tizen.utils

object TizenDeviceModelNameParseUtil {
    /**
     * Output names returned by getMrTimeModelName; each one stands for a whole family of codes.
     */
    private const val GEAR_2: String = "samsung-gear-2"
    private const val GEAR_S: String = "samsung-gear-s"
    private const val GEAR_S2: String = "samsung-gear-s2"
    private const val GEAR_S3: String = "samsung-gear-s3"
    private const val GEAR_SPORT: String = "samsung-gear-sports"
    private const val GALAXY_WATCH: String = "samsung-galaxy-watch"
    private const val GALAXY_WATCH_ACTIVE: String = "samsung-galaxy-watch-active"
    private const val GALAXY_WATCH_ACTIVE_2: String = "samsung-galaxy-watch-active-2"
    private const val GALAXY_WATCH_3: String = "samsung-galaxy-watch3"

    /**
     * Exact codes checked first; several share one output, e.g. SM-R380 and SM-R381 both yield
     * samsung-gear-2.
     */
    private const val MODEL_ALIAS_GEAR_2: String = "SM-R380"
    private const val MODEL_ALIAS_GEAR_2_NEO: String = "SM-R381"
    private const val MODEL_ALIAS_GEAR_SPORT: String = "SM-R600"
    private const val MODEL_ALIAS_GEAR_S2: String = "SM-R720"
    private const val MODEL_ALIAS_GEAR_S2_3G: String = "SM-R730"
    private const val MODEL_ALIAS_GEAR_S2_CLASSIC: String = "SM-R732"
    private const val MODEL_ALIAS_GEAR_S2_CLASSIC_3G: String = "SM-R735"
    private const val MODEL_ALIAS_GEAR_S: String = "SM-R750"
    private const val MODEL_ALIAS_GEAR_S3_FRONTIER: String = "SM-R760"
    private const val MODEL_ALIAS_GEAR_S3_FRONTIER_LTE: String = "SM-R765"
    private const val MODEL_ALIAS_GEAR_S3_CLASSIC: String = "SM-R770"
    private const val MODEL_ALIAS_GALAXY_WATCH_46MM_WIFI: String = "SM-R800"
    private const val MODEL_ALIAS_GALAXY_WATCH_46MM_LTE: String = "SM-R805"
    private const val MODEL_ALIAS_GALAXY_WATCH_42MM_WIFI: String = "SM-R810"
    private const val MODEL_ALIAS_GALAXY_WATCH_42MM_LTE: String = "SM-R815"
    private const val MODEL_ALIAS_GALAXY_WATCH_ACTIVE: String = "SM-R500"
    private const val MODEL_ALIAS_GALAXY_WATCH_ACTIVE_2: String = "SM-R820"
    private const val MODEL_ALIAS_GALAXY_WATCH_3_45MM_WIFI: String = "SM-R840"
    private const val MODEL_ALIAS_GALAXY_WATCH_3_45MM_LTE: String = "SM-R845"
    private const val MODEL_ALIAS_GALAXY_WATCH_3_45MM_5G: String = "SM-R847"
    private const val MODEL_ALIAS_GALAXY_WATCH_3_41MM_WIFI: String = "SM-R850"
    private const val MODEL_ALIAS_GALAXY_WATCH_3_41MM_LTE: String = "SM-R855"
    private const val MODEL_ALIAS_GALAXY_WATCH_3_41MM_5G: String = "SM-R857"

    /**
     * An exact match wins, and screen size is never checked for a listed code. For an unlisted
     * code, a 320x320 screen gives samsung-gear-2 and a 360x480 screen gives samsung-gear-s before
     * any digits are read.
     */
    fun getMrTimeModelName(deviceModelName: String, screenWidth: Int, screenHeight: Int): String =
        when (deviceModelName) {
            MODEL_ALIAS_GEAR_2 -> GEAR_2
            MODEL_ALIAS_GEAR_2_NEO -> GEAR_2
            MODEL_ALIAS_GEAR_S -> GEAR_S
            MODEL_ALIAS_GEAR_S2 -> GEAR_S2
            MODEL_ALIAS_GEAR_S2_CLASSIC -> GEAR_S2
            MODEL_ALIAS_GEAR_S2_3G -> GEAR_S2
            MODEL_ALIAS_GEAR_S2_CLASSIC_3G -> GEAR_S2
            MODEL_ALIAS_GEAR_SPORT -> GEAR_SPORT
            MODEL_ALIAS_GEAR_S3_FRONTIER -> GEAR_S3
            MODEL_ALIAS_GEAR_S3_FRONTIER_LTE -> GEAR_S3
            MODEL_ALIAS_GEAR_S3_CLASSIC -> GEAR_S3
            MODEL_ALIAS_GALAXY_WATCH_ACTIVE -> GALAXY_WATCH_ACTIVE
            MODEL_ALIAS_GALAXY_WATCH_ACTIVE_2 -> GALAXY_WATCH_ACTIVE_2

            // Every Watch 3 variant, 41mm or 45mm and Wi-Fi, LTE or 5G, yields the same name.
            MODEL_ALIAS_GALAXY_WATCH_3_45MM_LTE -> GALAXY_WATCH_3
            MODEL_ALIAS_GALAXY_WATCH_3_45MM_WIFI -> GALAXY_WATCH_3
            MODEL_ALIAS_GALAXY_WATCH_3_45MM_5G -> GALAXY_WATCH_3
            MODEL_ALIAS_GALAXY_WATCH_3_41MM_LTE -> GALAXY_WATCH_3
            MODEL_ALIAS_GALAXY_WATCH_3_41MM_5G -> GALAXY_WATCH_3
            MODEL_ALIAS_GALAXY_WATCH_3_41MM_WIFI -> GALAXY_WATCH_3
            // Likewise, the 42mm and 46mm codes all yield samsung-galaxy-watch.
            MODEL_ALIAS_GALAXY_WATCH_46MM_LTE -> GALAXY_WATCH
            MODEL_ALIAS_GALAXY_WATCH_46MM_WIFI -> GALAXY_WATCH
            MODEL_ALIAS_GALAXY_WATCH_42MM_WIFI -> GALAXY_WATCH
            MODEL_ALIAS_GALAXY_WATCH_42MM_LTE -> GALAXY_WATCH

            else -> if (screenWidth == 320 && screenHeight == 320) GEAR_2
            else if (screenWidth == 360 && screenHeight == 480) GEAR_S
            else try {
                // Takes characters 4 to 6, the three characters after a four-character prefix; for
                // SM-R825 this gives 825. A code shorter than seven characters throws
                // StringIndexOutOfBoundsException and a non-digit throws NumberFormatException;
                // the catch below handles both.
                val modelNumber = deviceModelName.substring(4, 7).toInt()
                // The ranges do not overlap, so their order does not matter. For example, 825
                // falls in 820..839 and gives samsung-galaxy-watch-active-2, while a number
                // outside every range, such as 700 or 860, gives samsung-galaxy-watch3.
                when (modelNumber) {
                    in 500..599 -> GALAXY_WATCH_ACTIVE
                    in 720..739 -> GEAR_S2
                    in 600..619 -> GEAR_SPORT
                    in 760..779 -> GEAR_S3
                    in 800..819 -> GALAXY_WATCH
                    in 820..839 -> GALAXY_WATCH_ACTIVE_2
                    else -> GALAXY_WATCH_3
                }
            } catch (e: Exception) {
                // Reached for codes such as SM-R8, which are too short, or SM-R8X5, which has a
                // non-digit in positions 4 to 6.
                GALAXY_WATCH_ACTIVE_2
            }
        }
}
