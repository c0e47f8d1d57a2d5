/*
 * Holds one watch face comment with its author, string timestamps and replies, mapped from JSON by
 * Gson.
 */
package com.nordador.watchlib.wff.model.wff

import com.google.gson.annotations.SerializedName

data class WffComment(
    @SerializedName("_id")
    var objectId: String? = null,
    var content: String? = null,
    var createdAt: String? = null,
    var isDeleted: Boolean? = null,
    var isReply: Boolean? = null,
    var reply: List<Any>? = null,
    var replyCount: Int? = null,
    var updatedAt: String? = null,
    var user: WffUser? = null,
    var watchCommentId: String? = null
)
