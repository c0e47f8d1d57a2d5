/*
 * Holds a watch setting value and a nullable update time as a Date.
 */
package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.watches.WatchSettingModel

import java.util.Date

class WatchSettingResponse {
    var value: WatchSettingModel = WatchSettingModel()
    var updatedAt: Date? = null
}
