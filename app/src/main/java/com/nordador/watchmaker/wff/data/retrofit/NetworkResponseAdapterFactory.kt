/*
 * The call adapter factory RetrofitModule registers: a service method whose result is a
 * NetworkResponse (Call<NetworkResponse<X>>, which is also how Retrofit sees a suspend function
 * returning NetworkResponse<X>) goes through NetworkResponseAdapter, so that a body code other than
 * 200 fails with NetworkException. Any other return type is left to Retrofit's own adapters.
 */
package com.nordador.watchmaker.wff.data.retrofit

import com.nordador.watchlib.wff.model.NetworkResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, returnType)
        if (getRawType(bodyType) != NetworkResponse::class.java) return null
        return NetworkResponseAdapter<Any>(bodyType)
    }
}
