/*
 * Hilt entry-point interface through which a component injects dependencies into a MainActivity.
 */
package com.nordador.watchmaker.wff.presentation.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
