/*
 * Changes a group's name or comment on the server, then updates the locally stored group and
 * announces the change. modify returns an Observable that makes the server call and the local
 * refresh on io threads and delivers to the main thread. Set newText before subscribing, because
 * nothing runs until then.
 */
package im.valmeno.ui.channel.facade

import android.text.TextUtils
import im.valmeno.common.avatar.AvatarGenerator
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.BaseNewSO
import app.channel.group.GroupRepository
import im.valmeno.sdk.group.event.GroupUpdateEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class ModifyGroupFacade(val lander: Lander, val groupId: String, val modifyType: Int, val oldText: String) {

    private val mManager by lazy { GroupRepository.getInstance(lander) }

    var newText: String = ""
    var maxLength = Int.MAX_VALUE

    fun modify(): Observable<BaseNewSO> {
        return Observable.create<BaseNewSO> {
            // Only type 0 renames; every other value, including 1 and 2, sets the comment.
            val so = when (modifyType) {
                0 -> {
                    mManager.renameGroup(groupId, newText)
                }
                1 -> {
                    mManager.setGroupComment(groupId, newText)
                }
                2 -> {
                    mManager.setGroupComment(groupId, newText)
                }
                else -> {
                    mManager.setGroupComment(groupId, newText)
                }
            }
            // A failed result becomes an onError, so the doOnNext refresh and the subscriber's
            // onNext are skipped.
            if (!so.isOk) throw APIServerException(so)
            it.onNext(so)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnNext {
            val groupDto = mManager.getGroup(groupId)
            // If the group is not stored locally, no save or event happens, though the server
            // change stands.
            if (groupDto != null) {
                when (modifyType) {
                    0 -> {
                        val detailSO = mManager.queryGroupDetails(listOf(groupId))
                        // Pinyin and avatar are copied only when the detail query succeeds with at
                        // least one result; the new name is set either way.
                        if (detailSO.isOk && detailSO.data?.resultList != null && detailSO.data.resultList.size > 0) {
                            val detailData = detailSO.data
                            val data = detailData.resultList[0]
                            groupDto.pinyin = data.pinyin
                            groupDto.pinyinSearch = data.pinyinSearch
                            // Type 2 groups get an avatar generated from the queried name,
                            // replacing the old file; other types take the server's avatar.
                            if (groupDto.type == 2) {
                                //移除已经有了的
                                val avatar = groupDto.avatar
                                if (!TextUtils.isEmpty(avatar)) {
                                    val file = File(avatar)
                                    if (file.exists()) {
                                        file.delete()
                                    }
                                }
                                val generateGroupAvatar = AvatarGenerator.generateGroupAvatar(data.name, lander.id, groupId)
                                if (!TextUtils.isEmpty(generateGroupAvatar)) groupDto.avatar = generateGroupAvatar
                            } else {
                                groupDto.avatar = data.avatar
                            }
                        }

                        groupDto.name = newText
                    }
                    1 -> {
                        groupDto.comment = newText
                    }

                }
                // Types other than 0 and 1 reach here with no field changed; the group is still
                // saved and a GroupUpdateEvent posted.
                mManager.saveGroup(groupDto)
                val event = GroupUpdateEvent(groupDto)
                lander.bus.post(event)
            }
        }.observeOn(AndroidSchedulers.mainThread())
    }
}
