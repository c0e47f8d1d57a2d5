/*
 * An empty final class with no fields, methods or state.
 */
package com.nordador.watchmaker;

public final class AnalyticsApplication_ComponentTreeDeps {
}
