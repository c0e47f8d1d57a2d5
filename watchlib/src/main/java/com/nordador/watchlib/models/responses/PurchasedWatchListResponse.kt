/*
 * Holds purchases and a count; these default to an empty list and zero.
 */
package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.watchsells.PurchasedModel

import java.util.ArrayList

class PurchasedWatchListResponse {
    var count: Int = 0
    var userPurchases: ArrayList<PurchasedModel> = ArrayList()
}
