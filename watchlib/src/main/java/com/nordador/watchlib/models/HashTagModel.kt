/*
 * Holds one hashtag string, which stays null until it is set.
 */
package com.nordador.watchlib.models

class HashTagModel {
    var hashtag: String? = null
}
