/*
 * Exposes one flow that says whether ads should be hidden, built from the user's stored account
 * state and subscription state.
 */
package com.nordador.watchmaker.wff.data.repository

import com.nordador.watchmaker.wff.data.datastore.UserDataStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

@Singleton
class AdRemovalRepository @Inject constructor(
    private val userDataStore: UserDataStore
) {

    fun isAdRemoved(): Flow<Boolean> {
        // combine emits again whenever either source emits, but only after both have emitted once;
        // a null account or null subscription state makes its own checks false.
        return combine(
            userDataStore.getAccount(),
            userDataStore.getSubsState()
        ) { accountState, subState ->
            accountState?.isRemovedAds == true ||
                    subState?.isProSubs() == true ||
                    subState?.isLiteSubs() == true ||
                    subState?.isOriginal() == true ||
                    subState?.isPlusSubs() == true ||
                    subState?.isAdFree() == true
        }
    }

}
