package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.utils.systems.SystemUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Base of the renewal repositories: the OkHttp client that carries the account's tokens and the
 * app's headers, and the threading every returned Single gets (work on io, result on main).
 */
open class BaseRepository(val baseRepositoryItem: BaseRepositoryItem) {

    /**
     * A client for [baseUrl]. The headers are read per request, so an account stored after the
     * repository was made is still sent. The main API reads X-Instant-Token, the WFF gateway the
     * JWT in Authorization; both are sent when the account holds them.
     */
    fun getOkHttpClient(baseUrl: String): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(1, TimeUnit.MINUTES)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(25, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val builder = chain.request().newBuilder()
            val account = baseRepositoryItem.account
            account?.instantToken?.let { builder.addHeader("X-Instant-Token", it) }
            account?.jwt?.let { builder.addHeader("Authorization", createFullJWTToken(it)) }
            builder.addHeader("Content-Type", "application/json")
            builder.addHeader("X-User-Agent", USER_AGENT)
            builder.addHeader("X-Language", Locale.getDefault().language)
            baseRepositoryItem.context?.let {
                builder.addHeader("X-Client-Info", "android/" + SystemUtil.getAppVersionName(it))
            }
            chain.proceed(builder.build())
        }
        .build()

    fun <T : Any> addRetrofitSubsOpt(single: Single<T>): Single<T> = single.addRetrofitSubsOpt()

    @JvmName("addRetrofitSubsOptExt")
    fun <T : Any> Single<T>.addRetrofitSubsOpt(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    companion object {
        private const val USER_AGENT = "mrtimemaker-mobile"

        fun createFullJWTToken(jwt: String): String = "Bearer $jwt"
    }
}
