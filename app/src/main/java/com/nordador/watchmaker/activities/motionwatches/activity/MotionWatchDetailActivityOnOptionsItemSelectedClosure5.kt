/*
 * Singleton no-op callback: invoking it does nothing and returns Unit.
 */
package com.nordador.watchmaker.activities.motionwatches.activity

object MotionWatchDetailActivityOnOptionsItemSelectedClosure5 : () -> Unit {

    override fun invoke() {
    }
}
