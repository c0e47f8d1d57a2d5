/*
 * Holds watch comments and a count that is not taken from the list's size.
 */
package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.comments.WatchCommentModel

import java.util.ArrayList

class WatchCommentListResponse {
    var count: Int = 0
    var comments: ArrayList<WatchCommentModel> = ArrayList()
}
