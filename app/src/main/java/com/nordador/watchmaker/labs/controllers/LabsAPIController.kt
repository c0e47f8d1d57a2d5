/*
 * Builds Retrofit calls against the labs base URL and returns RxJava observables for the home
 * feed, hashtags, watch faces by hashtag, popular watch faces, watch face detail and watch face
 * groups. Each request method makes a fresh service, fills a query map (a language code for all
 * but the detail request, plus paging for some lists), subscribes on a new thread and delivers on
 * the Android main thread. Only the home feed arrives as raw JSON, which LabsHomeModelParser turns
 * into a model. onCommonError converts a failure into a ResponseFailedModel with a status code and
 * message. One shared instance is reached through the companion.
 */
package com.nordador.watchmaker.labs.controllers

import com.nordador.watchlib.models.responses.ResponseFailedModel
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchmaker.labs.models.LabsHashTagListResponse
import com.nordador.watchmaker.labs.models.LabsHomeResponse
import com.nordador.watchmaker.labs.models.LabsPopularWatchFaceListResponse
import com.nordador.watchmaker.labs.models.LabsWatchFaceGroupListResponse
import com.nordador.watchmaker.labs.models.LabsWatchFaceListByHashtagResponse
import com.nordador.watchmaker.labs.models.parser.LabsHomeModelParser
import com.nordador.watchmaker.labs.models.watchs.LabsWatchModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import okhttp3.OkHttpClient

import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class LabsAPIController {

    /**
     * The nested object is initialized on first use, so the single instance is created only when
     * instance is first read.
     */
    private object Holder {
        val instance = LabsAPIController()
    }

    companion object {
        /**
         * Page size sent as limit with the hashtag and popular watch face lists.
         */
        private const val LIMIT = 30
        val instance: LabsAPIController by lazy { Holder.instance }
    }

    /**
     * Makes a new OkHttpClient and Retrofit service on every call; nothing is cached between
     * requests.
     */
    private fun getMtlService(): LabsAPIService {
        return Retrofit.Builder().baseUrl(APIConsts.BASE_URL_LABS)
                .client(
                        OkHttpClient().newBuilder()
                                .build()
                )
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(LabsAPIService::class.java)
    }

    //홈 피드 데이터를 리퀘스트
    fun requestHomeList(): Observable<LabsHomeResponse> {
        val service = getMtlService()
        val params = HashMap<String, Any>()
        // Only the language part is compared, so a default locale such as ko_KR sends ko and any
        // other, for example ja_JP, sends en.
        if (Locale.KOREAN.language == Locale.getDefault().language) {
            params["lang[]"] = "ko"
        } else {
            params["lang[]"] = "en"
        }
        // The map comes after observeOn, so parsing runs on the main thread; the other requests
        // return Retrofit's converted model directly.
        return service.requestHomeList(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { t: JsonObject ->
                    LabsHomeModelParser.instance.parse(t)
                }
    }

    //해시 태그 리스트를 리퀘스트
    fun requestHashTagList(): Observable<LabsHashTagListResponse> {
        val service = getMtlService()
        val params = HashMap<String, Any>()
        if (Locale.KOREAN.language == Locale.getDefault().language) {
            params["lang[]"] = "ko"
        } else {
            params["lang[]"] = "en"
        }
        return service.requestHashTagList(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    //해시 태그 별 와치 페이스를 리퀘스트
    fun requestWatchFaceListByHashtag(slug: String, page: Int): Observable<LabsWatchFaceListByHashtagResponse> {
        val service = getMtlService()
        val params = HashMap<String, Any>()
        params["limit"] = LIMIT
        // page is sent exactly as given; no range check is made here.
        params["page"] = page
        if (Locale.KOREAN.language == Locale.getDefault().language) {
            params["lang[]"] = "ko"
        } else {
            params["lang[]"] = "en"
        }
        return service.requestWatchFaceListByHashtag(slug, params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    //인기있는 와치 페이스 리스트를 리퀘스트
    fun requestPopularWatchFaceList(): Observable<LabsPopularWatchFaceListResponse> {
        val service = getMtlService()
        val params = HashMap<String, Any>()
        params["limit"] = LIMIT
        if (Locale.KOREAN.language == Locale.getDefault().language) {
            params["lang[]"] = "ko"
        } else {
            params["lang[]"] = "en"
        }
        return service.requestPopularWatchFaceList(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    //와치 페이스 상세 정보를 패키지명으로 리퀘스트
    fun requestWatchFaceDetail(packageName: String): Observable<LabsWatchModel> {
        val service = getMtlService()
        // The detail request carries no language parameter.
        return service.requestWatchFaceDetail(packageName)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    //홈 피드 컨텐츠 데이터를 리퀘스트
    fun requestWatchFaceGroupList(groupId: String): Observable<LabsWatchFaceGroupListResponse> {
        val service = getMtlService()
        val params = HashMap<String, Any>()
        if (Locale.KOREAN.language == Locale.getDefault().language) {
            params["lang[]"] = "ko"
        } else {
            params["lang[]"] = "en"
        }
        return service.requestWatchFaceGroupList(groupId, params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Never fails itself: every error becomes a ResponseFailedModel wrapped in a one-item
     * Observable.
     */
    fun onCommonError(e: Throwable): Observable<ResponseFailedModel> {
        val result = ResponseFailedModel()
        if (e is HttpException) {
            if (e.response()?.errorBody() != null) {
                var response = ""
                try {
                    val parser = JsonParser()
                    val element = parser.parse(e.response()?.errorBody()!!.string())
                    // Takes the error field of a JSON body; a body that is not a JSON object, or
                    // one lacking that field, throws, and the exception text becomes the message
                    // instead.
                    response = element.asJsonObject["error"].asString
                } catch (ae: Exception) {
                    response = ae.toString()
                }
                result.message = response
            } else {
                result.message = ""
            }
            // Prefers the code from the attached response and falls back to the exception's own
            // code.
            result.statusCode = e.response()?.code() ?: e.code()
        } else {
            // Status 0 marks any failure that is not an HttpException, so no HTTP code exists.
            result.statusCode = 0
            result.message = e.toString()
        }
        return Observable.just(result)
    }

}
