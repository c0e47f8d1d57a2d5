/*
 * Exposes the key module's constant true as a Dagger Factory, handing out one shared, stateless
 * instance.
 */
package com.nordador.watchmaker.wff.presentation.wff.list.common;

import dagger.internal.Factory;

public final class WffCommonListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the primitive result into a Boolean to satisfy Factory.
        return provide();
    }

    public static WffCommonListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return WffCommonListViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        /**
         * The holder class delays creating the single instance until create is first called,
         * relying on lazy class initialization in the JVM.
         */
        private static final WffCommonListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WffCommonListViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
