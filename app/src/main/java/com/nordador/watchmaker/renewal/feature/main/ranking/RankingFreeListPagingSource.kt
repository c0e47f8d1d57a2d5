/*
 * Loads the free ranking for one interval page by page, asking for twenty items per request and
 * starting at page 1 when no key is given. The count from each response goes to onCheckCount
 * before the page is returned. Any exception becomes LoadResult.Error.
 */
package com.nordador.watchmaker.renewal.feature.main.ranking

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.renewal.repositories.RankingRepository

class RankingFreeListPagingSource(
    private val rankingRepository: RankingRepository,
    private val  interval :String,
    private val onCheckCount: (count: Int) -> Unit
) : PagingSource<Int, WatchModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WatchModel> {
        val position = params.key ?: 1
        return try {
            val watches = mutableListOf<WatchModel>()
            val response = rankingRepository.requestGetRankingFree(interval,mapOf("page" to position, "limit" to 20))
            watches.addAll(response.body()?.watches ?: emptyList())

            val count = response.body()?.count
            count?.let {
                onCheckCount(it)
            }

            return LoadResult.Page(
                data = watches,
                prevKey = null,
                nextKey = if (watches.isEmpty() || (count != null && count <= 20 * position)) {
                    null // 마지막 종료
                } else {
                    position.plus(1) // 다음 로딩
                }
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, WatchModel>): Int? = null
}
