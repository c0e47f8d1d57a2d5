/*
 * Home section holding ShowCaseModel entries in a list that starts empty.
 */
package com.nordador.watchlib.models.home

class HomeShowCaseModel : HomeModel() {
    var list: ArrayList<ShowCaseModel> = ArrayList()
}
