/*
 * Wraps a Retrofit call so that onResponse is reached only by a successful HTTP response whose
 * NetworkResponse body reports code 200; every other outcome goes to onFailure. Only asynchronous
 * enqueue is supported, and execute throws. Cancel, request and the status queries pass straight
 * to the wrapped call.
 */
package com.nordador.watchmaker.wff.data.retrofit

import android.util.Log
import com.nordador.watchlib.wff.model.NetworkResponse
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class NetworkResponseCall<T>(private val call: Call<T>) : Call<NetworkResponse<T>> {
    override fun enqueue(callback: Callback<NetworkResponse<T>>) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(
                call: Call<T>,
                response: Response<T>,
            ) {
                Log.d("!!!!!", "response : ${response}")
                val body = response.body()
                // A null body, or one that is not a NetworkResponse, fails here with HttpException
                // before isSuccessful is checked.
                if (body !is NetworkResponse<*>) {
                    callback.onFailure(this@NetworkResponseCall, HttpException(response))
                } else if (response.isSuccessful) {
                    // An HTTP success can still carry an application error; for example, HTTP 200
                    // with body code 401 becomes NetworkException(401, msg).
                    if (body.code == 200) {
                        @Suppress("UNCHECKED_CAST")
                        callback.onResponse(this@NetworkResponseCall, Response.success(body as NetworkResponse<T>))
                    } else {
                        callback.onFailure(
                            this@NetworkResponseCall,
                            NetworkException(body.code, body.msg)
                        )
                    }
                } else {
                    callback.onFailure(this@NetworkResponseCall, HttpException(response))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onFailure(this@NetworkResponseCall, t)
            }
        })
    }

    override fun execute(): Response<NetworkResponse<T>> {
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")
    }

    /**
     * Wraps a clone of the inner call, so the copy can be enqueued on its own.
     */
    override fun clone(): NetworkResponseCall<T> {
        return NetworkResponseCall(call.clone())
    }

    override fun isExecuted(): Boolean = call.isExecuted
    override fun cancel() = call.cancel()
    override fun isCanceled(): Boolean = call.isCanceled
    override fun request(): Request = call.request()
    override fun timeout(): Timeout = call.timeout()

}
