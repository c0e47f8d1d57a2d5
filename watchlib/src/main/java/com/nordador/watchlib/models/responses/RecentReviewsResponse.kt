/*
 * Wraps recent watch comments in a single list that starts empty.
 */
package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.comments.WatchCommentModel

import java.util.ArrayList

class RecentReviewsResponse {
    var watchComments: ArrayList<WatchCommentModel> = ArrayList()
}
