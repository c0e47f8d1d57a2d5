/*
 * Reads today's step count from Health Connect and reports whether the platform can be used at
 * all. Every read path first calls checkAvailability and getGrantedPermissions. It returns null if
 * Health Connect is unavailable, no permission is granted or the call throws. getDailySteps uses a
 * stored preference to choose between an aggregate over all sources and a sum over Samsung Health
 * records only. The client is created lazily, so it is built on the first read after availability
 * was confirmed.
 */
package com.nordador.watchmaker.renewal.feature.health

import android.content.Context
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import com.nordador.watchlib.renewal.data.health.StepCountModel
import com.nordador.watchmaker.utils.PreferenceUtil
import java.time.LocalDate
import java.time.LocalDateTime

class HealthConnectManager(private val context: Context) {

    /**
     * getOrCreate is deferred until a read runs, and reads reach it only after checkAvailability
     * returned INSTALLED.
     */
    private val healthConnectClient by lazy { HealthConnectClient.getOrCreate(context) }

    enum class HealthConnectAvailability {
        INSTALLED,
        NOT_INSTALLED,
        NOT_SUPPORTED
    }

    enum class DailyStepsOrigin {
        AGGREGATE,
        SAMSUNG_HEALTH,
    }

    /**
     * Order matters: an available SDK wins. Otherwise API 28 (P) or higher counts as installable
     * but missing, and anything older counts as unsupported.
     */
    fun checkAvailability(): HealthConnectAvailability {
        return when {
            HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE -> HealthConnectAvailability.INSTALLED
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> HealthConnectAvailability.NOT_INSTALLED
            else -> HealthConnectAvailability.NOT_SUPPORTED
        }
    }

    /**
     * Returns the empty set when Health Connect is not INSTALLED, which the read methods treat the
     * same as having no permission.
     */
    suspend fun getGrantedPermissions(): Set<String> {
        return when (checkAvailability()) {
            HealthConnectAvailability.INSTALLED -> {
                val grantedPermissions =
                    healthConnectClient.permissionController.getGrantedPermissions()
                grantedPermissions
            }

            else -> {
                emptySet()
            }
        }
    }

    /**
     * The contract takes the permission strings to ask for and returns the set the user granted.
     */
    fun requestPermissionsActivityContract(): ActivityResultContract<Set<String>, Set<String>> {
        return PermissionController.createRequestPermissionResultContract()
    }

    suspend fun getDailySteps(): StepCountModel? {

        val dailyStepsOrigin = PreferenceUtil.instance(context).getHealthConnectDailyStepsOrigin()

        // The else branch returns null for any stored value other than the two origins.
        return when (dailyStepsOrigin) {
            DailyStepsOrigin.AGGREGATE -> aggregateDailySteps()
            DailyStepsOrigin.SAMSUNG_HEALTH -> readDailyStepsForSamsungHealth()
            else -> null
        }
    }

    /**
     * 삼성 헬스에서 기록된 오늘 하루치 걸음 수만 읽어옴
     */
    suspend fun readDailyStepsForSamsungHealth(): StepCountModel? {
        return when (checkAvailability()) {
            HealthConnectAvailability.INSTALLED -> {
                val permissions = getGrantedPermissions()
                // An empty set stops here. A non-empty set without step read permission still
                // returns a result, with mobileDailySteps left at the StepCountModel default and
                // the timestamps filled in.
                if (permissions.isEmpty()) {
                    return null
                }

                val result: StepCountModel = StepCountModel()
                try {
                    if (permissions.contains(HealthPermission.getReadPermission(StepsRecord::class))) {
                        val response = healthConnectClient.readRecords(
                            ReadRecordsRequest(
                                recordType = StepsRecord::class,
                                timeRangeFilter = TimeRangeFilter.between(
                                    LocalDate.now().atStartOfDay(),
                                    LocalDateTime.now(),
                                ),
                            )
                        )

                        // 삼성 헬스 데이터만 가져온다
                        val filteredList = response.records.filter {
                            it.metadata.dataOrigin.packageName == "com.sec.android.app.shealth"
                        }

                        // Example: records of 1200 steps from this package and 800 from another
                        // app give a total of 1200.
                        var totalSteps = 0L
                        filteredList.forEach { stepRecord ->
                            totalSteps += stepRecord.count
                        }
                        result.mobileDailySteps = totalSteps
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception discards the partial result instead of reporting zero steps.
                    return null
                }
                result.measuredTimestamp = System.currentTimeMillis()
                // LocalDate.toString gives the ISO year-month-day form.
                result.measuredLocalDate = LocalDate.now().toString()
                result
            }

            else -> {
                null
            }
        }
    }


    /**
     * 데이터 출처와 관계 없이 오늘 하루치 데이터를 집계해서 가져옴
     */
    suspend fun aggregateDailySteps(): StepCountModel? {
        return when (checkAvailability()) {
            HealthConnectAvailability.INSTALLED -> {
                val permissions = getGrantedPermissions()
                if (permissions.isEmpty()) {
                    return null
                }

                val result = StepCountModel()
                try {
                    // Health Connect combines records from every data origin into one total.
                    // Without step read permission the call throws, and the catch turns that into
                    // null.
                    val response = healthConnectClient.aggregate(
                        AggregateRequest(
                            metrics = setOf(StepsRecord.COUNT_TOTAL),
                            timeRangeFilter = TimeRangeFilter.between(
                                LocalDate.now().atStartOfDay(),
                                LocalDateTime.now(),
                            ),
                        )
                    )

                    // The map lookup yields null when no steps were recorded in the range, so
                    // mobileDailySteps can be null rather than 0.
                    result.mobileDailySteps = response[StepsRecord.COUNT_TOTAL]

                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
                result.measuredTimestamp = System.currentTimeMillis()
                result.measuredLocalDate = LocalDate.now().toString()
                result
            }

            else -> {
                null
            }
        }
    }


    companion object {
        private const val TAG = "HealthConnectManager"
    }
}
