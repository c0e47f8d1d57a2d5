/*
 * A Retrofit call adapter that wraps each raw call in NetworkResponseCall and reports dataType as
 * the body type to deserialize.
 */
package com.nordador.watchmaker.wff.data.retrofit

import com.nordador.watchlib.wff.model.NetworkResponse
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class NetworkResponseAdapter<T: Any>(private val dataType: Type) :
    CallAdapter<T, Call<NetworkResponse<T>>> {
    override fun adapt(call: Call<T>): Call<NetworkResponse<T>> = NetworkResponseCall(call)
    override fun responseType(): Type = dataType
}
