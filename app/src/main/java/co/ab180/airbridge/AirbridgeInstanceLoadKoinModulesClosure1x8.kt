/*
 * A Koin definition function that returns a new ReferrerClient and ignores both the scope and the
 * parameters.
 */
package co.ab180.airbridge

import co.ab180.airbridge.internal.service.ReferrerClient
import co.ab180.dependencies.org.koin.core.parameter.DefinitionParameters
import co.ab180.dependencies.org.koin.core.scope.Scope

internal object AirbridgeInstanceLoadKoinModulesClosure1x8 : (Scope, DefinitionParameters) -> ReferrerClient {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): ReferrerClient = ReferrerClient()
}
