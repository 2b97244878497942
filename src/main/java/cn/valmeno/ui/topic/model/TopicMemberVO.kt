package cn.valmeno.ui.topic.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A follower of a topic, or a liker of a post, as the member lists show it: the server's entries
 * (accountId, name, avatar) or an account looked up by its id. The member pages hand the topic's
 * manager on in their intents.
 */
class TopicMemberVO(var accountId: String = "") : Parcelable {
    var name: String? = null
    var avatar: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountId)
        dest.writeString(name)
        dest.writeString(avatar)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TopicMemberVO> {
        override fun createFromParcel(source: Parcel) = TopicMemberVO(source.readString() ?: "").apply {
            name = source.readString()
            avatar = source.readString()
        }

        override fun newArray(size: Int) = arrayOfNulls<TopicMemberVO>(size)
    }
}
