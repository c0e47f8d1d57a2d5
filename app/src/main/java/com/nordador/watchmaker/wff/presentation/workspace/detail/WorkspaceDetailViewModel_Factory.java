/*
 * Builds WorkspaceDetailViewModel instances for Dagger from five providers that are captured at
 * construction. Each get() call pulls a value from every provider and hands all five to
 * newInstance. Whether a dependency is shared or freshly built is therefore decided by its
 * provider, not by this factory. create is the static entry that wraps the providers into a
 * factory. newInstance lets a caller that already holds the dependencies construct the view model
 * directly.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail;

import android.content.Context;

import com.nordador.watchmaker.wff.data.datastore.UserDataStore;
import com.nordador.watchmaker.wff.data.repository.AdRemovalRepository;
import com.nordador.watchmaker.wff.data.retrofit.service.WorkspaceService;
import com.nordador.watchmaker.wff.data.wearable.WearableSendManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkspaceDetailViewModel_Factory implements Factory<WorkspaceDetailViewModel> {
  /**
   * Providers are stored rather than resolved, so no dependency is built until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AdRemovalRepository> adRemovalRepositoryProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  private final Provider<WorkspaceService> workspaceServiceProvider;

  private final Provider<WearableSendManager> wearableSendManagerProvider;

  public WorkspaceDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<AdRemovalRepository> adRemovalRepositoryProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<WorkspaceService> workspaceServiceProvider,
      Provider<WearableSendManager> wearableSendManagerProvider) {
    this.contextProvider = contextProvider;
    this.adRemovalRepositoryProvider = adRemovalRepositoryProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.workspaceServiceProvider = workspaceServiceProvider;
    this.wearableSendManagerProvider = wearableSendManagerProvider;
  }

  @Override
  public WorkspaceDetailViewModel get() {
    // Providers are read left to right in constructor-parameter order; if one throws, construction
    // stops before the view model exists.
    return newInstance(contextProvider.get(), adRemovalRepositoryProvider.get(), userDataStoreProvider.get(), workspaceServiceProvider.get(), wearableSendManagerProvider.get());
  }

  public static WorkspaceDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AdRemovalRepository> adRemovalRepositoryProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<WorkspaceService> workspaceServiceProvider,
      Provider<WearableSendManager> wearableSendManagerProvider) {
    // Has the same effect as calling the constructor, offered as a static entry point.
    return new WorkspaceDetailViewModel_Factory(contextProvider, adRemovalRepositoryProvider, userDataStoreProvider, workspaceServiceProvider, wearableSendManagerProvider);
  }

  public static WorkspaceDetailViewModel newInstance(Context context,
      AdRemovalRepository adRemovalRepository, UserDataStore userDataStore,
      WorkspaceService workspaceService, WearableSendManager wearableSendManager) {
    // Arguments pass straight through with no null checks, so any null reaches the view model
    // constructor unchanged.
    return new WorkspaceDetailViewModel(context, adRemovalRepository, userDataStore, workspaceService, wearableSendManager);
  }
}
