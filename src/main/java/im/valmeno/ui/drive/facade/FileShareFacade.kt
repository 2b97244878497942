/*
 * Holds the ids of one drive resource, read from a Bundle, and wraps drive-server calls in Rx
 * Observables that do the work on the io scheduler and deliver results on the Android main thread.
 * These calls fetch the public-share details, fetch the colleague share list, and turn public
 * sharing on or off. parseParameters must run first, because every call and screen sends domainId
 * and resourceId. getPublicShareDetail or switchPublicShareBtn fill publicShareDetailVO, and the
 * goSet methods read it, so they must wait until one of those has emitted. Colleague members are
 * collected into memberList and copied into the shared memberListInatance.
 */
package im.valmeno.ui.drive.facade

import android.content.Context
import android.os.Bundle
import android.view.View
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.ImageUtils
import im.valmeno.common.utils.JsonUtils
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.ui.drive.event.FileListVOChangeEvent
import im.valmeno.ui.drive.fragment.DriveFileDetailFragment
import im.valmeno.ui.drive.fragment.PublicShareExpireTimeSettingFragment
import im.valmeno.ui.drive.fragment.PublicSharePermissionSettingFragment
import im.valmeno.ui.drive.fragment.PublicShareScopeSettingFragment
import im.valmeno.ui.drive.fragment.share.FileShareMemberFragment
import im.valmeno.ui.drive.helper.memberListInatance
import im.valmeno.ui.drive.model.DriveMemberVO
import im.valmeno.ui.drive.model.FileListVO
import im.valmeno.ui.drive.model.PublicShareDetailVO
import im.valmeno.views.util.DateUtils2
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.yokeyword.fragmentation.SupportFragment

class FileShareFacade(val context: Context, val lander: Lander) {
    private var domainId: String? = null
    private var resourceId: String? = null
    /**
     * Nothing in this class reassigns this, so every server call sends 1.
     */
    private var resourceType: Int = 1

    var fileName: String? = null
        private set

    var contentType: String? = null
        private set

    /**
     * Rebuilt by each successful colleague fetch, holding accounts, then organizations, then
     * mobile entries, in that order.
     */
    private val memberList = arrayListOf<DriveMemberVO>()

    /**
     * Reading this before getPublicShareDetail or switchPublicShareBtn has assigned it throws
     * UninitializedPropertyAccessException; all three goSet methods read it.
     */
    lateinit var publicShareDetailVO: PublicShareDetailVO

    private val driveManager by lazy { DriveManager.getInstance(lander) }


    /**
     * 获取公开分享详情
     */
    fun getPublicShareDetail(): Observable<BaseNewSO> {
        return Observable.create(object : ObservableOnSubscribe<BaseNewSO> {
            override fun subscribe(emitter: ObservableEmitter<BaseNewSO>) {
                // This is a blocking call made on the io thread. A non-ok response throws inside
                // subscribe, which Observable.create passes to onError, so nothing is emitted and
                // publicShareDetailVO keeps its earlier value.
                val response = driveManager.fetchFileShareOpen(domainId, resourceId, resourceType)
                if (!response.isOk()) {
                    throw APIServerException(response)
                }
                // The value is assigned before onNext, so a main-thread observer can read it as
                // soon as the response arrives.
                publicShareDetailVO = JsonUtils.convertObject(response.data, PublicShareDetailVO::class.java)
                emitter.onNext(response)
                emitter.onComplete()
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取分享给同事的详情
     */
    fun getShareToColleagueDetail(): Observable<BaseNewSO> {
        return Observable.create(object : ObservableOnSubscribe<BaseNewSO> {
            override fun subscribe(emitter: ObservableEmitter<BaseNewSO>) {
                val response = driveManager.fetchShareColleagues(domainId, resourceId, resourceType)
                if (!response.isOk()) {
                    throw APIServerException(response)
                }

                // The list is cleared only inside this block. If accountList converts to null, the
                // earlier contents stay and the organization and mobile entries are appended after
                // them.
                JsonUtils.convertList(response.data.accountList, DriveMemberVO::class.java)?.apply {
                    memberList.clear()
                    memberList.addAll(this)
                }

                JsonUtils.convertList(response.data.organizationList, DriveMemberVO::class.java)?.apply {
                    memberList.addAll(this)
                }

                JsonUtils.convertList(response.data.mobileList, DriveMemberVO::class.java)?.apply {
                    memberList.addAll(this)
                }

                // The shared list is replaced as a whole with this fetch's members, so any reader
                // elsewhere sees the same set.
                memberListInatance.clear()
                memberListInatance.addAll(memberList)

                emitter.onNext(response)
                emitter.onComplete()
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Passes the current expire, permission and scope values so the setting screen starts from
     * them. All three setters use request code 1.
     */
    fun goSetExpireTime(context: SupportFragment) {
        val bundle = Bundle()
        bundle.putString("fileId", resourceId)
        bundle.putString("domainId", domainId)
        bundle.putInt("expireType", publicShareDetailVO.expireType)
        bundle.putInt("permission", publicShareDetailVO.permission)
        bundle.putInt("scope", publicShareDetailVO.scope)
        context.startForResult(PublicShareExpireTimeSettingFragment.newInstance(bundle), 1)
    }

    /**
     * Unlike the other two setters, this one also passes fileName, which is null when the Bundle
     * lacked it.
     */
    fun goSetPermission(context: SupportFragment) {
        val bundle = Bundle()
        bundle.putString("fileId", resourceId)
        bundle.putString("domainId", domainId)
        bundle.putInt("expireType", publicShareDetailVO.expireType)
        bundle.putInt("permission", publicShareDetailVO.permission)
        bundle.putInt("scope", publicShareDetailVO.scope)
        bundle.putString("fileName", fileName)
        context.startForResult(PublicSharePermissionSettingFragment.newInstance(bundle), 1)
    }

    fun goSetScope(context: SupportFragment) {
        val bundle = Bundle()
        bundle.putString("fileId", resourceId)
        bundle.putString("domainId", domainId)
        bundle.putInt("expireType", publicShareDetailVO.expireType)
        bundle.putInt("permission", publicShareDetailVO.permission)
        bundle.putInt("scope", publicShareDetailVO.scope)
        context.startForResult(PublicShareScopeSettingFragment.newInstance(bundle), 1)
    }

    /**
     * Reads the id under "resourceId", while the setting screens receive it as "fileId". Missing
     * keys leave nulls, and the !! uses in goSetSpecifiedMember, goFileDetail and sendEvent then
     * throw NullPointerException.
     */
    fun parseParameters(bundle: Bundle) {
        resourceId = bundle.getString("resourceId")
        domainId = bundle.getString("domainId")
        fileName = bundle.getString("fileName")
        contentType = bundle.getString("contentType")
    }

    /**
     * 点击查看/编辑指定都成员
     */
    fun goSetSpecifiedMember(context: SupportFragment, memberType: Int) {
        // Opens the member screen without waiting for a result; memberType is passed through
        // unchanged.
        context.start(
            FileShareMemberFragment.newInstance(
                resourceId!!,
                domainId!!,
                memberType
            )
        )
    }

    /**
     * 预览
     */
    fun goFileDetail(context: SupportFragment) {
        val data = Bundle()
        data.putString("domainId", domainId)
        // The FileListVO is built from the resource id alone, and the detail screen gets domainId
        // separately.
        data.putParcelable("fileVO", FileListVO(resourceId!!))
        context.start(DriveFileDetailFragment.newInstance(data))
    }

    /**
     * Called only from switchPublicShareBtn after a successful update, so it runs on the io
     * thread.
     */
    private fun sendEvent(isOpen: Boolean) {
        val fileListVO = FileListVO(resourceId!!)
        // 文件变更事件的动作类型：开启为 3，关闭为 11
        val actionType =
            if (isOpen) 3 else 11
        lander.bus.post(FileListVOChangeEvent(fileListVO, actionType))
    }


    fun saveQrCode(qrcodeView: View): Observable<String> {
        return Observable.create(object : ObservableOnSubscribe<String> {
            override fun subscribe(emitter: ObservableEmitter<String>) {
                // Appending the current timestamp gives each save its own file name.
                val imageName = "qingtuiqr${DateUtils2.getCurrentTimestamp()}.jpg"
                // Emits whatever path or string saveViewAsImage returns, then completes.
                emitter.onNext(ImageUtils.saveViewAsImage(context, qrcodeView, imageName))
                emitter.onComplete()
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * 开启或者关闭公开分享
     */
    fun switchPublicShareBtn(isOpen: Boolean): Observable<BaseNewSO> {
        return Observable.create(object : ObservableOnSubscribe<BaseNewSO> {
            override fun subscribe(emitter: ObservableEmitter<BaseNewSO>) {
                // Maps the switch to the server flag: isOpen=true sends 1 and false sends 2.
                val flag = if (isOpen) 1 else 2
                val response = driveManager.updateFileShare(domainId, resourceId, resourceType, flag)
                if (!response.isOk()) {
                    throw APIServerException(response)
                }

                // On close the response data is not parsed. A default PublicShareDetailVO replaces
                // the details, so later setting screens read its default values.
                publicShareDetailVO = if (isOpen) {
                    JsonUtils.convertObject(response.data, PublicShareDetailVO::class.java)
                } else {
                    PublicShareDetailVO()
                }

                // Reached only when the update succeeded, so the bus never gets an event for a
                // failed toggle.
                sendEvent(isOpen)

                emitter.onNext(response)
                emitter.onComplete()
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


}
