/*
 * Dagger factory that asks a RetrofitModule for its JWT OkHttpClient. get() reads a Context from
 * the provider each time and sends it through the static provide method. create wires the factory
 * from a module and a provider.
 */
package com.nordador.watchmaker.wff.data.di.retrofit;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideOkHttpJwtClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideOkHttpJwtClientFactory(RetrofitModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpJwtClient(module, contextProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpJwtClientFactory create(RetrofitModule module,
      Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideOkHttpJwtClientFactory(module, contextProvider);
  }

  public static OkHttpClient provideOkHttpJwtClient(RetrofitModule instance, Context context) {
    // If the module hands back null, checkNotNullFromProvides throws at once rather than letting a
    // null client be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpJwtClient(context));
  }
}
