/*
 * A Retrofit endpoint that fetches the explore sections inside the NetworkResponse and ListWrapper
 * envelopes.
 */
package com.nordador.watchmaker.wff.data.retrofit.service

import com.nordador.watchlib.wff.model.ListWrapper
import com.nordador.watchlib.wff.model.NetworkResponse
import com.nordador.watchlib.wff.model.explore.ExploreSectionModel
import retrofit2.http.GET

interface ExploreService {

    @GET("/push/explore")
    suspend fun requestGetExploreSectionList(): NetworkResponse<ListWrapper<ExploreSectionModel>>

}
