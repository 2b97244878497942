/*
 * Turns enterprise-exit, group-update and logout events from the manager's event bus into
 * MessageBoxManager calls. The listener registers itself when it is built and unregisters on
 * logout, so it hears events only between those two points.
 */
package im.valmeno.manager.msg

import im.valmeno.common.event.login.LogoutEvent
import im.valmeno.common.lander.LanderContainer
import im.valmeno.sdk.contact.event.EnterpriseExitEvent
import im.valmeno.sdk.group.event.GroupUpdateEvent
import im.valmeno.sdk.group.model.GroupDTO

import org.greenrobot.eventbus.Subscribe

internal class MessageBoxEventListener constructor(private val messageBoxManager: MessageBoxManager) {

    private val eventBusHolder: LanderContainer = messageBoxManager.lander

    init {
        eventBusHolder.bus.register(this)
    }

    @Subscribe
    fun onEnterpriseExitEvent(event: EnterpriseExitEvent) {
        messageBoxManager.onExitEnterprise(event.enterpriseId)
    }

    @Subscribe
    fun onGroupUpdateEvent(event: GroupUpdateEvent) {
        // The cast throws if the event data is not a GroupDTO.
        val group = event.data as GroupDTO
        // A changed group counts as an exit before the archive and membership checks. An unchanged
        // archived group is archived. An unchanged, unarchived group that is no longer joined is
        // exited.
        if (event.isChanged) {
            messageBoxManager.onExitGroup(group.id)
        } else if (group.isArchived) {
            messageBoxManager.onArchiveGroup(group.id)
        } else if (!group.isJoin) {
            // No longer a member of the group
            messageBoxManager.onExitGroup(group.id)
        }
    }

    @Subscribe
    fun onLogoutEvent(event: LogoutEvent) {
        // Registration happens only in init, so this instance stays detached after logout.
        eventBusHolder.bus.unregister(this)
    }

}
