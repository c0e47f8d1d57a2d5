/*
 * The class name behind the @LazyClassKey of CreateViewModel_HiltModules.BindsModule, in the form Dagger writes it while
 * processing the module; the module is compiled without Dagger's processor, and the generated
 * component reads lazyClassKeyName from here.
 */
package com.nordador.watchmaker.wff.presentation.main.create;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CreateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CreateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.nordador.watchmaker.wff.presentation.main.create.CreateViewModel";
}
