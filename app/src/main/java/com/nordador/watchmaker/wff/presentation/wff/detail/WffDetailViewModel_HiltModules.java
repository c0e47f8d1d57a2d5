/*
 * Registers WffDetailViewModel in Hilt's view model maps through two Dagger modules. KeyModule
 * maps the class key to a marker value, and BindsModule maps the same key to the concrete view
 * model typed as ViewModel.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WffDetailViewModel_HiltModules {
    private WffDetailViewModel_HiltModules() {}

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(WffDetailViewModel.class)
        public static boolean provide() {
            // The value carries no data; the presence of the key in the map is what matters.
            return true;
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * Both modules use the same lazy class key, so the marker entry and the binding line up.
         */
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(WffDetailViewModel.class)
        public abstract ViewModel binds(WffDetailViewModel vm);
    }
}
