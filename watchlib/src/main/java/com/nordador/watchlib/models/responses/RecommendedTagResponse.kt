/*
 * Wraps recommended hashtags in a single list that starts empty.
 */
package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.HashTagModel

import java.util.ArrayList

class RecommendedTagResponse {
    var hashtags: ArrayList<HashTagModel> = ArrayList()
}
