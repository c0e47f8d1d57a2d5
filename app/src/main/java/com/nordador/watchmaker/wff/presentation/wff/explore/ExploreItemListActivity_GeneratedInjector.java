/*
 * Declares the hook the dependency container calls to inject an ExploreItemListActivity.
 */
package com.nordador.watchmaker.wff.presentation.wff.explore;

public interface ExploreItemListActivity_GeneratedInjector {

    void injectExploreItemListActivity(ExploreItemListActivity activity);
}
