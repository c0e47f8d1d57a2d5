/*
 * Reversing the arguments to compareValues gives descending order. Because compareValues ranks
 * null lowest, coupons with no activatedDate sort last.
 */
package com.nordador.watchmaker.renewal.feature.coupon

import com.nordador.watchlib.renewal.data.coupon.Coupon

import kotlin.comparisons.compareValues

// Orders coupons by activation date, newest first.
class CouponMainActivityOnCreateInvokeLambdaInlinedSortedByDescendingClosure4x1x6x1<T> : Comparator<Coupon> {
    override fun compare(o1: Coupon, o2: Coupon): Int {
        // If coupon A is older than coupon B, then compare(A, B) is positive, so B comes first.
        return compareValues(o2.activatedDate, o1.activatedDate)
    }
}
