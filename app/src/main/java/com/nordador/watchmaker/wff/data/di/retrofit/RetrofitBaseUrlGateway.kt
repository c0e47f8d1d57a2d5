/*
 * Declares a javax.inject qualifier annotation, kept in binaries, for distinguishing bindings of
 * one type.
 */
package com.nordador.watchmaker.wff.data.di.retrofit

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RetrofitBaseUrlGateway
