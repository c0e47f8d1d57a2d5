/*
 * Home section entry holding a nullable list of quick button models.
 */
package com.nordador.watchlib.models.home

import com.nordador.watchlib.models.quickbutton.QuickButtonModel

class HomeQuickButtonModel : HomeModel() {
    var list: ArrayList<QuickButtonModel>? = null
}
