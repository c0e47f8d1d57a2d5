/*
 * Holds accounts and a count that is stored apart from the list's size.
 */
package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.accounts.AccountModel

import java.util.ArrayList

class UserListResponse {
    var count: Int = 0
    var users: ArrayList<AccountModel> = ArrayList()
}
