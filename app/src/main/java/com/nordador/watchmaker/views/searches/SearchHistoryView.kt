/*
 * Keeps a list of recent search keywords in a private SharedPreferences file and shows it as a
 * RecyclerView, newest first. setSearchMenuItem must be called to connect it: it adds a
 * collapsible SearchView item to the menu, shows this list while the item is expanded (if asked
 * to), and sends each keyword searched to the callback it was given. Submitting a query and
 * tapping a stored keyword both go through search, which reorders and trims the list, saves it,
 * and then calls the callback. Saving writes the whole list and refreshes the adapter.
 */
package com.nordador.watchmaker.views.searches

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.databinding.ListItemSearchHistoryBinding

/**
 * The recent search keywords under a toolbar's search field, newest first, at most [MAX_HISTORY]. A
 * searched keyword goes to the top of the list; a tap on one searches it again, its delete button
 * drops it. [setSearchMenuItem] adds the search field to a menu and shows this list while it is open.
 */
class SearchHistoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val keywords = ArrayList<String>()
    private var onSearch: ((String) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = HistoryAdapter()
        // Keywords are stored as one newline-joined string. Splitting it and dropping blank
        // entries restores the list, and no saved value gives an empty list.
        prefs.getString(KEY_HISTORY, null)?.split('\n')?.filter { it.isNotBlank() }?.let { keywords.addAll(it) }
        // Hidden until the search item is expanded.
        visibility = GONE
    }

    /**
     * Each call replaces the stored callback and adds one more search item to the given menu.
     */
    fun setSearchMenuItem(activity: Activity, menu: Menu, isShowHistory: Boolean, onSearch: (String) -> Unit) {
        this.onSearch = onSearch
        val searchView = SearchView(activity)
        val item = menu.add(Menu.NONE, R.id.action_search, Menu.NONE, R.string.search_history_recent_keyword_header)
            .setIcon(R.drawable.icn_search)
            .setActionView(searchView)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        item.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                // With isShowHistory false the list stays hidden, but searches are still recorded.
                if (isShowHistory) visibility = VISIBLE
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                visibility = GONE
                return true
            }
        })
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                val keyword = query.trim()
                // A blank query does nothing and leaves the field open.
                if (keyword.isEmpty()) return true
                // Collapsing first triggers onMenuItemActionCollapse, which hides the list before
                // the search runs.
                item.collapseActionView()
                search(keyword)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean = false
        })
    }

    private fun search(keyword: String) {
        // Removing and then inserting at 0 moves a repeat to the top instead of storing it twice.
        // For example, searching b in [a, b, c] gives [b, a, c].
        keywords.remove(keyword)
        keywords.add(0, keyword)
        // With 10 already stored, a new keyword makes 11 and the oldest entry is dropped.
        while (keywords.size > MAX_HISTORY) keywords.removeAt(keywords.size - 1)
        save()
        onSearch?.invoke(keyword)
    }

    private fun save() {
        // apply writes in the background. The adapter refresh makes reorders and deletions appear
        // at once.
        prefs.edit().putString(KEY_HISTORY, keywords.joinToString("\n")).apply()
        adapter?.notifyDataSetChanged()
    }

    private inner class HistoryAdapter : Adapter<HistoryAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: ListItemSearchHistoryBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ListItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val keyword = keywords[position]
            holder.binding.txtHistory.text = keyword
            holder.binding.root.setOnClickListener {
                // Hides the list, but the search field itself is not collapsed by this tap.
                visibility = GONE
                search(keyword)
            }
            holder.binding.btnDelete.setOnClickListener {
                // Removes by value, which matches the row because search keeps the keywords
                // unique.
                keywords.remove(keyword)
                save()
            }
        }

        override fun getItemCount(): Int = keywords.size
    }

    companion object {
        private const val PREFS_NAME = "search_history"
        private const val KEY_HISTORY = "keywords"
        private const val MAX_HISTORY = 10
    }
}
