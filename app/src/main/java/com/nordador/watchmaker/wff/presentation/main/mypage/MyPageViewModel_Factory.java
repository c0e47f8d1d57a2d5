/*
 * Builds MyPageViewModel instances for Dagger from an AccountService and a WffService, each taken
 * from its own Provider. create() stores the two providers, and each get() asks both again and
 * passes the results to newInstance(), so every call yields a new view model.
 */
package com.nordador.watchmaker.wff.presentation.main.mypage;

import com.nordador.watchmaker.wff.data.retrofit.service.AccountService;
import com.nordador.watchmaker.wff.data.retrofit.service.WffService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPageViewModel_Factory implements Factory<MyPageViewModel> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<WffService> wffServiceProvider;

  public MyPageViewModel_Factory(Provider<AccountService> accountServiceProvider,
      Provider<WffService> wffServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.wffServiceProvider = wffServiceProvider;
  }

  @Override
  public MyPageViewModel get() {
    // Both providers are read on every call, account service first, and nothing is cached in this
    // factory.
    return newInstance(accountServiceProvider.get(), wffServiceProvider.get());
  }

  public static MyPageViewModel_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<WffService> wffServiceProvider) {
    return new MyPageViewModel_Factory(accountServiceProvider, wffServiceProvider);
  }

  public static MyPageViewModel newInstance(AccountService accountService, WffService wffService) {
    return new MyPageViewModel(accountService, wffService);
  }
}
