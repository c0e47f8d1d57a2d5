/*
 * Declares the hook the dependency container calls to inject a WffDetailActivity.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail;

public interface WffDetailActivity_GeneratedInjector {

    void injectWffDetailActivity(WffDetailActivity activity);
}
