/*
 * Retrofit endpoints for private workspace watches, following the same pattern as the public calls
 * in WffService: a list, a detail by ID, and a POST for push info.
 */
package com.nordador.watchmaker.wff.data.retrofit.service

import com.nordador.watchlib.wff.model.ListWrapper
import com.nordador.watchlib.wff.model.NetworkResponse
import com.nordador.watchlib.wff.model.wff.WffModel
import com.nordador.watchlib.wff.model.wff.WffPushInfo
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface WorkspaceService {

    /**
     * The path ends in a slash, and Retrofit keeps that slash in the request URL.
     */
    @GET("/push/watch-private/workspace/")
    suspend fun requestGetWorkspaceList(
        @QueryMap(encoded = false) params: Map<String, @JvmSuppressWildcards Any>
    ): NetworkResponse<ListWrapper<WffModel>>

    @GET("/push/watch-private/{watchId}")
    suspend fun requestGetWorkspaceDetail(
        @Path("watchId") watchId: String
    ): NetworkResponse<WffModel>

    /**
     * Uses the same bodiless POST pattern as the public send call, but on the private path.
     */
    @POST("/push/watch-private/{watchId}/send")
    suspend fun requestGetWorkspacePushInfo(
        @Path("watchId") watchId: String
    ): NetworkResponse<WffPushInfo>

}
