package com.nordador.watchmaker.wff.data.di.retrofit

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RetrofitTimeflikUrl
