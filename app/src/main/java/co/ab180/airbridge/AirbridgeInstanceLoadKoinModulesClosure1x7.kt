/*
 * A Koin definition function that builds a PreferencesImpl with no arguments and ignores both the
 * scope and the definition parameters.
 */
package co.ab180.airbridge

import co.ab180.airbridge.internal.service.Preferences
import co.ab180.airbridge.internal.service.PreferencesImpl
import co.ab180.dependencies.org.koin.core.parameter.DefinitionParameters
import co.ab180.dependencies.org.koin.core.scope.Scope

internal object AirbridgeInstanceLoadKoinModulesClosure1x7 : (Scope, DefinitionParameters) -> Preferences {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): Preferences = PreferencesImpl()
}
