/*
 * Builds the HTTP stack for Dagger: two OkHttpClient providers share the same timeouts and stamp
 * every request with JSON, agent, language and client-info headers. A Retrofit provider wraps a
 * given client with a fixed base URL, Gson date handling and a custom call adapter. The clients
 * differ in identity header: one sends the account's instant token, the other an Authorization
 * value built from the stored JWT. Both read account and anonymous id through PreferenceUtil
 * inside the interceptor, so each request carries the values current at send time.
 */
package com.nordador.watchmaker.wff.data.di.retrofit

import android.content.Context
import android.util.Log
import com.nordador.watchlib.renewal.repositories.BaseRepository
import com.nordador.watchlib.renewal.utils.LocaleUtil
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.gson.DateDeserializer
import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.data.retrofit.NetworkResponseAdapterFactory
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Date
import java.util.concurrent.TimeUnit

@Module
class RetrofitModule {





    @Provides @OkHttpDefault
    fun provideOkHttpDefaultClient(context: Context): OkHttpClient {

        Log.d("!!!!!", "Providing OkHttpDefaultClient with context: $context")
        // Captured by the interceptor lambda, so account data is re-read on every request rather
        // than fixed when the client is built.
        val preferenceUtil = PreferenceUtil.instance(context)
        // Connect 1 minute, read 30 seconds, write 25 seconds; the JWT client uses identical
        // values.
        return OkHttpClient().newBuilder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(25, TimeUnit.SECONDS)
            .addInterceptor { chain: Interceptor.Chain ->
                val original = chain.request()
                val requestBuilder = original.newBuilder()


                // With no stored account or no instant token, the header is simply left off.
                val owner = preferenceUtil.account?.instantToken
                if (owner != null) {
                    requestBuilder.addHeader("X-Instant-Token", owner)
                }
                // addHeader appends rather than replaces, so a header already set on the request
                // stays alongside this one.
                requestBuilder.addHeader("Content-Type", "application/json")
                requestBuilder.addHeader("X-User-Agent", "mrtimemaker-mobile")
                requestBuilder.addHeader("X-Language", LocaleUtil.getCurrentLanguage())
                // Value is the OS string resource, a slash, then the app version name, e.g.
                // version 3.4.0 gives "<resource text>/3.4.0".
                requestBuilder.addHeader("X-Client-Info", context.getString(R.string.x_client_info_os) + "/" + SystemUtil.getAppVersionName(context))


                // Read fresh per request; a null id means no X-Anonymous-Id header is sent.
                val anonymousId = preferenceUtil.anonymousId
                if (anonymousId != null) {
                    requestBuilder.addHeader("X-Anonymous-Id", anonymousId)
                }

                // Hands the rebuilt request down the chain and returns its response.
                chain.proceed(requestBuilder.build())
            }
            .build()
    }
    @Provides @OkHttpJWT
    fun provideOkHttpJwtClient(context: Context): OkHttpClient {
        val preferenceUtil = PreferenceUtil.instance(context)
        // Used only for the log line; the interceptor reads the JWT again per request, so a token
        // saved later is still sent.
        val jwtToken = preferenceUtil.account?.jwt  // 저장된 JWT 토큰 가져오기
        // Logs only whether a token exists, never its value.
        Log.d("!!!!!", "Providing OkHttpDefaultClient with context: $context, hasJwtToken: ${jwtToken != null}")
        return OkHttpClient().newBuilder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(25, TimeUnit.SECONDS)
            .addInterceptor { chain: Interceptor.Chain ->
                val original = chain.request()
                val requestBuilder = original.newBuilder()

                // JWT 토큰을 Authorization 헤더로 추가
                preferenceUtil.account?.jwt?.let { token ->
                    requestBuilder.addHeader("Authorization", BaseRepository.createFullJWTToken(token))
                }
                requestBuilder.addHeader("Content-Type", "application/json")
                requestBuilder.addHeader("X-User-Agent", "mrtimemaker-mobile")
                requestBuilder.addHeader("X-Language", LocaleUtil.getCurrentLanguage())
                requestBuilder.addHeader("X-Client-Info", context.getString(R.string.x_client_info_os) + "/" + SystemUtil.getAppVersionName(context))

                // Anonymous ID 추가
                preferenceUtil.anonymousId?.let { anonymousId ->
                    requestBuilder.addHeader("X-Anonymous-Id", anonymousId)
                }

                chain.proceed(requestBuilder.build())
            }
            .build()
    }




    @Provides
    fun provideRetrofitTimeflikUrl(@OkHttpJWT client: OkHttpClient): Retrofit {

        Log.d("!!!!!", "Providing RetrofitTimeflikUrl with client: $client")
        // Gson deserializes Date fields through DateDeserializer instead of its default date
        // parsing.
        val gsonConverterFactory = GsonConverterFactory.create(
            GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .create())

        // Registered as call adapter, so service methods may return the wrapper types this factory
        // supports.
        val networkResponseAdapter = NetworkResponseAdapterFactory()

        // Retrofit rejects a base URL whose path does not end in "/", throwing
        // IllegalArgumentException at build time.
        return Retrofit.Builder()
            .baseUrl(APIConsts.TIMEFLIK_URL)
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(networkResponseAdapter)
            .client(client)
            .build()
    }

}
