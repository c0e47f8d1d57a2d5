/*
 * Declares a javax.inject qualifier annotation, kept in compiled output, for separating injected
 * bindings.
 */
package com.nordador.watchmaker.wff.data.di.retrofit

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RetrofitBaseNftUrl
