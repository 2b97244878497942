/*
 * Serves the maximum group member count, loading it once from the registered ValueProvider and
 * keeping it until a matching config-update event arrives. getMaxMemberCount goes through
 * getCachedMember, which calls loadMaxMember only while the cache is empty, and returns 3000
 * whenever no config object is available.
 */
package app.channel.group

import im.valmeno.common.AppHelper
import im.valmeno.common.event.ConfigUpdateEvent
import im.valmeno.manager.channel.model.GroupMaxMemberCO
import org.greenrobot.eventbus.Subscribe
import platform.PlatformRegistry
import platform.api.ValueProvider

/**
 * Caches the configured maximum group size and drops the cache when that config ("29") is updated.
 */
object GroupMemberLimiter {

    private var cachedMember: GroupMaxMemberCO? = null

    init {
        // Registration happens on first access to the object, so updates sent before then are
        // missed, though the cache is still empty at that point.
        AppHelper.eventBus.register(this)
    }

    private fun getCachedMember(): GroupMaxMemberCO? {
        var member = cachedMember
        // A null load is never stored, so every later call asks the provider again until a value
        // arrives.
        if (member == null) {
            member = loadMaxMember()
            cachedMember = member
        }
        return member
    }

    private fun loadMaxMember(): GroupMaxMemberCO? {
        return PlatformRegistry.get(ValueProvider::class.java).getValue(
            "29", GroupMaxMemberCO::class.java
        )
    }

    fun getMaxMemberCount(): Int {
        val co = getCachedMember()
        if (co != null) {
            return co.groupMemberCount
        }
        // Used while the config is absent; for example, an empty provider yields 3000 on each
        // call.
        return 3000
    }

    @Subscribe
    fun onConfigUpdate(event: ConfigUpdateEvent) {
        // Only key "29" clears the cache, and other keys leave it intact.
        if (event.configKey != null && event.configKey == "29") {
            cachedMember = null
        }
    }

}
