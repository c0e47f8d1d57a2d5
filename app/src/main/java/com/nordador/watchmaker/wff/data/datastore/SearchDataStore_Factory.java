/*
 * Dagger factory: each get() pulls a Context from the provider and builds a fresh SearchDataStore.
 * newInstance performs the same construction for callers that already hold a Context.
 */
package com.nordador.watchmaker.wff.data.datastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDataStore_Factory implements Factory<SearchDataStore> {
  private final Provider<Context> contextProvider;

  public SearchDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static SearchDataStore_Factory create(Provider<Context> contextProvider) {
    return new SearchDataStore_Factory(contextProvider);
  }

  public static SearchDataStore newInstance(Context context) {
    return new SearchDataStore(context);
  }
}
