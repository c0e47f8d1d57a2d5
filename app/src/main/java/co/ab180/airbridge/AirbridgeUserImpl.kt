/*
 * Implements AirbridgeUser by forwarding each getter and setter straight to UserPreferences, so
 * this class holds no user data of its own. Reads return whatever that store holds, and writes
 * take effect there at once. Id, email and phone are single values. Aliases are string pairs and
 * attributes are typed values under string keys, and both can be removed one by one or cleared
 * together.
 */
package co.ab180.airbridge

import co.ab180.airbridge.internal.storage.preference.UserPreferences

internal class AirbridgeUserImpl internal constructor(
    private val preferences: UserPreferences
) : AirbridgeUser {
    override fun getId(): String? = preferences.getId()

    override fun setId(value: String) {
        preferences.setId(value)
    }

    override fun getEmail(): String? = preferences.getEmail()

    override fun setEmail(value: String) {
        preferences.setEmail(value)
    }

    override fun getPhone(): String? = preferences.getPhone()

    override fun setPhone(value: String) {
        preferences.setPhone(value)
    }

    /**
     * The map comes directly from UserPreferences, without filtering or copying here.
     */
    override fun getAlias(): Map<String, String> = preferences.getAlias()

    override fun setAlias(key: String, value: String) {
        preferences.putAlias(key, value)
    }

    override fun removeAlias(key: String) {
        preferences.removeAlias(key)
    }

    override fun clearAlias() {
        preferences.clearAlias()
    }

    override fun getAttributes(): Map<String, Any> = preferences.getAttributes()

    /**
     * Each typed overload passes its value to the matching putAttribute overload, so the type that
     * is stored depends on which overload the caller's argument selects at compile time.
     */
    override fun setAttribute(key: String, value: String) {
        preferences.putAttribute(key, value)
    }

    override fun setAttribute(key: String, value: Boolean) {
        preferences.putAttribute(key, value)
    }

    override fun setAttribute(key: String, value: Long) {
        preferences.putAttribute(key, value)
    }

    override fun setAttribute(key: String, value: Int) {
        preferences.putAttribute(key, value)
    }

    override fun setAttribute(key: String, value: Float) {
        preferences.putAttribute(key, value)
    }

    override fun removeAttribute(key: String) {
        preferences.removeAttribute(key)
    }

    override fun clearAttributes() {
        preferences.clearAttributes()
    }
}
