/*
 * Home section holding a list of categories, which starts empty, not null.
 */
package com.nordador.watchlib.models.home

class HomeCategoryListModel : HomeModel() {
    var list: ArrayList<HomeCategoryModel> = ArrayList()
}
