package im.valmeno.ui.message.event

import im.valmeno.ui.message.facade.MessageBoxTabType

/**
 * A tab of the recent-chat list's message box was picked.
 */
class MessageBoxTabChangeEvent(val tabType: MessageBoxTabType)
