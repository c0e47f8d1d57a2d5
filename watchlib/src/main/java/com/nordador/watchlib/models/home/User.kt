package com.nordador.watchlib.models.home

/** The designer of a home section. */
class User {
    var userId: String? = null
    var nickname: String? = null
    var thumbnail: String? = null
}
