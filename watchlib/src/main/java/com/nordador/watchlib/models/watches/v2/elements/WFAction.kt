/*
 * Holds the Gson-mapped action of a version-two watch face element: a type string that takes one
 * of the constants below, and two string lists, options and backgrounds.
 */
package com.nordador.watchlib.models.watches.v2.elements

import com.google.gson.annotations.Expose

class WFAction {

    companion object {
        const val TYPE_NONE = "none"
        const val TYPE_TEXT_TIME = "textTime"
        const val TYPE_TEXT_BATTERY = "textBattery"
        const val TYPE_ICON_BATTERY = "iconBattery"
        const val TYPE_MULTIPLEBACKGROUNDS = "multipleBackgrounds"
        const val TYPE_HAND_HOUR = "handHour"
        const val TYPE_HAND_MINUTE = "handMin"
        const val TYPE_HAND_SECOND = "handSec"
        const val TYPE_SUBDIAL_BATTERY = "subdialBattery"
        const val TYPE_SUBDIAL_MONTH = "subdialMonth"
        const val TYPE_SUBDIAL_DATE = "subdialDate"
        const val TYPE_SUBDIAL_DAYS = "subdialDays"
        const val TYPE_SUBDIAL_MOONPHASE = "subdialMoonphase"
        const val TYPE_SUBDIAL_24H = "subdial24h"
        const val TYPE_SUBDIAL_60S = "subdial60s"
    }

    /**
     * The default "none" matches TYPE_NONE, so an action whose JSON omits type keeps the no-action
     * value.
     */
    @Expose
    var type: String = "none"

    @Expose
    var options: ArrayList<String> = ArrayList()

    @Expose
    var backgrounds: ArrayList<String> = ArrayList()
}
