/*
 * Immutable screen state: loaded purchase history items, a loading flag, and whether more pages
 * remain.
 */
package com.nordador.watchmaker.wff.presentation.purchase.history

import com.nordador.watchlib.wff.model.purchase.WffPurchaseHistory

data class PurchaseHistoryState(
    val wffPurchaseHistoryList: List<WffPurchaseHistory> = emptyList(),
    val isLoading: Boolean = false,
    val listHasNext: Boolean = false,
)
