/*
 * Home section listing designers as User entries, which starts empty, not null.
 */
package com.nordador.watchlib.models.home

class HomeUserDesignerModel : HomeModel() {
    var list: ArrayList<User> = ArrayList()
}
