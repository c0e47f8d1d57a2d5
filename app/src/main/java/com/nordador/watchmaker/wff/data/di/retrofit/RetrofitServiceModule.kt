/*
 * Exposes each Retrofit service interface to Dagger by asking the injected Retrofit to create a
 * proxy for it. Every service therefore shares the base URL, converter, call adapter and
 * OkHttpClient of that Retrofit. None of the methods carries a scope annotation, so Dagger calls
 * create again for each injection.
 */
package com.nordador.watchmaker.wff.data.di.retrofit

import com.nordador.watchmaker.wff.data.retrofit.service.AccountService
import com.nordador.watchmaker.wff.data.retrofit.service.ConfigService
import com.nordador.watchmaker.wff.data.retrofit.service.ExploreService
import com.nordador.watchmaker.wff.data.retrofit.service.HomeService
import com.nordador.watchmaker.wff.data.retrofit.service.PurchaseService
import com.nordador.watchmaker.wff.data.retrofit.service.RankService
import com.nordador.watchmaker.wff.data.retrofit.service.WffService
import com.nordador.watchmaker.wff.data.retrofit.service.WorkspaceService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class RetrofitServiceModule {


    @Provides
    fun provideWffService(retrofit: Retrofit): WffService {
        // The builder does not enable validateEagerly, so Retrofit parses each endpoint's
        // annotations on its first call; a malformed method fails then, not here.
        return retrofit.create(WffService::class.java)
    }

    @Provides
    fun provideConfigService(retrofit: Retrofit): ConfigService {
        return retrofit.create(ConfigService::class.java)
    }

    @Provides
    fun provideAccountService(retrofit: Retrofit): AccountService {
        return retrofit.create(AccountService::class.java)
    }

    @Provides
    fun provideHomeService(retrofit: Retrofit): HomeService {
        return retrofit.create(HomeService::class.java)
    }

    @Provides
    fun providePurchaseService(retrofit: Retrofit): PurchaseService {
        return retrofit.create(PurchaseService::class.java)
    }

    @Provides
    fun provideWorkspaceService(retrofit: Retrofit): WorkspaceService {
        return retrofit.create(WorkspaceService::class.java)
    }

    @Provides
    fun provideExploreService(retrofit: Retrofit): ExploreService {
        return retrofit.create(ExploreService::class.java)
    }

    @Provides
    fun provideRankService(retrofit: Retrofit): RankService {
        return retrofit.create(RankService::class.java)
    }
}
