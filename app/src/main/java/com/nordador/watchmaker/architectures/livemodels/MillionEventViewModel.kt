/*
 * Turns a server timestamp and a per-day attendance list into UI state for a day-by-day attendance
 * event: tile states, two reward stamps, the button state, an end flag and a countdown to the end
 * of the current event day. checkEventState places the server time before, inside or after the
 * event window, calls checkDaysResult to build tiles and stamps, and then either ends the event or
 * starts a one-second Timer that advances serverTime locally and posts the time left. serverTime
 * is shared between the main thread and the timer thread, and nulling it stops the timer on its
 * next tick. Both request methods subscribe to the controller's event-list call and route failures
 * to onErrorHandle.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.nordador.watchlib.models.responses.Attendance
import com.nordador.watchlib.models.responses.ResponseFailedModel
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import io.reactivex.functions.Consumer
import java.util.Timer
import java.util.TimerTask
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.PeriodFormatterBuilder

class MillionEventViewModel : BaseViewModel() {

    companion object {
        /**
         * Title flag used in place of a tile's index to mark today's tile.
         */
        const val TILE_TITLE_TODAY = -1

        //STAMP FLAG
        const val STAMP_NONE = 0
        const val STAMP_SUCCESS = 1
        const val STAMP_FAIL = 2

        //TILE ATTENDANCE FLAG
        const val ATTENDANCE_NONE = 0
        const val ATTENDANCE_COMPLETE = 1
        const val ATTENDANCE_NOT = 2

        //BTN STRING FLAG
        const val BTN_STATE_PREPARE = 0
        const val BTN_STATE_ATTENDANCE = 1
        const val BTN_STATE_COMPLETE = 2
        const val BTN_STATE_END = 3

        const val ATTENDANCE_SUCCESS = "success"
        const val ATTENDANCE_ALREADY = "already"
        const val ATTENDANCE_FAIL = "fail"

        const val REWARD_DISABLE_ALPHA = 0.35f
    }

    /**
     * One entry per day of the attendance list; isAccentToday is true only for today's tile while
     * today is not yet attended.
     */
    data class TileStateModel(
        val titleFlag: Int,
        val attendanceFlag: Int,
        val isAccentToday: Boolean
    )

    data class BtnStateModel(
        val btnStrFlag: Int,
        val isEnabled: Boolean
    )

    /**
     * Replaced and cancelled by startTimer, and cancelled by applyEventEnd and by the timer's own
     * ticks.
     */
    var mainTimer: Timer? = null
    /**
     * Parsed from the server string, then advanced one second per tick by the timer instead of
     * being re-read from a clock; written from both the main thread and the timer thread.
     */
    var serverTime: DateTime? = null

    /**
     * Must be set before checkEventState, which compares against them and derives
     * eventTodayEndTime from eventStartTime.
     */
    var eventStartTime: DateTime? = null
    var eventEndTime: DateTime? = null
    var eventTodayEndTime: DateTime? = null

    var timeLeftLiveData: MutableLiveData<String> = MutableLiveData()
    var btnStateLiveData: MutableLiveData<BtnStateModel> = MutableLiveData()
    var isEndLiveData: MutableLiveData<Boolean> = MutableLiveData()

    var tileStateListLiveData: MutableLiveData<List<TileStateModel>> = MutableLiveData()
    var stampStateListLiveData: MutableLiveData<List<Int>> = MutableLiveData()

    var attendanceSuccessLiveData: MutableLiveData<Boolean> = MutableLiveData()

    var eventId: String? = null

    /**
     * Prints hours, minutes and seconds with at least two digits each, e.g. 3h 5m 9s as 03:05:09;
     * days are not printed.
     */
    private val mainPeriodFormatter
            = PeriodFormatterBuilder().printZeroAlways().minimumPrintedDigits(2).appendHours()
        .appendSuffix(":").appendMinutes().appendSuffix(":").appendSeconds().toFormatter()

    /**
     * Sets LiveData values directly through checkDaysResult, so it has to be called on the main
     * thread.
     */
    internal fun checkEventState(
        serverTimeStr: String,
        eventStateList: List<Attendance>
    ) {
        serverTime = DateTime(serverTimeStr)

        serverTime?.let {
            if (it.compareTo(eventStartTime) < 0) {
                //event not started
                btnStateLiveData.value = BtnStateModel(BTN_STATE_PREPARE, false)
            } else if (it.compareTo(eventEndTime) > 0) {
                //event end
                val daysResult =
                    Period(eventStartTime, serverTime, PeriodType.days()).days

                checkDaysResult(daysResult, eventStateList)
                applyEventEnd()
            } else {
                // Whole days since the start, e.g. 2 days 5 hours in gives 2, so eventTodayEndTime
                // becomes the start plus 3 days.
                val daysResult =
                    Period(eventStartTime, serverTime, PeriodType.days()).days

                eventTodayEndTime =
                    eventStartTime?.plusDays(daysResult + 1)

                //event progress
                checkDaysResult(daysResult, eventStateList)

                // No countdown when today is the last listed day or later and is already attended
                // or has no entry; e.g. with 7 entries and daysResult 6, status true skips the
                // timer and status false starts it.
                if (daysResult >= eventStateList.size - 1
                    && eventStateList.getOrNull(daysResult)?.status != false) {
                    //today attendance complete on the last day, or beyond the list, no countdown needed
                } else {
                    startTimer()
                }
            }
        }
    }

    /**
     * Only entries before todayIndex and today itself count toward completeCount; later entries
     * show ATTENDANCE_NONE whatever their status. The button state is set only when todayIndex
     * falls inside the list.
     */
    private fun checkDaysResult(todayIndex: Int, resultList: List<Attendance>) {
        val tileStateList = mutableListOf<TileStateModel>()
        val stampStateList = mutableListOf<Int>()
        var completeCount = 0

        resultList.forEachIndexed { index, attendance ->
            var tempAttendanceFlag = ATTENDANCE_NOT
            val tempTitleFlag = if (index == todayIndex) TILE_TITLE_TODAY else index

            //Decide tile attendance state
            if (index >= todayIndex) {
                if (index == todayIndex) {
                    //CASE : btnState / tileState : TODAY
                    if (attendance.status) {
                        //today complete
                        btnStateLiveData.value =
                            BtnStateModel(BTN_STATE_COMPLETE, false)

                        completeCount++
                        tempAttendanceFlag = ATTENDANCE_COMPLETE
                    } else {
                        //today not yet -> show attendance button activate
                        btnStateLiveData.value =
                            BtnStateModel(BTN_STATE_ATTENDANCE, true)

                        tempAttendanceFlag = ATTENDANCE_NONE
                    }
                } else {
                    tempAttendanceFlag = ATTENDANCE_NONE
                }
            } else {
                //CASE : tileState : PREVIOUS
                if (attendance.status) {
                    completeCount++
                    tempAttendanceFlag = ATTENDANCE_COMPLETE
                }
            }

            tileStateList.add(TileStateModel(
                tempTitleFlag,
                tempAttendanceFlag,
                (index == todayIndex) && !attendance.status))
        }

        tileStateListLiveData.value =
            tileStateList

        //Decide stamp state
        val failNo = todayIndex > resultList.size - 1 ||
                (todayIndex == resultList.size - 1 && resultList[todayIndex].status)

        // Two stamps with thresholds of 6 and 3 completions; e.g. 4 completions give
        // [STAMP_SUCCESS, STAMP_NONE] when failNo is false and [STAMP_SUCCESS, STAMP_FAIL] when it
        // is true.
        if (completeCount >= 6) {
            //stamp : complete
            stampStateList.add(STAMP_SUCCESS)
            stampStateList.add(STAMP_SUCCESS)
        } else if (completeCount >= 3) {
            //stamp : 1st complete / 2nd incomplete
            stampStateList.add(STAMP_SUCCESS)
            stampStateList.add(if (failNo) STAMP_FAIL else STAMP_NONE)
        } else {
            //stamp : all incomplete
            stampStateList.add(if (failNo) STAMP_FAIL else STAMP_NONE)
            stampStateList.add(if (failNo) STAMP_FAIL else STAMP_NONE)
        }

        stampStateListLiveData.value =
            stampStateList
    }

    /**
     * Cancels any earlier timer first so only one ticks; the task runs at once and then every 1000
     * ms on the Timer thread, which is why it posts values.
     */
    private fun startTimer() {
        mainTimer?.cancel()
        mainTimer = Timer()
        mainTimer?.schedule(object : TimerTask() {
            override fun run() {
                if (serverTime != null) {
                    serverTime?.let {
                        if (it.compareTo(eventEndTime) > 0) {
                            //event end
                            applyEventEnd()
                        } else {
                            // A seconds-only period gives the total seconds left for the sign
                            // check, while the printed value uses a standard period so hours and
                            // minutes split out.
                            val period = Period(it, eventTodayEndTime, PeriodType.seconds())
                            //today's end time has passed
                            if (period.seconds < 0) {
                                // Past today's end: clear the text and stop; nulling serverTime
                                // also makes any later tick cancel.
                                timeLeftLiveData.postValue("")
                                mainTimer?.cancel()
                                serverTime = null
                            } else {
                                timeLeftLiveData
                                    .postValue(
                                        mainPeriodFormatter.print(
                                            Period(
                                                it,
                                                eventTodayEndTime
                                            )
                                        )
                                    )
                                serverTime = it.plusSeconds(1)
                            }
                        }
                    }
                } else {
                    mainTimer?.cancel()
                }
            }

        }, 0, 1000)
    }

    /**
     * Uses postValue so the timer thread can call it as well as the main thread; cancelling and
     * nulling serverTime stops any further countdown.
     */
    fun applyEventEnd() {
        timeLeftLiveData.postValue("")
        btnStateLiveData.postValue(BtnStateModel(BTN_STATE_END, false))
        isEndLiveData.postValue(true)

        mainTimer?.cancel()
        serverTime = null
    }

    //== API ==========================================================================

    fun requestEventList(
        activity: Activity, eventId: String, onCompleted: () -> Unit, errorUnit: () -> Unit) {
        // The result goes to the closure object, and errors go to onErrorHandle with errorUnit.
        MrTimeAPIController
            .getInstance()
            .requestEventList()
            .subscribe(
                MillionEventViewModelRequestEventListClosure<Any>(this, eventId, activity, onCompleted, errorUnit),
                Consumer<Throwable> { onErrorHandle(activity, it, errorUnit) }
            )
    }

    fun requestAttendance(
        activity: Activity,
        eventId: String,
        onCompleted: () -> Unit,
        onServerError: () -> Unit,
        errorUnit: () -> Unit
    ) {
        // Subscribes to the same event-list call as requestEventList but hands the result to the
        // attendance closure, which also carries onServerError.
        MrTimeAPIController
            .getInstance()
            .requestEventList()
            .subscribe(
                MillionEventViewModelRequestAttendanceClosure<Any>(this, eventId, activity, onCompleted, onServerError, errorUnit),
                Consumer<Throwable> { onErrorHandle(activity, it, errorUnit) }
            )
    }

    /**
     * onError runs whether the common-error call emits a failure model or fails itself; in the
     * second case the stack trace is printed first.
     */
    public override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        MrTimeAPIController.getInstance()
            .onCommonError(error)
            .subscribe(
                Consumer<ResponseFailedModel> {
                    onError?.invoke()
                },
                Consumer<Throwable> {
                    it.printStackTrace()
                    onError?.invoke()
                }
            )
    }

}
