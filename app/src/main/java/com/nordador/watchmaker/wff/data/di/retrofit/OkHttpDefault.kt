/*
 * Declares a javax.inject qualifier annotation, kept in class files, for distinguishing injected
 * bindings.
 */
package com.nordador.watchmaker.wff.data.di.retrofit

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class OkHttpDefault
