/*
 * Describes a watch face package to send to a wearable; reload after install is off by default.
 */
package com.nordador.watchlib.wff.model.wearable

data class SendWffModel(
    // 보내고 싶은 왓치 apk 파일 주소
    var apkUrl: String? = null,
    // 왓치 검증용 validationToken
    var validationToken: String? = null,
    // 왓치 설치를 완료 후 시계에서 즉시 리로드 할지 여부
    var isWithReload: Boolean = false,
    // viewModel의 hashcode
    var viewModelHashCode: Int? = null
)
