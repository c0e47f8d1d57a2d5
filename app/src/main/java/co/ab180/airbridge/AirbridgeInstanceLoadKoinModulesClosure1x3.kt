/*
 * A Koin definition function that wraps the EventDatabaseHelper it resolves from the scope in an
 * EventDatabaseImpl.
 */
package co.ab180.airbridge

import co.ab180.airbridge.internal.data.database.EventDatabase
import co.ab180.airbridge.internal.data.database.EventDatabaseHelper
import co.ab180.airbridge.internal.data.database.EventDatabaseImpl
import co.ab180.dependencies.org.koin.core.parameter.DefinitionParameters
import co.ab180.dependencies.org.koin.core.scope.Scope

internal object AirbridgeInstanceLoadKoinModulesClosure1x3 : (Scope, DefinitionParameters) -> EventDatabase {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): EventDatabase =
        EventDatabaseImpl(scope.get<EventDatabaseHelper>())
}
