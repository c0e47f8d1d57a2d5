/*
 * Home list items with a nullable update-time string; the list starts empty.
 */
package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.home.HomeModel

import java.util.ArrayList

class HomeListResponse {
    var updatedAt: String? = null
    var list: ArrayList<HomeModel> = arrayListOf()
}
