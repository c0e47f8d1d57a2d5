/*
 * Holds user requests and a count; these default to an empty list and zero.
 */
package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.userreqeusts.UserRequestModel

import java.util.ArrayList

class UserRequestResponse {
    var count: Int = 0
    var userRequests: ArrayList<UserRequestModel> = ArrayList()
}
