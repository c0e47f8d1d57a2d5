/*
 * Loads pages from the free and the paid ranking paging sources with a synchronous Refresh of 20
 * items, using the renewal server's faces and sales. Each source reports the server's total
 * through its callback. A page must offer no next key once the items loaded so far reach that
 * total. A port with nothing listening checks that a failed call turns into a LoadResult.Error and
 * does not throw.
 */
package com.nordador.watchmaker.renewal.feature.main.ranking

import android.app.Application
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The ranking pages 20 faces at a time and stops on the page that reaches the server's count
@RunWith(RobolectricTestRunner::class)
class RankingPagingSourceTest {
    private val repository = BaseViewModel(ApplicationProvider.getApplicationContext<Application>()).rankingRepository

    /**
     * runBlocking drives the suspend load. The load size is 20 and placeholders are off; key null
     * stands for the first page.
     */
    private fun <T : Any> PagingSource<Int, T>.page(key: Int?) =
        runBlocking { load(PagingSource.LoadParams.Refresh(key, 20, false)) }

    @Test
    fun theLastPageIsTheOneThatReachesTheCount() {
        // There are 21 faces for the free ranking and 20 sales, all of them on w-1, for the paid
        // ranking.
        val watches = (1..21).joinToString { """{"appId": "w-$it", "authorId": "u-a", "appName": "Face $it", "device": {}, "images": {}}""" }
        val sells = (1..20).joinToString { """{"watchSellId": "s-$it", "appId": "w-1", "title": "Sale $it", "currentAmount": 100, "sellTypes": ["POINT"]}""" }
        RenewalServer.start(more = """, "watches": [$watches], "watchSells": [$sells]""")
        var count = 0
        // The lambda keeps the total that the source reports.
        val free = RankingFreeListPagingSource(repository, "daily") { count = it }
        val first = free.page(null) as PagingSource.LoadResult.Page
        assertEquals(21, count)
        assertEquals(20, first.data.size)
        // 20 of the 21 faces are loaded, which is fewer than the total, so the next key is page 2.
        assertEquals(2, first.nextKey)
        val second = free.page(2) as PagingSource.LoadResult.Page
        assertEquals(1, second.data.size)
        // Page 2 brings the last face, 20 + 1 = 21 reaches the total, and nextKey is null.
        assertNull(second.nextKey)

        // exactly 20 paid faces: one page
        val paid = RankingPremiumListPagingSource(repository, "daily") {}.page(null) as PagingSource.LoadResult.Page
        assertEquals(20, paid.data.size)
        assertNull(paid.nextKey)
    }

    @Test
    fun anUnreachableServerIsALoadError() {
        // The port was free a moment ago and is now closed, so the connection is refused and both
        // sources have to return an Error.
        System.setProperty("watchmaker.server", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        assertTrue(RankingFreeListPagingSource(repository, "daily") {}.page(null) is PagingSource.LoadResult.Error)
        assertTrue(RankingPremiumListPagingSource(repository, "daily") {}.page(null) is PagingSource.LoadResult.Error)
    }
}
