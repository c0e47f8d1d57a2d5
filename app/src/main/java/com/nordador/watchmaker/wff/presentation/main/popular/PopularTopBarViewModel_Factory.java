/*
 * Builds PopularTopBarViewModel instances for Dagger from a single ConfigService. The service is
 * fetched from its Provider on every get() and passed to newInstance(), so each call yields a new
 * view model.
 */
package com.nordador.watchmaker.wff.presentation.main.popular;

import com.nordador.watchmaker.wff.data.retrofit.service.ConfigService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularTopBarViewModel_Factory implements Factory<PopularTopBarViewModel> {
  private final Provider<ConfigService> configServiceProvider;

  public PopularTopBarViewModel_Factory(Provider<ConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public PopularTopBarViewModel get() {
    // The provider is read here rather than in the constructor, so the service is obtained only
    // when a view model is requested.
    return newInstance(configServiceProvider.get());
  }

  public static PopularTopBarViewModel_Factory create(
      Provider<ConfigService> configServiceProvider) {
    return new PopularTopBarViewModel_Factory(configServiceProvider);
  }

  public static PopularTopBarViewModel newInstance(ConfigService configService) {
    return new PopularTopBarViewModel(configService);
  }
}
