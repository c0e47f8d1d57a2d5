/*
 * Supplies LikesRepository objects, which take no dependencies, through one shared factory object
 * that holds no state.
 */
package com.nordador.watchmaker.wff.data.repository;

import dagger.internal.Factory;

public final class LikesRepository_Factory implements Factory<LikesRepository> {
  @Override
  public LikesRepository get() {
    return newInstance();
  }

  public static LikesRepository_Factory create() {
    // Always returns the same holder instance, and the nested holder class delays creating it
    // until first use.
    return InstanceHolder.INSTANCE;
  }

  public static LikesRepository newInstance() {
    return new LikesRepository();
  }

  private static final class InstanceHolder {
    private static final LikesRepository_Factory INSTANCE = new LikesRepository_Factory();
  }
}
