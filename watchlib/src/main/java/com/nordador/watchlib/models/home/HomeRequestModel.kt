/*
 * Home section holding user request models in a list that starts empty, not null.
 */
package com.nordador.watchlib.models.home

import com.nordador.watchlib.models.userreqeusts.UserRequestModel

class HomeRequestModel : HomeModel() {
    var list: ArrayList<UserRequestModel> = ArrayList()
}
