/*
 * Declares a second Hilt-injectable type whose constructor only passes its injected dependencies
 * to PopularDailyViewModel, so all behavior is inherited.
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
 * Its distinct class name keeps its ViewModel instance apart from PopularDailyFreeViewModel within
 * one store, and its context is application-scoped.
 */
@HiltViewModel
class PopularDailySellViewModel @Inject constructor(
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
