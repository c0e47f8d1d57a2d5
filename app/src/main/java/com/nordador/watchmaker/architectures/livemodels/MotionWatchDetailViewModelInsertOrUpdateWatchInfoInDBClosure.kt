/*
 * Packages a database write as a suspending function object: invoking it passes the watch record
 * it was built with to the watch-info DAO's insert-or-update call.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity
import com.nordador.watchmaker.architectures.rooms.AppDatabase
import com.nordador.watchmaker.architectures.rooms.watchinfo.WatchInfoDBModel
import kotlinx.coroutines.CoroutineScope

//DB 작업 코드
internal class MotionWatchDetailViewModelInsertOrUpdateWatchInfoInDBClosure(
    private val activity: Activity,
    private val watchInfoDBModel: WatchInfoDBModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        // Looks up the database from the activity on each invocation.
        AppDatabase.getDatabase(activity).watchInfoDBDao.insertOrUpdateWatchInfo(watchInfoDBModel)
    }
}
