package im.valmeno.manager.msg.model

/**
 * Who sent a favorite message: the account, with its name and avatar.
 */
class MessageFrom(val id: String?, val name: String?, val avatar: String?)
