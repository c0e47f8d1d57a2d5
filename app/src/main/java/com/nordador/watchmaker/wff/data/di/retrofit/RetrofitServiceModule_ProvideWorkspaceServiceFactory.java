/*
 * Dagger factory that supplies a WorkspaceService. get() takes Retrofit from its provider each
 * time and calls the static provide method, which asks the stored RetrofitServiceModule to build
 * the service. The static method can also be used on its own, without a provider.
 */
package com.nordador.watchmaker.wff.data.di.retrofit;

import com.nordador.watchmaker.wff.data.retrofit.service.WorkspaceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceModule_ProvideWorkspaceServiceFactory implements Factory<WorkspaceService> {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvideWorkspaceServiceFactory(RetrofitServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkspaceService get() {
    return provideWorkspaceService(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideWorkspaceServiceFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideWorkspaceServiceFactory(module, retrofitProvider);
  }

  public static WorkspaceService provideWorkspaceService(RetrofitServiceModule instance,
      Retrofit retrofit) {
    // A null WorkspaceService from the module makes checkNotNullFromProvides throw here, before
    // any caller can receive the missing value.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkspaceService(retrofit));
  }
}
