/*
 * Public SDK lifecycle: initialization, enabling or disabling, then starting tracking.
 */
package co.ab180.airbridge

import android.app.Application
import java.io.IOException

interface AirbridgeInterface {
    fun init(app: Application, config: AirbridgeConfig)

    @Throws(IOException::class)
    fun disableSDK()
    fun enableSDK()

    fun startTracking()

}
