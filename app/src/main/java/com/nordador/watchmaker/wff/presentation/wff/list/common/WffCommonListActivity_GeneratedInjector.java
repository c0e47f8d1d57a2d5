/*
 * Declares the hook the dependency container calls to inject a WffCommonListActivity.
 */
package com.nordador.watchmaker.wff.presentation.wff.list.common;

public interface WffCommonListActivity_GeneratedInjector {

    void injectWffCommonListActivity(WffCommonListActivity activity);
}
