/*
 * Loads the premium ranking for one interval in pages of 20, starting at page 1 and moving forward
 * only. Each response's total count is passed to onCheckCount, and that count decides whether
 * another page follows.
 */
package com.nordador.watchmaker.renewal.feature.main.ranking

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchlib.renewal.repositories.RankingRepository

class RankingPremiumListPagingSource(
    private val rankingRepository: RankingRepository,
    private val interval: String,
    private val onCheckCount: (Int) -> Unit
) : PagingSource<Int, WatchSellModel>() {

    /**
     * A null refresh key makes each refresh restart from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, WatchSellModel>): Int? = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WatchSellModel> {
        return try {

            val page = params.key ?: 1
            val optionList = mutableMapOf<String, Any>()
            optionList["page"] = page
            optionList["limit"] = 20

            val repo = rankingRepository.requestGetRankingPremium(interval,optionList)

            val dataRepo = mutableListOf<WatchSellModel>()
            val response = repo.body()?.watchSells ?: listOf()
            dataRepo.addAll(response)

            var isLastPage = false
            // A missing count skips both the callback and the last-page check, so only an empty
            // page then ends loading.
            repo.body()?.count?.let {
                onCheckCount(it)
                // With count 45, page 2 covers 40 items and continues to page 3; page 3 covers 60
                // and is the last.
                if (it <= (20 * page)) {
                    isLastPage = true
                }
            }
            val nextKey =
                if (response.isNullOrEmpty() || isLastPage) {
                    null
                } else {
                    page + 1
                }

            // prevKey is null because pages are only appended after page 1.
            LoadResult.Page(
                dataRepo,
                null,
                nextKey
            )
        } catch (exception: Exception) {
            // Any failure, including a parse or network error, becomes a LoadResult.Error rather
            // than an exception thrown to the pager.
            LoadResult.Error(exception)
        }
    }
}
