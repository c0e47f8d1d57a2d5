/*
 * Drives SearchHistoryView through the SearchView in the menu it sets up, submitting queries with
 * setQuery. The history is read back by creating and binding each adapter row by hand. It checks
 * that keywords are trimmed, blank queries are dropped, a repeat moves to the top and the list
 * keeps ten. A fresh view must show the same list, and tapping or deleting a row must act on that
 * row's keyword.
 */
package com.nordador.watchmaker.views.searches

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.SearchView
import com.nordador.watchmaker.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchHistoryViewTest {

    /**
     * The activity is only created, never set up. The app theme is applied so the appcompat search
     * widgets can inflate.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get().apply { setTheme(R.style.AppTheme) }

    private fun historyOf(view: SearchHistoryView): List<String> {
        val adapter = view.adapter!!
        // No layout runs, so each row is created and bound directly, and its txt_history text is
        // read in position order.
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(view, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView.findViewById<android.widget.TextView>(R.id.txt_history).text.toString()
        }
    }

    @Test
    fun aSearchedKeywordGoesToTheTopOnceAndTheHistoryKeepsTenAcrossViews() {
        val searched = ArrayList<String>()
        val view = SearchHistoryView(activity)
        val menu = MenuBuilder(activity)
        // The callback receives every keyword the view searches, whether it comes from a submitted
        // query or a tapped row.
        view.setSearchMenuItem(activity, menu, true) { searched.add(it) }
        val searchView = menu.findItem(R.id.action_search).actionView as SearchView

        (1..11).forEach { searchView.setQuery("face $it", true) }
        // Eleven submissions push face 1 out once ten are held. The padded face 5 is trimmed and
        // moved up from its old place rather than added twice, and the blank query is dropped.
        // That leaves 12 searches and the list face 5, face 11 down to face 6, then face 4, face
        // 3, face 2.
        searchView.setQuery("  face 5 ", true)
        searchView.setQuery("   ", true)

        assertEquals(listOf("face 5", "face 11", "face 10", "face 9", "face 8", "face 7", "face 6", "face 4", "face 3", "face 2"), historyOf(view))
        assertEquals("face 5", searched.last())
        assertEquals(12, searched.size)
        // A new view shows the same list, so the history lives outside any one view instance.
        assertEquals(historyOf(view), historyOf(SearchHistoryView(activity)))
    }

    @Test
    fun aTappedKeywordIsSearchedAgainAndItsDeleteDropsIt() {
        val searched = ArrayList<String>()
        val view = SearchHistoryView(activity)
        val menu = MenuBuilder(activity)
        view.setSearchMenuItem(activity, menu, true) { searched.add(it) }
        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        searchView.setQuery("analog", true)
        searchView.setQuery("digital", true)

        val adapter = view.adapter!!
        // Row 1 is analog, below the newer digital. Tapping it searches analog again and moves it
        // to the top.
        val row = adapter.createViewHolder(view, 0).also { adapter.bindViewHolder(it, 1) }
        row.itemView.performClick()
        assertEquals("analog", searched.last())
        assertEquals(listOf("analog", "digital"), historyOf(view))

        // Row 0 is now analog, and its delete button leaves only digital.
        val first = adapter.createViewHolder(view, 0).also { adapter.bindViewHolder(it, 0) }
        first.itemView.findViewById<android.view.View>(R.id.btn_delete).performClick()
        assertEquals(listOf("digital"), historyOf(view))
    }
}
