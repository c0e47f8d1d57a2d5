/*
 * Carries the code and message taken from a non-200 response body.
 */
package com.nordador.watchmaker.wff.data.retrofit

class NetworkException(val code: Int, override val message: String) :
    Exception(message) {
}
