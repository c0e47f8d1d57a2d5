package com.nordador.watchlib.models.responses

/**
watches 등록한 왓치의 갯수
favorites 좋아요한 왓치의 갯수
followers 유저의 팔로워 수
followings 유저의 팔로잉 수
purchased 구매한 왓치의 갯수
storeOrderWatches 마이마켓에서 판매의 갯수
 */
class UserContentCountInfoResponse {
    var watches: Int = 0
    var favorites: Int = 0
    var followers: Int = 0
    var followings: Int = 0
    var purchased: Int = 0
    var storeOrderWatches: Int = 0
}
