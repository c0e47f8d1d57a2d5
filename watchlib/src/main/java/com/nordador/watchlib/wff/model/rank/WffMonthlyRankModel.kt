/*
 * Carries a ranked list of watch faces for one year and month.
 */
package com.nordador.watchlib.wff.model.rank

import com.nordador.watchlib.wff.model.wff.WffModel

data class WffMonthlyRankModel(
    var year: Int? = null,
    var month: Int? = null,
    var watchType: String? = null,
    var items: List<WffModel>? = null,
)
