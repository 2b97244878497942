package im.valmeno.manager.msg.model

/**
 * Where a favorite message was sent: the account or channel, with its name and avatar.
 */
class MessageTo(val id: String?, val name: String?, val avatar: String?)
