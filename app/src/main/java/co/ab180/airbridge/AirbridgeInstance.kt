/*
 * Sets up and controls one SDK instance on top of a Koin container. init starts Koin with the
 * Application, Context and config, sets the log level and enabled flag, and when enabled loads a
 * further module, runs one-time setup and may start tracking. disableSDK closes every Closeable
 * component and unloads that module, and enableSDK loads it again and then either starts tracking
 * or prepares the tracker. The atomic flags and the tracking counter carry state across these
 * cycles, and init must run first because koin is lateinit.
 */
package co.ab180.airbridge

import android.app.Application
import android.content.Context
import co.ab180.airbridge.internal.AttributionProvider
import co.ab180.airbridge.internal.EventDispatcher
import co.ab180.airbridge.internal.LifecycleHandler
import co.ab180.airbridge.internal.Logger
import co.ab180.airbridge.internal.Tracker
import co.ab180.airbridge.internal.data.database.EventDatabaseHelper
import co.ab180.airbridge.internal.data.device.DeviceInfo
import co.ab180.airbridge.internal.signature.SdkSignature
import co.ab180.airbridge.internal.util.Initializer
import co.ab180.dependencies.org.koin.core.Koin
import co.ab180.dependencies.org.koin.core.context.loadKoinModules
import co.ab180.dependencies.org.koin.core.context.startKoin
import co.ab180.dependencies.org.koin.core.context.unloadKoinModules
import co.ab180.dependencies.org.koin.core.module.Module
import co.ab180.dependencies.org.koin.dsl.module
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class AirbridgeInstance : AirbridgeInterface {

    /**
     * Readable from outside but set only by init; any member that touches it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var koin: Koin
        private set

    /**
     * Each getAndSet in enableSDK and disableSDK reads the previous value, so repeated calls
     * return early.
     */
    private val sdkEnabled: AtomicBoolean = AtomicBoolean(false)
    /**
     * Stays true once set, so the one-time setup in initializeSdk is not repeated after a disable
     * and enable cycle.
     */
    private val initialized: AtomicBoolean = AtomicBoolean(false)
    /**
     * Never reset, so it counts starts across the whole life of the instance.
     */
    private val trackingStartCount = AtomicInteger(0)

    private val lifecycleHandler = LifecycleHandler()

    /**
     * Holds the module that loadKoinModules added, so unloadKoinModules removes that same module;
     * it is null while the SDK is disabled.
     */
    private var koinModule: Module? = null

    override fun init(app: Application, airbridgeConfig: AirbridgeConfig) {
        koin = startKoin {
            val androidModule = module {
                single { app }
                single<Context> { app }
            }
            val configModule = module {
                single { airbridgeConfig }
            }
            modules(
                androidModule,
                configModule
            )
        }.koin

        Logger.setLogLevel(airbridgeConfig.logLevel)

        // Stored before the branch because isSdkEnabled reads this flag.
        sdkEnabled.set(airbridgeConfig.isSdkEnabled)

        if (isSdkEnabled) {
            loadKoinModules()
            lifecycleHandler.initialize(app, isSdkEnabled)

            if (airbridgeConfig.isAutoStartTrackingEnabled) {
                startTracking()
            }
        } else {
            // The lifecycle handler is set up in both branches, but only the enabled branch loads
            // modules.
            lifecycleHandler.initialize(app, isSdkEnabled)
        }
    }

    private fun loadKoinModules() {
        // This resolves because init registered the config in configModule before any call here.
        val airbridgeConfig: AirbridgeConfig = koin.get()
        val module = module(moduleDeclaration = AirbridgeInstanceLoadKoinModulesClosure(airbridgeConfig))
        koinModule = module
        loadKoinModules(module)
        // The sink comes from a component of the module just loaded, and unloadKoinModules removes
        // it again.
        Logger.addSink(koin.get<EventDispatcher>().logSink)

        // Runs after the module load because it resolves EventDatabaseHelper and DeviceInfo from
        // koin.
        initializeSdk()
    }

    private fun initializeSdk() {
        // getAndSet returns the old value, so only the first call goes on and later calls return
        // at once.
        if (initialized.getAndSet(true)) return
        val config = koin.get<AirbridgeConfig>()

        if (config.isResetEventBufferEnabled) {
            koin.get<EventDatabaseHelper>().writableDatabase.apply {
                // Passing a null where clause deletes every row of the event table, and the handle
                // is then closed.
                delete("event", null, null)
                close()
            }
        }

        Initializer.initialize(koin.get<Context>(), koin.get<DeviceInfo>())

        if (config.isSDKSignatureSecretEnabled) {
            SdkSignature.setSecret(
                secretId = config.secretId,
                secret = config.secretKey,
            )
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private fun unloadKoinModules() {
        // Closes every instance koin returns for Closeable before the module goes away.
        for (closeable in koin.getAll<Closeable>()) {
            closeable.close()
        }
        // Undoes the addSink in loadKoinModules, and runs before the module is unloaded.
        val eventDispatcher = koin.get<EventDispatcher>()
        Logger.removeSink(eventDispatcher.logSink)
        koinModule?.let { unloadKoinModules(it) }
        koinModule = null
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    override fun disableSDK() {
        // If the flag was already false, for example on a second disableSDK call, nothing happens.
        val wasDisabled = !sdkEnabled.getAndSet(false)
        if (wasDisabled) return
        // Lifecycle callbacks are turned off before components are closed and unloaded.
        lifecycleHandler.setEnabled(koin.get<Application>(), false)
        unloadKoinModules()
    }

    override fun enableSDK() {
        val wasEnabled = sdkEnabled.getAndSet(true)
        if (wasEnabled) return
        lifecycleHandler.setEnabled(koin.get<Application>(), true)
        // Reloads the components, but initializeSdk returns early here because initialized is
        // still true.
        loadKoinModules()
        if (koin.get<AirbridgeConfig>().isAutoStartTrackingEnabled) {
            startTracking()
        } else {
            // Without auto start, the tracker is only prepared and waits for an explicit
            // startTracking.
            koin.get<Tracker>().prepare()
        }
    }

    fun getLifecycleIntegration(): AirbridgeLifecycleIntegration? {
        // Returns null when koin resolves no config.
        return koin.getOrNull<AirbridgeConfig>()?.lifecycleIntegration
    }

    val isSdkEnabled: Boolean
        get() = sdkEnabled.get()

    val isTrackingStarted: Boolean
        get() = koin.getOrNull<Tracker>()?.isTracking ?: false

    override fun startTracking() {
        // Does nothing while the SDK is disabled.
        if (!sdkEnabled.get()) return

        if (isTrackingStarted) {
            Logger.i("Airbridge SDK already started tracking")
            return
        }

        koin.get<Tracker>().startTracking()

        // Attribution fetch and event dispatch run only on the first tracking start
        if (trackingStartCount.getAndIncrement() == 0) {
            // getAndIncrement returns the old count: the first start reads 0 and runs these, and a
            // start after disable and enable reads 1 or more and skips them.
            koin.get<AttributionProvider>().fetchAttribution()
            koin.get<EventDispatcher>().dispatch()
        }
    }
}
