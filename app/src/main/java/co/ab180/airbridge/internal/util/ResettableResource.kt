/*
 * Holds a closeable resource that is created fresh on each acquire. Acquire closes any leftover
 * resource, calls creator, loads the value through use and then drops the reference. Release
 * closes whatever is still held and clears it.
 */
package co.ab180.airbridge.internal.util

import co.ab180.airbridge.internal.resource.closeable.CloseableResource

internal class ResettableResource<T>(
    private val creator: () -> CloseableResource<T>?,
) {
    private var currentResource: CloseableResource<T>? = null

    suspend fun acquire(): T? {
        currentResource?.close()

        currentResource = creator()

        return currentResource?.use { resource -> resource.load() }.also {
            currentResource = null
        }
    }

    fun release() {
        currentResource?.close()
        currentResource = null
    }
}
