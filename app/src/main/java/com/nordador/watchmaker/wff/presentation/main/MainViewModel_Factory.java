/*
 * Creates MainViewModel objects whose only dependency is an AdRemovalRepository. get() resolves
 * the repository provider and forwards the result to newInstance, while create() only wraps a
 * provider in a new factory.
 */
package com.nordador.watchmaker.wff.presentation.main;

import com.nordador.watchmaker.wff.data.repository.AdRemovalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<AdRemovalRepository> adRemovalRepositoryProvider;

  public MainViewModel_Factory(Provider<AdRemovalRepository> adRemovalRepositoryProvider) {
    this.adRemovalRepositoryProvider = adRemovalRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // The repository is fetched on every get(), so whether view models share one repository
    // depends only on how that provider is bound.
    return newInstance(adRemovalRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<AdRemovalRepository> adRemovalRepositoryProvider) {
    return new MainViewModel_Factory(adRemovalRepositoryProvider);
  }

  public static MainViewModel newInstance(AdRemovalRepository adRemovalRepository) {
    return new MainViewModel(adRemovalRepository);
  }
}
