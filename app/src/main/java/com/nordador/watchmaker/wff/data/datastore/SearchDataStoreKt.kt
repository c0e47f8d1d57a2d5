/*
 * Gives every Context one shared Preferences DataStore, persisted under the name search_datastore
 * and created lazily by the delegate.
 */
@file:JvmName("SearchDataStoreKt")

package com.nordador.watchmaker.wff.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

val Context.searchDataStore: DataStore<Preferences> by preferencesDataStore(name = "search_datastore")
