/*
 * Pairs each purchase restriction with the integer id used to identify it.
 */
package com.nordador.watchlib.models.inapps

/**
 * The ids 1, 2 and 3 match the numbers listed for an in-app's paymentType.
 */
enum class PaymentType(val id: Int) {
    ALL(1),
    FIRST_PURCHASE_ONLY(2),  // 첫결제전용
    WITHOUT_FIRST_PURCHASE(3),  // 첫결제제외
}
