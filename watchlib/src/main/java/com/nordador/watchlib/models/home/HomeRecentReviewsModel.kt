/*
 * Home section entry holding a nullable list of watch comment models.
 */
package com.nordador.watchlib.models.home

import com.nordador.watchlib.models.comments.WatchCommentModel

class HomeRecentReviewsModel : HomeModel() {
    var list: ArrayList<WatchCommentModel>? = null
}
