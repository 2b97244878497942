package cn.valmeno.ui.topic.model

/**
 * A follower of a topic, or a liker of a post, as the member lists show it: the server's entries
 * (accountId, name, avatar) or an account looked up by its id.
 */
class TopicMemberVO(var accountId: String = "") {
    var name: String? = null
    var avatar: String? = null
}
