/*
 * The class name behind the @LazyClassKey of WorkspaceDetailViewModel_HiltModules.BindsModule, in the form Dagger writes it while
 * processing the module; the module is compiled without Dagger's processor, and the generated
 * component reads lazyClassKeyName from here.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class WorkspaceDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WorkspaceDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.nordador.watchmaker.wff.presentation.workspace.detail.WorkspaceDetailViewModel";
}
