/*
 * Wraps InAppSubsVipActivity.onStartToCheckOutstandingPayment as a no-argument callback that runs
 * it when invoked.
 */
package com.nordador.watchmaker.activities

class InAppSubsVipActivityOnCreateClosure5x1(private val activity: InAppSubsVipActivity) : () -> Unit {
    override fun invoke() {
        activity.onStartToCheckOutstandingPayment()
    }
}
