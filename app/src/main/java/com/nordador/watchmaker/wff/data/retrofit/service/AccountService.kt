/*
 * A Retrofit endpoint that fetches the current user's my-page info and decodes it directly, with
 * no NetworkResponse wrapper.
 */
package com.nordador.watchmaker.wff.data.retrofit.service

import com.nordador.watchlib.renewal.data.user.UserMyPageInfoResponse
import retrofit2.http.GET

interface AccountService {

    @GET("/users/mypage")
    suspend fun requestGetUserMyPageInfo(): UserMyPageInfoResponse

}
