/*
 * Mutable holder for one step-count reading, where the two step fields stay null until set.
 */
package com.nordador.watchlib.renewal.data.health

data class StepCountModel(
    var measuredTimestamp: Long = 0,
    var measuredLocalDate: String = "",
    var mobileDailySteps: Long? = null,
    var wearDailyStepsCreatedTime: Long? = null
)
