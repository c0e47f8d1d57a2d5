/*
 * The class name behind the @LazyClassKey of PurchaseHistoryViewModel_HiltModules.BindsModule, in the form Dagger writes it while
 * processing the module; the module is compiled without Dagger's processor, and the generated
 * component reads lazyClassKeyName from here.
 */
package com.nordador.watchmaker.wff.presentation.purchase.history;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class PurchaseHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PurchaseHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.nordador.watchmaker.wff.presentation.purchase.history.PurchaseHistoryViewModel";
}
