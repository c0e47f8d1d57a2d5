/*
 * Extends HomeModel with a list of showcase items that starts empty.
 */
package com.nordador.watchlib.models.premiumlabel

import com.nordador.watchlib.models.home.HomeModel
import com.nordador.watchlib.models.home.ShowCaseModel

import java.util.ArrayList

class PLWatchShowCaseModel : HomeModel() {
    var list = ArrayList<ShowCaseModel?>()
}
