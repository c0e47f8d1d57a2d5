/*
 * Persists the account and subscription state as Gson JSON strings in a preferences DataStore and
 * exposes them as flows. Each setter writes one key, and each getter maps every store emission
 * through its key, so collectors see later writes and clear() as new values.
 */
package com.nordador.watchmaker.wff.data.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.nordador.watchlib.models.accounts.AccountModel
import com.nordador.watchlib.renewal.data.subs.SubsState
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserDataStore @Inject constructor(
    private val context: Context
) {
    companion object {
        private val KEY_ACCOUNT = stringPreferencesKey("account")
        private val KEY_SUBS_STATE = stringPreferencesKey("subs_state")
    }

    /**
     * Passing null stores Gson's JSON text null, which getAccount then reads back as null.
     */
    suspend fun setAccount(accountModel: AccountModel?) {
        android.util.Log.d("!!!!!", "setAccount : $accountModel")
        context.userDataStore.edit { it[KEY_ACCOUNT] = Gson().toJson(accountModel) }
    }

    fun getAccount(): Flow<AccountModel?> = context.userDataStore.data
        .map { it[KEY_ACCOUNT] }
        .map { if (it.isNullOrEmpty()) null else Gson().fromJson(it, AccountModel::class.java) }

    suspend fun setSubsState(subsState: SubsState?) {
        android.util.Log.d("!!!!!", "setSubsState : $subsState")
        context.userDataStore.edit { it[KEY_SUBS_STATE] = Gson().toJson(subsState) }
    }

    fun getSubsState(): Flow<SubsState?> = context.userDataStore.data
        .map { it[KEY_SUBS_STATE] }
        .map { if (it.isNullOrEmpty()) null else Gson().fromJson(it, SubsState::class.java) }

    /**
     * Removes both keys, so both getters emit null.
     */
    suspend fun clear() {
        context.userDataStore.edit { it.clear() }
    }
}
