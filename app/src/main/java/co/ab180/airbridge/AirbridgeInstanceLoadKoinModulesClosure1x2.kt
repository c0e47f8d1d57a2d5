/*
 * A Koin definition function that builds an EventDatabaseHelper from the Context it resolves in
 * the given scope.
 */
package co.ab180.airbridge

import android.content.Context
import co.ab180.airbridge.internal.data.database.EventDatabaseHelper
import co.ab180.dependencies.org.koin.core.parameter.DefinitionParameters
import co.ab180.dependencies.org.koin.core.scope.Scope

internal object AirbridgeInstanceLoadKoinModulesClosure1x2 : (Scope, DefinitionParameters) -> EventDatabaseHelper {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): EventDatabaseHelper =
        EventDatabaseHelper(scope.get<Context>())
}
