/*
 * A base for view models that hands subclasses lazily built repositories, all constructed from one
 * BaseRepositoryItem. That item holds the application context, the account read from preferences
 * and the network error text used for server errors. Each repository adds itself to
 * createdRepositoryList on first access. initRepositories then writes the current stored account
 * into every repository built so far, so an account change can reach repositories that already
 * exist.
 */
package com.nordador.watchmaker.renewal.feature.base

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import com.nordador.watchlib.renewal.repositories.AccountRepository
import com.nordador.watchlib.renewal.repositories.BaseRepository
import com.nordador.watchlib.renewal.repositories.BaseRepositoryItem
import com.nordador.watchlib.renewal.repositories.BaseUrlRepository
import com.nordador.watchlib.renewal.repositories.BillingRepository
import com.nordador.watchlib.renewal.repositories.ConfigRepository
import com.nordador.watchlib.renewal.repositories.CouponRepository
import com.nordador.watchlib.renewal.repositories.DesignerMarketRepository
import com.nordador.watchlib.renewal.repositories.EventRepository
import com.nordador.watchlib.renewal.repositories.InAppMessageRepository
import com.nordador.watchlib.renewal.repositories.LuckyDrawRepository
import com.nordador.watchlib.renewal.repositories.NftRepository
import com.nordador.watchlib.renewal.repositories.PromotionRepository
import com.nordador.watchlib.renewal.repositories.RandomPackRepository
import com.nordador.watchlib.renewal.repositories.RankingRepository
import com.nordador.watchlib.renewal.repositories.SplashRepository
import com.nordador.watchlib.renewal.repositories.StandaloneRepository
import com.nordador.watchlib.renewal.repositories.StrapSubsRepository
import com.nordador.watchlib.renewal.repositories.WatchFaceRepository
import com.nordador.watchlib.renewal.repositories.WffRepository
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.feature.list.WatchListRepository
import com.nordador.watchmaker.utils.PreferenceUtil

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The application's context rather than any activity's, so repositories that hold it don't
     * keep a screen alive.
     */
    val context: Context by lazy { getApplication<Application>().applicationContext }

    /**
     * Built once, on the first repository access. Its account is read at that moment, so an
     * account change afterwards does not alter this object.
     */
    private val commonRepositoryItem: BaseRepositoryItem by lazy {
        BaseRepositoryItem().apply {
            context = this@BaseViewModel.context
            account = PreferenceUtil.instance(this@BaseViewModel.context).account
            // Repositories receive the generic network error string as their message for status
            // 500.
            errorMessage500 = this@BaseViewModel.context.getString(R.string.error_network)
        }
    }

    /**
     * Lists only the repositories that have been accessed, in order of first access. If none were
     * touched it stays empty and initRepositories does nothing.
     */
    private val createdRepositoryList = mutableListOf<BaseRepository>()

    val baseUrlRepository: BaseUrlRepository by lazy {
        BaseUrlRepository(commonRepositoryItem).apply {
            // Registration happens inside the lazy initializer, so each repository is added
            // exactly once, when first accessed.
            createdRepositoryList.add(this)
        }
    }

    val configRepository: ConfigRepository by lazy {
        ConfigRepository(commonRepositoryItem).apply {
            createdRepositoryList.add(this)
        }
    }

    val splashRepository: SplashRepository by lazy {
        SplashRepository(commonRepositoryItem).apply {
            createdRepositoryList.add(this)
        }
    }

    val accountRepository: AccountRepository by lazy {
        AccountRepository(commonRepositoryItem).apply {
            createdRepositoryList.add(this)
        }
    }

    val strapSubsRepository: StrapSubsRepository by lazy {
        StrapSubsRepository(commonRepositoryItem).apply {
            createdRepositoryList.add(this)
        }
    }

    val watchFaceRepository: WatchFaceRepository by lazy {
        WatchFaceRepository(commonRepositoryItem).apply {
            createdRepositoryList.add(this)
        }
    }

    val randomPackRepository: RandomPackRepository by lazy {
        RandomPackRepository(commonRepositoryItem).apply {
            createdRepositoryList.add(this)
        }
    }

    val billingRepository: BillingRepository by lazy {
        BillingRepository(commonRepositoryItem).apply {
            createdRepositoryList.add(this)
        }
    }

    val couponRepository: CouponRepository by lazy {
        CouponRepository(commonRepositoryItem).apply {
            createdRepositoryList.add(this)
        }
    }

    val rankingRepository: RankingRepository by lazy {
        RankingRepository(commonRepositoryItem).apply {
            createdRepositoryList.add(this)
        }
    }

    val designerMarketRepository: DesignerMarketRepository by lazy {
        DesignerMarketRepository(commonRepositoryItem).apply {
            createdRepositoryList.add(this)
        }
    }

    /**
     * This repository comes from the app's own package while the others come from watchlib, but it
     * is built and registered the same way.
     */
    val watchListRepository: WatchListRepository by lazy {
        WatchListRepository(commonRepositoryItem).apply {
            createdRepositoryList.add(this)
        }
    }

    val nftRepository: NftRepository by lazy {
        NftRepository(commonRepositoryItem).apply {
            createdRepositoryList.add(this)
        }
    }

    val eventRepository: EventRepository by lazy {
        EventRepository(commonRepositoryItem).apply {
            createdRepositoryList.add(this)
        }
    }

    val luckyDrawRepository: LuckyDrawRepository by lazy {
        LuckyDrawRepository(commonRepositoryItem).apply {
            createdRepositoryList.add(this)
        }
    }

    val wffRepository: WffRepository by lazy {
        WffRepository(commonRepositoryItem).apply {
            createdRepositoryList.add(this)
        }
    }

    val standaloneRepository: StandaloneRepository by lazy {
        StandaloneRepository(commonRepositoryItem).apply {
            createdRepositoryList.add(this)
        }
    }

    val promotionRepository: PromotionRepository by lazy {
        PromotionRepository(commonRepositoryItem).apply {
            createdRepositoryList.add(this)
        }
    }

    val inAppMessageRepository: InAppMessageRepository by lazy {
        InAppMessageRepository(commonRepositoryItem).apply {
            createdRepositoryList.add(this)
        }
    }

    // Refreshes the stored account on every repository created so far
    fun initRepositories() {
        // The account is read from preferences again for each repository, so call this after the
        // stored account changes. Repositories created later are built from commonRepositoryItem,
        // whose account was read when that item was first built.
        createdRepositoryList.forEach {
            it.baseRepositoryItem.account = PreferenceUtil.instance(context).account
        }
    }
}
