/*
 * Holds one address as its base part, reference part and postcode, each optional.
 */
package com.nordador.watchlib.renewal.data.strap

data class StrapSubsKakaoAddress(
    // 기본주소
    var address: String? = null,
    // 참고주소
    var extraAddress: String? = null,
    // 우편번호
    var postcode: String? = null
)
