/*
 * A Koin definition function that returns a new KeyValueStoreImpl and ignores both the scope and
 * the definition parameters.
 */
package co.ab180.airbridge

import co.ab180.airbridge.internal.store.KeyValueStore
import co.ab180.airbridge.internal.store.KeyValueStoreImpl
import co.ab180.dependencies.org.koin.core.parameter.DefinitionParameters
import co.ab180.dependencies.org.koin.core.scope.Scope

internal object AirbridgeInstanceLoadKoinModulesClosure1x4 : (Scope, DefinitionParameters) -> KeyValueStore {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): KeyValueStore = KeyValueStoreImpl()
}
