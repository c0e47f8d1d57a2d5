/*
 * Dagger factory that gets the default OkHttpClient from a RetrofitModule. get() fetches a Context
 * from the provider on every call and passes it to the static provide method. Code that already
 * holds a module and a Context can call that method directly, without building the factory.
 */
package com.nordador.watchmaker.wff.data.di.retrofit;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideOkHttpDefaultClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideOkHttpDefaultClientFactory(RetrofitModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpDefaultClient(module, contextProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpDefaultClientFactory create(RetrofitModule module,
      Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideOkHttpDefaultClientFactory(module, contextProvider);
  }

  public static OkHttpClient provideOkHttpDefaultClient(RetrofitModule instance, Context context) {
    // checkNotNullFromProvides throws if the module returns null, so a missing client fails here
    // instead of when it is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpDefaultClient(context));
  }
}
