/*
 * Retrofit endpoints for ranked watch lists: a daily ranking of WffModel items and a monthly
 * record of WffMonthlyRankModel entries, both filtered by query maps the caller supplies.
 */
package com.nordador.watchmaker.wff.data.retrofit.service

import com.nordador.watchlib.wff.model.ListWrapper
import com.nordador.watchlib.wff.model.NetworkResponse
import com.nordador.watchlib.wff.model.rank.WffMonthlyRankModel
import com.nordador.watchlib.wff.model.wff.WffModel
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface RankService {

    /**
     * Each map entry becomes one query parameter, and Retrofit percent-encodes keys and values
     * because encoded is false.
     */
    @GET("/push/rank")
    suspend fun requestGetDailyRankWffList(
        @QueryMap(encoded = false) params: Map<String, @JvmSuppressWildcards Any>
    ) : NetworkResponse<ListWrapper<WffModel>>

    @GET("/push/rank/monthly-record")
    suspend fun requestGetMonthlyRankWffList(
        @QueryMap(encoded = false) params: Map<String, @JvmSuppressWildcards Any>
    ) : NetworkResponse<ListWrapper<WffMonthlyRankModel>>

}
