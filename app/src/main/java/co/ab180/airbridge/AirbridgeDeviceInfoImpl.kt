/*
 * Exposes device identifiers, advertising-ID info, store install-referrer details, attribution
 * results and device aliases by delegating to four injected collaborators. Each suspend getter
 * forwards to its provider and reshapes the result into a public type. Each callback overload
 * launches a coroutine on the main dispatcher, runs the matching suspend getter, then calls
 * onSuccess followed by onComplete. The class keeps no state of its own beyond the constructor
 * arguments, and alias changes go straight to the preference-backed DeviceInfo.
 */
package co.ab180.airbridge

import co.ab180.airbridge.internal.AttributionProvider
import co.ab180.airbridge.internal.device.InstallReferrerProvider
import co.ab180.airbridge.internal.device.UuidProvider
import co.ab180.airbridge.internal.storage.preference.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class AirbridgeDeviceInfoImpl(
    private val uuidProvider: UuidProvider,
    private val referrerProvider: InstallReferrerProvider,
    private val attribution: AttributionProvider,
    private val preferences: DeviceInfo
) : AirbridgeDeviceInfo {
    override suspend fun getUUID(): String {
        return uuidProvider.getUuid()
    }

    override fun getAirbridgeGeneratedUUID(): String {
        return uuidProvider.getGeneratedUuid()
    }

    override suspend fun getGoogleAdvertisingIdInfo(): AdvertisingIdInfo {
        val result = uuidProvider.getGoogleAdvertisingIdInfo()
        // A null provider result becomes an ID info with an empty ID string and limit-ad-tracking
        // false, so callers never receive null here. A partially filled result keeps its present
        // fields and defaults only the null ones.
        return AdvertisingIdInfo(result?.advertisingId.orEmpty(), result?.isLimitAdTrackingEnabled ?: false)
    }

    override suspend fun getHuaweiAdvertisingIdInfo(): AdvertisingIdInfo {
        val result = uuidProvider.getHuaweiAdvertisingIdInfo()
        return AdvertisingIdInfo(result?.advertisingId.orEmpty(), result?.isLimitAdTrackingEnabled ?: false)
    }

    override suspend fun getGoogleInstallReferrerDetails(): ReferrerDetails? {
        // This returns null when the Google provider yields no referrer. Otherwise it copies the
        // referrer string and the two timestamp fields, in that order, into ReferrerDetails.
        val referrer = referrerProvider.getGoogleReferrer() ?: return null
        return ReferrerDetails(
            referrer.installReferrer,
            referrer.referrerClickTimestampSeconds,
            referrer.installBeginTimestampSeconds
        )
    }

    /**
     * This uses the same null-or-copy mapping as the Google variant, fed by the Huawei referrer.
     */
    override suspend fun getHuaweiInstallReferrerDetails(): ReferrerDetails? {
        val referrer = referrerProvider.getHuaweiReferrer() ?: return null
        return ReferrerDetails(
            referrer.installReferrer,
            referrer.referrerClickTimestampSeconds,
            referrer.installBeginTimestampSeconds
        )
    }

    override suspend fun getOneStoreInstallReferrerDetails(): ReferrerDetails? {
        val referrer = referrerProvider.getOneStoreReferrer() ?: return null
        return ReferrerDetails(
            referrer.installReferrer,
            referrer.referrerClickTimestampSeconds,
            referrer.installBeginTimestampSeconds
        )
    }

    /**
     * This uses the same mapping for the Galaxy Store referrer. The One Store variant above
     * follows the identical pattern.
     */
    override suspend fun getGalaxyStoreInstallReferrerDetails(): ReferrerDetails? {
        val referrer = referrerProvider.getGalaxyStoreReferrer() ?: return null
        return ReferrerDetails(
            referrer.installReferrer,
            referrer.referrerClickTimestampSeconds,
            referrer.installBeginTimestampSeconds
        )
    }

    override suspend fun getAttributionResult(): Map<String, String> {
        // Uses the provider's default timeout
        return attribution.getAttributionResult()
    }

    /**
     * The alias methods run synchronously on the caller's thread and pass straight through to the
     * preference store.
     */
    override fun clearDeviceAlias() {
        preferences.clearDeviceAlias()
    }

    override fun removeDeviceAlias(key: String) {
        preferences.removeDeviceAlias(key)
    }

    override fun setDeviceAlias(key: String, value: String) {
        preferences.setDeviceAlias(key, value)
    }

    /**
     * Inside the coroutine, getUUID() resolves to the parameterless suspend overload, so this does
     * not recurse. onComplete runs only after onSuccess returns. If the suspend call throws,
     * neither callback runs.
     */
    override fun getUUID(callback: AirbridgeCallback<String>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getUUID())
            callback.onComplete()
        }
    }

    override fun getGoogleAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getGoogleAdvertisingIdInfo())
            callback.onComplete()
        }
    }

    override fun getHuaweiAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getHuaweiAdvertisingIdInfo())
            callback.onComplete()
        }
    }

    /**
     * The referrer callbacks hand the suspend result to onSuccess unchanged, including the null
     * returned when no referrer exists.
     */
    override fun getGoogleInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getGoogleInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override fun getHuaweiInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getHuaweiInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override fun getOneStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getOneStoreInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override fun getGalaxyStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getGalaxyStoreInstallReferrerDetails())
            callback.onComplete()
        }
    }

    /**
     * The attribution map is delivered on the main dispatcher once the provider returns.
     */
    override fun getAttributionResult(callback: AirbridgeCallback<Map<String, String>>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getAttributionResult())
            callback.onComplete()
        }
    }
}
