/*
 * Creates CreateViewModel objects backed by a WorkspaceService. The factory stores only the
 * service provider and asks it for a service each time get() builds a view model.
 */
package com.nordador.watchmaker.wff.presentation.main.create;

import com.nordador.watchmaker.wff.data.retrofit.service.WorkspaceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateViewModel_Factory implements Factory<CreateViewModel> {
  private final Provider<WorkspaceService> workspaceServiceProvider;

  public CreateViewModel_Factory(Provider<WorkspaceService> workspaceServiceProvider) {
    this.workspaceServiceProvider = workspaceServiceProvider;
  }

  @Override
  public CreateViewModel get() {
    // Nothing is cached, so two get() calls return two distinct view models.
    return newInstance(workspaceServiceProvider.get());
  }

  public static CreateViewModel_Factory create(
      Provider<WorkspaceService> workspaceServiceProvider) {
    return new CreateViewModel_Factory(workspaceServiceProvider);
  }

  public static CreateViewModel newInstance(WorkspaceService workspaceService) {
    // Static entry point for callers that already hold a WorkspaceService.
    return new CreateViewModel(workspaceService);
  }
}
