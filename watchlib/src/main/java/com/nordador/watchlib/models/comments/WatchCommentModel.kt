/*
 * Plain holder of one comment on a face: its id, the face's app id, the text, the author and the
 * time.
 */
package com.nordador.watchlib.models.comments

import com.nordador.watchlib.models.accounts.AccountModel
import java.util.Date

/** A comment on a face. */
class WatchCommentModel {
    var watchCommentId: String? = null
    var appId: String? = null
    var content: String? = null
    var user: AccountModel? = null
    var createdAt: Date? = null
}
