/*
 * Runs the explore screen's state through an Orbit container. On creation it starts mirroring
 * saved search history into state and fetches the explore sections. Before publishing the
 * sections, it loads the first item image of each one to record that image's aspect ratio. The
 * history edit methods only write to the data store, and state catches up through the collector.
 * Any uncaught intent exception becomes an OnException side effect carrying the message, or an
 * empty string when there is none.
 */
package com.nordador.watchmaker.wff.presentation.main.explore

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import coil.request.ImageRequest
import com.nordador.watchmaker.wff.data.datastore.SearchDataStore
import com.nordador.watchmaker.wff.data.retrofit.service.ExploreService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ExploreViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val exploreService: ExploreService,
    private val searchDataStore: SearchDataStore,
) : ViewModel(), ContainerHost<ExploreState, ExploreSideEffect> {

    override val container: Container<ExploreState, ExploreSideEffect> =
        container(ExploreState(), buildSettings = {
            exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                intent { postSideEffect(ExploreSideEffect.OnException(throwable.message ?: "")) }
            }
        })

    /**
     * The container is declared above this block, so it already exists when these intents are
     * started.
     */
    init {
        collectSearchHistoryList()
        getExploreSectionList()
    }

    private val imageLoader by lazy {
        ImageLoader.Builder(context)
            .crossfade(true)
            .build()
    }

    private fun getExploreSectionList(): Job = intent {
        val exploreSectionList =
            exploreService.requestGetExploreSectionList().data.list ?: listOf()
        // Each section key gets a scroll position starting at 0. Sections with a null key get no
        // entry, and a repeated key keeps one shared entry.
        val horizontalScrollStatesMap = HashMap<String, ScrollState>()
        exploreSectionList.forEach {
            it.key?.let { key ->
                horizontalScrollStatesMap[key] = ScrollState(0)
            }
        }

        // Image loading runs in parallel on the IO dispatcher, with one async task per section,
        // and the reduce happens only after all of them finish.
        viewModelScope.launch(Dispatchers.IO) {
            // Load each section's first label image to compute its aspect ratio
            exploreSectionList.map { exploreSectionModel ->
                async {
                    // A section with no items is skipped, so no item of that section gets an
                    // aspect ratio.
                    val item = exploreSectionModel.items?.firstOrNull()
                        ?: return@async
                    val request = ImageRequest.Builder(context)
                        .data(item.labelImage)
                        .build()

                    imageLoader.execute(request).drawable?.let {
                        // A 300x150 image gives 2.0. When no drawable is returned, the item's
                        // aspectRatio is left untouched.
                        val aspectRatio = it.intrinsicWidth.toFloat() / it.intrinsicHeight
                        item.aspectRatio = aspectRatio
                    }
                }
            }.awaitAll()

            delay(200)
            reduce {
                state.copy(
                    exploreSectionList = exploreSectionList,
                    horizontalScrollStatesMap = horizontalScrollStatesMap,
                )
            }
        }
    }

    /**
     * Puts the query first and drops its older copies, so adding "a" to ["b","a"] stores
     * ["a","b"].
     */
    fun addSearchHistory(query: String): Job = intent {
        val searchHistoryList = mutableListOf<String>()
        searchHistoryList.add(query)
        searchHistoryList.addAll(state.searchHistoryList.filter { it != query })
        searchDataStore.setSearchHistoryList(searchHistoryList)
    }

    /**
     * Removes every entry equal to the query.
     */
    fun deleteSearchHistory(query: String): Job = intent {
        val searchHistoryList = mutableListOf<String>()
        searchHistoryList.addAll(state.searchHistoryList.filter { it != query })
        searchDataStore.setSearchHistoryList(searchHistoryList)
    }

    fun deleteAllSearchHistory(): Job = intent {
        // The collector then pushes the cleared list into state.
        searchDataStore.clear()
    }

    /**
     * The collector keeps running as long as the data store flow stays open, so each stored change
     * replaces searchHistoryList in state.
     */
    private fun collectSearchHistoryList(): Job = intent {
        searchDataStore.getSearchHistoryList().collect { searchHistoryList ->
            reduce {
                state.copy(
                    searchHistoryList = searchHistoryList
                )
            }
        }
    }
}
