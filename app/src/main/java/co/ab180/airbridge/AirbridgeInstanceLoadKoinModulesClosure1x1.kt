/*
 * A Koin definition function that builds a DeviceInfo and ignores both its scope and its
 * parameters.
 */
package co.ab180.airbridge

import co.ab180.airbridge.internal.data.device.DeviceInfo
import co.ab180.airbridge.internal.data.device.DeviceInfoImpl
import co.ab180.dependencies.org.koin.core.parameter.DefinitionParameters
import co.ab180.dependencies.org.koin.core.scope.Scope

internal object AirbridgeInstanceLoadKoinModulesClosure1x1 : (Scope, DefinitionParameters) -> DeviceInfo {
    /**
     * Each call creates a new DeviceInfoImpl with no arguments.
     */
    override fun invoke(scope: Scope, parameter: DefinitionParameters): DeviceInfo = DeviceInfoImpl()
}
