/*
 * Holds point history entries in amounts, next to a count that is stored separately.
 */
package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.UserPointHistoryModel

import java.util.ArrayList

class UserPointHistoryResponse {
    var count: Int = 0
    var amounts: ArrayList<UserPointHistoryModel> = ArrayList()
}
