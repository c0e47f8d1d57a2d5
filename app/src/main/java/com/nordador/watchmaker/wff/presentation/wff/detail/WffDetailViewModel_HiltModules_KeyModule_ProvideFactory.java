/*
 * Exposes the key module's constant true as a Dagger Factory, sharing a single stateless instance.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail;

import dagger.internal.Factory;

public final class WffDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the primitive result into a Boolean to satisfy Factory.
        return provide();
    }

    public static WffDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return WffDetailViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        /**
         * The holder class delays creating the single instance until create is first called,
         * relying on lazy class initialization in the JVM.
         */
        private static final WffDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WffDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
