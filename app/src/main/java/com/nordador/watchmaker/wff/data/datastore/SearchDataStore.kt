/*
 * Keeps a search history list in a Preferences DataStore as one JSON string under a single key.
 * The setter serializes the whole list and overwrites any earlier value. The getter returns a Flow
 * that decodes the stored string on every preference change. Clearing empties the whole store.
 */
package com.nordador.watchmaker.wff.data.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SearchDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        private val KEY_SEARCH_HISTORY_LIST = stringPreferencesKey("search_history_list")
    }

    suspend fun setSearchHistoryList(list: List<String>) {
        Log.d("!!!!!", "setSearchHistoryList : $list")
        // Writes the full list each time, so callers must pass the complete history; for example,
        // ["a","b"] is stored as the text ["a","b"].
        context.searchDataStore.edit { preferences -> preferences[KEY_SEARCH_HISTORY_LIST] = Gson().toJson(list) }
    }

    fun getSearchHistoryList(): Flow<List<String>> {
        return context.searchDataStore.data
            .map { preferences -> preferences[KEY_SEARCH_HISTORY_LIST] }
            .map { searchHistory ->
                val type = object : TypeToken<List<String>>() {}.type
                // A missing key or empty string gives an empty list without calling Gson.
                if(!searchHistory.isNullOrEmpty()) {
                    Gson().fromJson<List<String>>(searchHistory, type)!!
                }
                else
                    listOf()
            }
    }

    suspend fun clear() {
        // Removes every key in this DataStore, not only the history entry.
        context.searchDataStore.edit { it.clear() }
    }
}
