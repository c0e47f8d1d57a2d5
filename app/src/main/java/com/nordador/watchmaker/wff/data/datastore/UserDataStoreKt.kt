/*
 * Gives every Context one shared Preferences DataStore, persisted under the name user_datastore
 * and created lazily by the delegate.
 */
@file:JvmName("UserDataStoreKt")

package com.nordador.watchmaker.wff.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(name = "user_datastore")
