/*
 * A Koin definition function that returns a new SessionState on each call and uses neither
 * argument.
 */
package co.ab180.airbridge

import co.ab180.airbridge.internal.service.SessionState
import co.ab180.dependencies.org.koin.core.parameter.DefinitionParameters
import co.ab180.dependencies.org.koin.core.scope.Scope

internal object AirbridgeInstanceLoadKoinModulesClosure1x6 : (Scope, DefinitionParameters) -> SessionState {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): SessionState = SessionState()
}
