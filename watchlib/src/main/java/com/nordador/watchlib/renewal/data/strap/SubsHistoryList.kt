package com.nordador.watchlib.renewal.data.strap

/**
 * 목록 응답 래퍼. `{ subscriptionProducts: [...], totalCount: Int }` 형태.
 */
class SubsHistoryList(
    var subscriptionProducts: List<SubsHistory>? = null,
    var totalCount: Int? = null
)
