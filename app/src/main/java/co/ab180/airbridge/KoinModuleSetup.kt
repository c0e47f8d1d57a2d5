/*
 * Builds a Koin module for the SDK. The class is itself a function from Module to Unit, so
 * invoking it with a module registers one singleton per component. Each `get()` argument is
 * resolved by Koin from the constructor parameter's type when that singleton is first requested.
 * So construction order follows dependencies, not the order of declarations here. Only ApiService
 * and CustomDomainsHolder read the captured config directly.
 */
package co.ab180.airbridge

import co.ab180.airbridge.internal.AndroidLogWrapper
import co.ab180.airbridge.internal.AttributionProvider
import co.ab180.airbridge.internal.EventDispatcher
import co.ab180.airbridge.internal.FileStorage
import co.ab180.airbridge.internal.ReferrerReceiver
import co.ab180.airbridge.internal.ReferrerSource
import co.ab180.airbridge.internal.SessionManager
import co.ab180.airbridge.internal.Tracker
import co.ab180.airbridge.internal.Tracker2
import co.ab180.airbridge.internal.Worker
import co.ab180.airbridge.internal.api.ApiService
import co.ab180.airbridge.internal.api.IdentityStore
import co.ab180.airbridge.internal.core.CustomDomainsHolder
import co.ab180.airbridge.internal.core.DeviceInfoImpl
import co.ab180.airbridge.internal.core.EventQueueImpl
import co.ab180.airbridge.internal.core.InstallReferrerProvider
import co.ab180.airbridge.internal.core.SchedulerImpl
import co.ab180.airbridge.internal.core.UuidProvider
import co.ab180.airbridge.internal.data.device.DeviceInfo
import co.ab180.airbridge.internal.data.event.EventDatabaseHelper
import co.ab180.airbridge.internal.data.event.RequestSender
import co.ab180.dependencies.org.koin.core.module.Module
import co.ab180.dependencies.org.koin.dsl.binds
import java.io.Closeable

// Registers the SDK's singletons; several are also bound to their interface and to Closeable.
internal class KoinModuleSetup(private val config: AirbridgeConfig) : (Module) -> Unit {

    /**
     * Koin calls this with the module being declared. With `override = false`, registering a
     * second definition for a type already bound here makes Koin reject the module.
     */
    override fun invoke(module: Module) {
        with(module) {
            // `createdAtStart = false` defers construction until something first resolves
            // DeviceInfo, rather than building it when Koin starts.
            single(createdAtStart = false, override = false) {
                DeviceInfo(
                    get()
                )
            }

            single(createdAtStart = false, override = false) {
                EventDatabaseHelper(
                    get()
                )
            }

            single(createdAtStart = false, override = false) {
                RequestSender(
                    get(),
                    get()
                )
            }

            single(createdAtStart = false, override = false) {
                IdentityStore(
                    get(),
                    get()
                )
            }

            // Name and token come from the config held by this setup object. They are read when
            // ApiService is first built.
            single(createdAtStart = false, override = false) {
                ApiService(
                    config.name,
                    config.token,
                    get()
                )
            }

            // `binds` lets a request for InstallReferrerProvider or Closeable return this same
            // SchedulerImpl instance.
            single(createdAtStart = false, override = false) {
                SchedulerImpl(
                    get()
                )
            } binds arrayOf(InstallReferrerProvider::class, Closeable::class)

            single(createdAtStart = false, override = false) {
                DeviceInfoImpl(
                    get(),
                    get()
                )
            }

            // Anything depending on UuidProvider receives this EventQueueImpl.
            single(createdAtStart = false, override = false) {
                EventQueueImpl(
                    get(),
                    get(),
                    get()
                )
            } binds arrayOf(UuidProvider::class, Closeable::class)

            // Custom domains are passed through unchanged from the config.
            single(createdAtStart = false, override = false) {
                CustomDomainsHolder(
                    config.customDomains
                )
            }

            // Has no dependencies, so resolving it never triggers other constructions.
            single(createdAtStart = false, override = false) {
                AndroidLogWrapper()
            }

            // FileStorage also serves as the EventDispatcher implementation.
            single(createdAtStart = false, override = false) {
                FileStorage(
                    get(),
                    get(),
                    get()
                )
            } binds arrayOf(EventDispatcher::class, Closeable::class)

            single(createdAtStart = false, override = false) {
                Worker(
                    get()
                )
            }

            // Tracker is the AttributionProvider that other components resolve.
            single(createdAtStart = false, override = false) {
                Tracker(
                    get(),
                    get()
                )
            } binds arrayOf(AttributionProvider::class, Closeable::class)

            single(createdAtStart = false, override = false) {
                ReferrerReceiver(
                    get(),
                    get(),
                    get()
                )
            } binds arrayOf(ReferrerSource::class, Closeable::class)

            // SessionManager is what resolves for Tracker2.
            single(createdAtStart = false, override = false) {
                SessionManager(
                    get(),
                    get(),
                    get()
                )
            } binds arrayOf(Tracker2::class, Closeable::class)
        }
    }
}
