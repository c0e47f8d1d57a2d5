/*
 * Builds AdRemovalRepository objects for Dagger. get() asks the stored UserDataStore provider for
 * a data store each time and passes it to newInstance, so every get() call constructs a new
 * repository.
 */
package com.nordador.watchmaker.wff.data.repository;

import com.nordador.watchmaker.wff.data.datastore.UserDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdRemovalRepository_Factory implements Factory<AdRemovalRepository> {
  private final Provider<UserDataStore> userDataStoreProvider;

  public AdRemovalRepository_Factory(Provider<UserDataStore> userDataStoreProvider) {
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public AdRemovalRepository get() {
    // The provider is consulted here rather than in the constructor, so a data store is requested
    // only when a repository is actually built.
    return newInstance(userDataStoreProvider.get());
  }

  public static AdRemovalRepository_Factory create(
      Provider<UserDataStore> userDataStoreProvider) {
    return new AdRemovalRepository_Factory(userDataStoreProvider);
  }

  /**
   * Static path for callers that already hold a UserDataStore; it skips the provider entirely.
   */
  public static AdRemovalRepository newInstance(UserDataStore userDataStore) {
    return new AdRemovalRepository(userDataStore);
  }
}
