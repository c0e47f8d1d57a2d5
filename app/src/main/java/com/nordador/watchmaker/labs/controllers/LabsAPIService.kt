package com.nordador.watchmaker.labs.controllers

import com.nordador.watchmaker.labs.models.LabsHashTagListResponse
import com.nordador.watchmaker.labs.models.LabsPopularWatchFaceListResponse
import com.nordador.watchmaker.labs.models.LabsWatchFaceGroupListResponse
import com.nordador.watchmaker.labs.models.LabsWatchFaceListByHashtagResponse
import com.nordador.watchmaker.labs.models.watchs.LabsWatchModel
import com.google.gson.JsonObject

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

// Retrofit refuses the wildcard Kotlin writes for Map<String, Any> (Map<String, ?>)
@JvmSuppressWildcards
interface LabsAPIService {

    //랩스 메인 해시태그리스트 리퀘스트
    @GET("/api/home")
    fun requestHomeList(@QueryMap options: Map<String, Any>): Observable<JsonObject>

    //해시태그 리스트 리퀘스트
    @GET("/api/hashtags")
    fun requestHashTagList(@QueryMap options: Map<String, Any>): Observable<LabsHashTagListResponse>

    //해시태그에서 와치 페이스 리스트 리퀘스트
    @GET("/api/hashtags/{slug}/watchfaces")
    fun requestWatchFaceListByHashtag(@Path("slug") slug: String, @QueryMap options: Map<String, Any>): Observable<LabsWatchFaceListByHashtagResponse>

    //인기있는 와치페이스 리스트 리퀘스트
    @GET("/api/watchfaces/popular")
    fun requestPopularWatchFaceList(@QueryMap options: Map<String, Any>): Observable<LabsPopularWatchFaceListResponse>

    //패키지 이름으로 와치페이스 디테일 리퀘스트
    @GET("/api/watchfaces/{packageName}")
    fun requestWatchFaceDetail(@Path("packageName") packageName: String): Observable<LabsWatchModel>

    //와치페이스 그룹 페이지로 이동했을 때 사용하는 리퀘스트
    @GET("/api/watchface-groups/{groupId}/watchfaces")
    fun requestWatchFaceGroupList(@Path("groupId") groupId: String, @QueryMap options: Map<String, Any>): Observable<LabsWatchFaceGroupListResponse>

}
