/*
 * Gives Hilt a distinct injectable type that forwards all four dependencies unchanged to
 * PopularDailyViewModel, adding no behavior of its own.
 */
package com.nordador.watchmaker.wff.presentation.main.popular

import android.content.Context
import com.nordador.watchmaker.wff.data.billing.BillingService
import com.nordador.watchmaker.wff.data.repository.AdRemovalRepository
import com.nordador.watchmaker.wff.data.retrofit.service.RankService
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Being its own class, it gets a ViewModel store key separate from its sibling's, and the
 * application context outlives any screen.
 */
@HiltViewModel
class PopularDailyFreeViewModel @Inject constructor(
    @ApplicationContext context: Context,
    rankService: RankService,
    billingService: BillingService,
    adRemovalRepository: AdRemovalRepository
) : PopularDailyViewModel(
    context = context,
    rankService = rankService,
    billingService = billingService,
    adRemovalRepository = adRemovalRepository
)
