/*
 * Stands in for the Google Fit History API (com.google.android.gms:play-services-fitness), which no
 * registry serves here; Google Fit is a cloud service behind a Google sign-in that isn't here either.
 * Only what the library's GoogleFitManager calls: reading today's step total, which fails, as Google Fit
 * does for an account it holds no data for.
 */
package com.google.android.gms.fitness

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object Fitness {
    @JvmStatic
    fun getHistoryClient(context: Context, account: GoogleSignInAccount): HistoryClient = HistoryClient()
}

class HistoryClient internal constructor() {
    fun readDailyTotal(dataType: DataType): Task<DataSet> =
        Tasks.forException(IllegalStateException("Google Fit holds no ${dataType.name} data here"))
}

class DataType private constructor(val name: String) {
    companion object {
        @JvmField
        val TYPE_STEP_COUNT_DELTA = DataType("com.google.step_count.delta")
    }
}

class Field private constructor(val name: String) {
    companion object {
        @JvmField
        val FIELD_STEPS = Field("steps")
    }
}

class DataSet(val dataPoints: List<DataPoint>) {
    val isEmpty: Boolean get() = dataPoints.isEmpty()
}

class DataPoint(private val values: Map<Field, Value>) {
    fun getValue(field: Field): Value = values[field] ?: Value(0)
}

class Value(private val value: Int) {
    fun asInt(): Int = value
}
