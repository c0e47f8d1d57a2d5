package com.nordador.watchlib.models.accounts

import java.io.Serializable

/** The signed-in user as the session calls return it and the apps keep it in their preferences. */
class AccountModel : Serializable {
    var userId: String? = null
    var email: String? = null
    var nickname: String? = null
    var thumbnail: String? = null
    var amount: Int = 0
    var isRemovedAds: Boolean = false
    var instantToken: String? = null
    var jwt: String? = null
    var createdAt: String? = null
    /** Whether the signed-in user follows this user (set where the model stands for someone else). */
    var isFollowing: Boolean = false
    /** Whether to be told of this user's new watches: the callers ask it right after a follow toggles, so it is the follow state. */
    val isCreated: Boolean get() = isFollowing
    /** Set once the user's first point purchase qualified for the first-purchase event. */
    var eventQualification: Boolean = false
}
