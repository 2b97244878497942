package cn.valmeno.manager.topic.model

/**
 * An account shown on a post, such as one who liked it.
 */
data class Account(val accountId: String, val name: String, val avatar: String?)
