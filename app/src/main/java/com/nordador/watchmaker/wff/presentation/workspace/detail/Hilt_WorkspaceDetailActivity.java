/*
 * The Hilt base of WorkspaceDetailActivity: HiltComponentActivity injects it through ActivityC's WorkspaceDetailActivity_GeneratedInjector.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail;

import com.nordador.watchmaker.wff.presentation.HiltComponentActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Only WorkspaceDetailActivity can extend this, because inject passes this to the injector typed
 * as a WorkspaceDetailActivity.
 */
public abstract class Hilt_WorkspaceDetailActivity extends HiltComponentActivity {
  @Override
  protected void inject() {
    // The inherited injected flag is checked and set before injecting, so repeat calls inject
    // nothing further.
    if (!injected) {
      injected = true;
      ((WorkspaceDetailActivity_GeneratedInjector) generatedComponent()).injectWorkspaceDetailActivity(UnsafeCasts.<WorkspaceDetailActivity>unsafeCast(this));
    }
  }
}
