/*
 * Dagger module that supplies the Application wherever a Context is injected, binding by type
 * without a factory method.
 */
package com.nordador.watchmaker.wff.app

import android.app.Application
import android.content.Context

import dagger.Binds
import dagger.Module

@Module
abstract class AppModule {
    @Binds
    abstract fun bindContext(application: Application): Context
}
