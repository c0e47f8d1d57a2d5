/*
 * Sends billing requests through BillingService: cash payment, random-pack purchase, subscription
 * state, the purchasable in-app list and the payment count. All five methods use the same steps.
 * Each one builds a Gson with DateDeserializer and a Retrofit instance on APIConsts.BASE_URL with
 * the client from getOkHttpClient, calls the service, then applies addRetrofitSubsOpt. Results are
 * Single<Response<...>>, so with Retrofit's RxJava2 adapter a non-2xx status is delivered as a
 * Response value and not as an error. Nothing is cached, so every call repeats the whole setup.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.models.responses.AvailableInAppResponse
import com.nordador.watchlib.models.responses.UserPointResponse
import com.nordador.watchlib.renewal.data.billing.StoreSubsInfoResponse
import com.nordador.watchlib.renewal.data.billing.UserPaymentsResponse
import com.nordador.watchlib.renewal.data.randompack.RandomPackPurchaseResponse
import com.nordador.watchlib.renewal.data.subs.DeviceSubsInfo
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

/**
 * Has no fields; each method needs only the state that BaseRepository keeps from the
 * BaseRepositoryItem.
 */
class BillingRepository(baseRepositoryItem: BaseRepositoryItem) :
        BaseRepository(baseRepositoryItem) {

    //현금 결제 : payType, store 및 결제시에 필요한 정보 전달
    fun requestPay(payType: String, store: String, productId: String, test: Boolean, body: Map<String, @JvmSuppressWildcards Any>): Single<Response<UserPointResponse>> {
        // payType, store, productId, test and body are passed unchanged to
        // BillingService.requestPay; BillingService decides where each value goes in the request.
        val baseUrl = APIConsts.BASE_URL

        // A new Gson is made on each call so that Date values in UserPointResponse go through
        // DateDeserializer.
        val gson: Gson = GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .create()

        // baseUrl is given both to Retrofit and to getOkHttpClient, so the client is built for the
        // same host the requests go to.
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)   //Base URL
                .client(getOkHttpClient(baseUrl))
                .addConverterFactory(GsonConverterFactory.create(gson)) //JSON Converter
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //RxJava Adapter
                .build()
        //서비스 인터페이스 생성
        val service = retrofit.create<BillingService>(BillingService::class.java)
        //서비스 호출 및 Result 가져오기
        return service.requestPay(payType, store, productId, test, body).addRetrofitSubsOpt()
    }

    //랜덤팩 결제
    fun requestPayRandomPack(store: String, productId: String, test: Boolean, body: Map<String, @JvmSuppressWildcards Any>): Single<Response<RandomPackPurchaseResponse>> {
        // The setup matches requestPay. This call has no payType, and its result is
        // RandomPackPurchaseResponse, not UserPointResponse.
        val baseUrl = APIConsts.BASE_URL

        val gson: Gson = GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .create()

        // Retrofit is rebuilt on every call, so a change to BASE_URL or to the client takes effect
        // on the next request.
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)   //Base URL
                .client(getOkHttpClient(baseUrl))
                .addConverterFactory(GsonConverterFactory.create(gson)) //JSON Converter
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //RxJava Adapter
                .build()
        //서비스 인터페이스 생성
        val service = retrofit.create<BillingService>(BillingService::class.java)
        //서비스 호출 및 Result 가져오기
        return service.requestPayRandomPack(store, productId, test, body).addRetrofitSubsOpt()
    }

    //구독상태 조회
    fun requestSubscriptionState(body: List<DeviceSubsInfo>): Single<Response<StoreSubsInfoResponse>> {
        // The DeviceSubsInfo list is handed to the service as the request data; an empty list is
        // passed through as it is.
        val baseUrl = APIConsts.BASE_URL
        // Same converter setup as the other billing calls; StoreSubsInfoResponse dates are read by
        // DateDeserializer.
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
        val service = retrofit.create<BillingService>(BillingService::class.java)
        //서비스 호출 및 Result 가져오기
        return service.requestSubscriptionState(body).addRetrofitSubsOpt()
    }

    // 스토어별 구매가능한 인앱 상품 목록 조회
    fun getAvailableInAppList(store: String, firstPayment: Boolean): Single<Response<AvailableInAppResponse>> {
        // store and firstPayment go to requestAvailableInAppList unchanged. The caller chooses
        // firstPayment; it is not worked out here.
        val baseUrl = APIConsts.BASE_URL
        val gson: Gson = GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .create()

        // The same builder steps as the other methods. The converter must be added before build,
        // or Retrofit cannot turn the JSON into AvailableInAppResponse.
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)   //Base URL
                .client(getOkHttpClient(baseUrl))
                .addConverterFactory(GsonConverterFactory.create(gson)) //JSON Converter
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //RxJava Adapter
                .build()
        //서비스 인터페이스 생성
        val service = retrofit.create<BillingService>(BillingService::class.java)
        //서비스 호출 및 Result 가져오기
        return service.requestAvailableInAppList(store, firstPayment).addRetrofitSubsOpt()
    }

    /**
     * Takes no arguments, so the request is set only by BillingService.requestUserPaymentsCount
     * and the client from getOkHttpClient.
     */
    fun getUserPaymentsCount(): Single<Response<UserPaymentsResponse>> {
        val baseUrl = APIConsts.BASE_URL
        val gson: Gson = GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .create()

        // The RxJava2 call adapter lets the service return Single; without it Retrofit could not
        // create this service method.
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)   //Base URL
                .client(getOkHttpClient(baseUrl))
                .addConverterFactory(GsonConverterFactory.create(gson)) //JSON Converter
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //RxJava Adapter
                .build()
        //서비스 인터페이스 생성
        val service = retrofit.create<BillingService>(BillingService::class.java)
        //서비스 호출 및 Result 가져오기
        return service.requestUserPaymentsCount().addRetrofitSubsOpt()
    }
}
