/*
 * Single-method contract through which dependencies are injected into a WorkspaceDetailActivity.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail;

public interface WorkspaceDetailActivity_GeneratedInjector {
  void injectWorkspaceDetailActivity(WorkspaceDetailActivity activity);
}
