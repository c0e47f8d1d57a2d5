/*
 * Adapts a plain Kotlin function into a LiveData Observer. Each onChanged call forwards the value
 * to that function unchanged.
 */
package com.nordador.watchmaker.renewal.feature.coupon

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class CouponMainActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter{
    override fun equals(other: Any?): Boolean = when {
        // Two adapters are equal when they wrap the same function, and hashCode follows the same
        // delegate, so equal wrappers also hash alike.
        other is Observer<*> && other is FunctionAdapter -> functionDelegate == other.functionDelegate
        else -> false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(p0: Any?) {
        function(p0)
    }

}
