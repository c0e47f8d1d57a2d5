/*
 * Sends coupon requests through CouponService: lookup by code, the coupon list, coupon
 * subscription info, register and use. Each of the five methods builds a Gson with
 * DateDeserializer and a Retrofit on APIConsts.BASE_URL with the client from getOkHttpClient. It
 * then calls a single service method and applies addRetrofitSubsOpt. Register and use take the
 * same string map and return CouponResponse; they differ only in the endpoint. Nothing is shared
 * between calls except what BaseRepository holds.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.coupon.CouponListResponse
import com.nordador.watchlib.renewal.data.coupon.CouponResponse
import com.nordador.watchlib.renewal.data.coupon.CouponSubsInfoResponse
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.gson.DateDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Single
import java.util.Date
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body

//쿠폰 관련 서버 통신
class CouponRepository(baseRepositoryItem: BaseRepositoryItem) :
        BaseRepository(baseRepositoryItem) {
    /**
     * The coupon code is passed to CouponService unchanged, with no trimming or empty check, so an
     * empty string is still sent.
     */
    fun requestGetCoupon(code: String): Single<Response<CouponResponse>> {
        val baseUrl = APIConsts.BASE_URL

        // Date fields in CouponResponse are parsed by DateDeserializer.
        val gson: Gson = GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .create()

        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)   //Base URL
                .client(getOkHttpClient(baseUrl))
                .addConverterFactory(GsonConverterFactory.create(gson)) //JSON Converter
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //RxJava Adapter
                .build()
        //서비스 인터페이스 생성
        val service = retrofit.create<CouponService>(CouponService::class.java)
        //서비스 호출 및 Result 가져오기
        return service.requestGetCoupon(code).addRetrofitSubsOpt()
    }

    /**
     * Takes no arguments, so which coupons come back depends only on the service path and the
     * client from getOkHttpClient.
     */
    fun requestGetCouponList(): Single<Response<CouponListResponse>> {
        val baseUrl = APIConsts.BASE_URL

        val gson: Gson = GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .create()

        // A new Retrofit is built per call with the same converter and call adapter as the other
        // coupon methods.
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)   //Base URL
                .client(getOkHttpClient(baseUrl))
                .addConverterFactory(GsonConverterFactory.create(gson)) //JSON Converter
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //RxJava Adapter
                .build()
        //서비스 인터페이스 생성
        val service = retrofit.create<CouponService>(CouponService::class.java)
        //서비스 호출 및 Result 가져오기
        return service.requestGetCouponList().addRetrofitSubsOpt()
    }

    /**
     * Returns CouponSubsInfoResponse, which is a different type from the CouponResponse of the
     * lookup, register and use calls.
     */
    fun requestGetCouponSubsInfo(): Single<Response<CouponSubsInfoResponse>> {
        val baseUrl = APIConsts.BASE_URL

        val gson: Gson = GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .create()

        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)   //Base URL
                .client(getOkHttpClient(baseUrl))
                .addConverterFactory(GsonConverterFactory.create(gson)) //JSON Converter
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //RxJava Adapter
                .build()
        //서비스 인터페이스 생성
        val service = retrofit.create<CouponService>(CouponService::class.java)
        //서비스 호출 및 Result 가져오기
        return service.requestGetCouponSubsInfo().addRetrofitSubsOpt()
    }

    /**
     * The caller builds the string map; it is sent through requestPostCouponRegister as given, and
     * no keys are added or checked here.
     */
    fun requestPostCouponRegister(@Body body: Map<String, @JvmSuppressWildcards String>): Single<Response<CouponResponse>> {
        val baseUrl = APIConsts.BASE_URL

        val gson: Gson = GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .create()

        // With a Response return type, a non-2xx status from registration arrives as a Response
        // value, so callers must check it.
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)   //Base URL
                .client(getOkHttpClient(baseUrl))
                .addConverterFactory(GsonConverterFactory.create(gson)) //JSON Converter
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //RxJava Adapter
                .build()
        //서비스 인터페이스 생성
        val service = retrofit.create<CouponService>(CouponService::class.java)
        //서비스 호출 및 Result 가져오기
        return service.requestPostCouponRegister(body).addRetrofitSubsOpt()
    }

    /**
     * Takes the same kind of map as register, but sends it to requestPostCouponUse; the result
     * type is also CouponResponse.
     */
    fun requestPostCouponUse(@Body body: Map<String, @JvmSuppressWildcards String>): Single<Response<CouponResponse>> {
        val baseUrl = APIConsts.BASE_URL

        val gson: Gson = GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .create()

        // The setup matches requestPostCouponRegister, so a change to one belongs in the other
        // too.
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)   //Base URL
                .client(getOkHttpClient(baseUrl))
                .addConverterFactory(GsonConverterFactory.create(gson)) //JSON Converter
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //RxJava Adapter
                .build()
        //서비스 인터페이스 생성
        val service = retrofit.create<CouponService>(CouponService::class.java)
        //서비스 호출 및 Result 가져오기
        return service.requestPostCouponUse(body).addRetrofitSubsOpt()
    }
}
