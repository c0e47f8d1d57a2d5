/*
 * The class name behind the @LazyClassKey of WffCommonListViewModel_HiltModules.BindsModule, in the form Dagger writes it while
 * processing the module; the module is compiled without Dagger's processor, and the generated
 * component reads lazyClassKeyName from here.
 */
package com.nordador.watchmaker.wff.presentation.wff.list.common;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class WffCommonListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WffCommonListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.nordador.watchmaker.wff.presentation.wff.list.common.WffCommonListViewModel";
}
