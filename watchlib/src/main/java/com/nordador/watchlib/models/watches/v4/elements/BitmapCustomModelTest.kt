package com.nordador.watchlib.models.watches.v4.elements

var recentStartTimeStamp: Long? = null
var recentEndTimeStamp: Long? = null
val drawTimeList = mutableListOf<Long>()
fun setStartTimeStamp() {
    recentStartTimeStamp = System.currentTimeMillis()
}
fun setEndTimeStamp() {
    recentEndTimeStamp = System.currentTimeMillis()
    // Adds end minus start (1250 - 1000 gives 250 ms) only once a start exists; the start stays
    // set, so later ends reuse it.
    recentEndTimeStamp?.let { end ->
        recentStartTimeStamp?.let { start ->
            drawTimeList.add(end - start)
        }
    }
}
