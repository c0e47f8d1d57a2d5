/*
 * SingletonC implements this injection contract, so the root component can inject
 * AnalyticsApplication.
 */
package com.nordador.watchmaker;

public interface AnalyticsApplication_GeneratedInjector {
  void injectAnalyticsApplication(AnalyticsApplication analyticsApplication);
}
