/*
 * Builds ExploreViewModel objects from three dependencies: an Android Context, an ExploreService
 * and a SearchDataStore. The factory keeps one provider per dependency and resolves none of them
 * at construction. get() asks all three in constructor order, then passes the values to
 * newInstance, which calls the view-model constructor directly. create() and the public
 * constructor are two equivalent ways to make the factory.
 */
package com.nordador.watchmaker.wff.presentation.main.explore;

import android.content.Context;

import com.nordador.watchmaker.wff.data.datastore.SearchDataStore;
import com.nordador.watchmaker.wff.data.retrofit.service.ExploreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ExploreService> exploreServiceProvider;

  private final Provider<SearchDataStore> searchDataStoreProvider;

  public ExploreViewModel_Factory(Provider<Context> contextProvider,
      Provider<ExploreService> exploreServiceProvider,
      Provider<SearchDataStore> searchDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.exploreServiceProvider = exploreServiceProvider;
    this.searchDataStoreProvider = searchDataStoreProvider;
  }

  @Override
  public ExploreViewModel get() {
    // Providers are queried left to right in argument order. If one throws, construction stops
    // before any view model exists, and the providers already called are not undone.
    return newInstance(contextProvider.get(), exploreServiceProvider.get(), searchDataStoreProvider.get());
  }

  public static ExploreViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ExploreService> exploreServiceProvider,
      Provider<SearchDataStore> searchDataStoreProvider) {
    return new ExploreViewModel_Factory(contextProvider, exploreServiceProvider, searchDataStoreProvider);
  }

  public static ExploreViewModel newInstance(Context context, ExploreService exploreService,
      SearchDataStore searchDataStore) {
    // Argument order here must match ExploreViewModel's constructor; adding a dependency means
    // updating the fields, both constructors and this call together.
    return new ExploreViewModel(context, exploreService, searchDataStore);
  }
}
