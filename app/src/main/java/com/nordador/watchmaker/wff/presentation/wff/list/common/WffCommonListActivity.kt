/*
 * Opens a list screen configured entirely by launch extras: title, title type, API type, a string
 * params map and a JSON grid option. Each extra is read lazily, so the intent is first consulted
 * when composition reads it inside onCreate. Missing or wrongly typed extras fall back to
 * defaults. The resolved values are passed unchanged to WffCommonListScreen under MainAppTheme.
 */
package com.nordador.watchmaker.wff.presentation.wff.list.common

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.nordador.watchmaker.wff.presentation.item.wff.GridOption
import com.nordador.watchmaker.wff.presentation.theme.MainAppTheme
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WffCommonListActivity : Hilt_WffCommonListActivity() {

    private val listTitle by lazy { intent.getStringExtra("title") }
    private val titleType by lazy {
        // The safe cast turns both an absent extra and an unexpected type into NORMAL.
        intent.getSerializableExtra("titleType") as? WffCommonListTitleType ?: WffCommonListTitleType.NORMAL
    }
    private val apiType by lazy {
        intent.getSerializableExtra("apiType") as? WffCommonListApiType ?: WffCommonListApiType.PUBLIC
    }
    /**
     * Stays null when no params extra was supplied.
     */
    private val params: HashMap<String, String>? by lazy { intent.getSerializableExtra("params") as? HashMap<String, String> }
    private val gridOption by lazy {
        val json = intent.getStringExtra("gridOption")
        // Without a gridOption string, the default GridOption() is used instead of parsing.
        json?.let { Gson().fromJson(it, GridOption::class.java) } ?: GridOption()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MainAppTheme {
                // Copies params into a fresh map so a null extra becomes an empty map.
                val listParams = mutableMapOf<String, String>().apply { params?.let { putAll(it) } }
                WffCommonListScreen(
                    title = listTitle ?: "",
                    titleType = titleType,
                    apiType = apiType,
                    params = listParams,
                    gridOption = gridOption,
                )
            }
        }
    }
}
