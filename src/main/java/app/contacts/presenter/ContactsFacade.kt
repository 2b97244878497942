/*
 * Loads top contact groups and their members off the main thread, keeps them in groupList and
 * groupAccountMap, and runs related contact work: phone contact sync, enterprise membership
 * checks, top contact removal and online status refresh. Each operation does its blocking work on
 * Schedulers.io() or ThreadUtils.postAsync and hands the result to the caller on the main thread
 * through an Invoker or Callback. Rx subscriptions are added to the inherited DisposableHolder.
 * groupAccountMap stays empty until loadTopContactGroupData succeeds, so getUserOnlineStatus has
 * nothing to query before that. isContactsSyncFlag lets only one phone sync run at a time.
 */
package app.contacts.presenter

import android.Manifest
import android.app.Activity
import android.app.Dialog
import com.alibaba.android.arouter.launcher.QtRouter
import im.valmeno.common.AppHelper
import im.valmeno.common.callback.Callback
import im.valmeno.common.callback.Invoker
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.LanderContainer
import im.valmeno.common.router.RouteBuilder
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.QtList
import im.valmeno.common.utils.rx.DisposableHolder
import im.valmeno.common.utils.rx.BaseSingleObserver
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.dbmanager.ex.DbException
import im.valmeno.ma.MobileAnalysisService
import app.meta.ContactHelper
import app.contact.impl.AccountHelper
import app.contact.impl.EnterpriseHelperImpl
import app.contact.impl.TopContactManager
import im.valmeno.manager.model.PhoneNumberDto
import im.valmeno.manager.model.server.SyncPhoneContactsSO
import app.device.status.OnlineStatusFetcher
import im.valmeno.permission.QTPermission
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.qtui.widget.toast.QtToast
import im.valmeno.sdk.contact.model.AccountDO
import im.valmeno.sdk.group.GroupService
import im.valmeno.ui.contacts.R
import im.valmeno.ui.contacts.activity.AddressBookAuthorityActivity
import im.valmeno.ui.contacts.model.AccountVO
import im.valmeno.ui.contacts.model.TopContactGroupVO
import im.valmeno.views.ErrorMessages
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Collections

/**
 * Holds the lander, used to reach per-lander managers and preferences, and the activity, used for
 * dialogs, toasts, permission requests and navigation.
 */
class ContactsFacade(var lander: LanderContainer, var activity: Activity) : DisposableHolder() {
    /**
     * Group view objects from the latest successful loadTopContactGroupData, replaced as a whole
     * on the main thread each time.
     */
    @JvmField
    val groupList = QtList<TopContactGroupVO>()
    private val accountManager: AccountHelper
    private val topContactsManager: TopContactManager
    /**
     * Members of each group, keyed by the group's index (0, 1, 2…) in the filtered list built by
     * getGroupListAndAccountList; each list is sorted by AccountVoPinyinComparator.
     */
    @JvmField
    var groupAccountMap: MutableMap<Int, List<AccountVO>> = HashMap<Int, List<AccountVO>>()
    /**
     * Set when a phone sync starts and cleared in both its success and error paths, so a second
     * request made while one is running is refused rather than queued.
     */
    private var isContactsSyncFlag = false

    init {
        // Comparator that groupList is given when it is created.
        this.groupList.setComparator(TopContactGroupComparator)
        accountManager = AccountHelper.getInstance(lander)
        topContactsManager = TopContactManager.getInstance(lander)
    }

    // checks the synced contacts in the background, then reports the result on the main thread
    private fun syncIndexContactGroup() {
        ThreadUtils.postAsync(Runnable {
            val phoneContacts = ContactHelper.getInstance(lander).syncTopContacts()
            // The result is shown 500 ms later on the main thread. groupList is read when the
            // runnable runs, not when the sync finishes.
            ThreadUtils.postDelayedOnMain(Runnable {
                // A success dialog needs both a true sync result and at least one loaded group.
                // Either condition failing shows the same "no match" toast for 2000 ms.
                if (phoneContacts && groupList.size > 0) {
                    val dialog = DialogFactory.createMessageDialog(activity, activity.getString(R.string.contact_sync_success))
                    dialog.show()
                } else {
                    QtToast.showToast(
                        activity,
                        activity.getString(R.string.contacts_sorry_not_match_qt_user), 2000
                    )
                }
            }, 500)
        })
    }

    /**
     * Loads the current account from the database each time it is read; a DbException is printed
     * and yields null.
     */
    val myAccountDO: AccountDO?
        get() {
            try {
                return accountManager.loadMyAccount()
            } catch (e: DbException) {
                e.printStackTrace()
            }
            return null
        }

    /**
     * Asks the GroupService found for this lander whether the discover group sync status is set.
     */
    val isNewDiscoverGroup: Boolean
        get() = QtRouter.getInstance().navigation(lander.getId(), GroupService::class.java)!!.discoverGroupSyncStatus

    /**
     * Clears that discover group status by writing false, so isNewDiscoverGroup then reads false.
     */
    fun readNewDiscoverGroup() {
        QtRouter.getInstance().navigation(lander.getId(), GroupService::class.java).updateDiscoverGroupSyncStatus(false)
    }

    /**
     * Shows a cancelable progress dialog and dismisses it when the sync callback fires. args[0] is
     * the success flag and args[1] is the Throwable on failure. If a sync is already running, the
     * overload calls back with an APIServerException(-1, ""), which is passed to ErrorMessages to
     * pick the toast text.
     */
    fun startSyncPhoneContacts() {
        val progressDialog: Dialog = DialogFactory.createCancelableProgress(activity, false)
        progressDialog.setCancelable(true)
        progressDialog.show()
        startSyncPhoneContacts(Invoker { args ->
            progressDialog.dismiss()
            val success = args[0] as Boolean
            if (success) {
                syncIndexContactGroup()
            } else {
                val error = args[1] as Throwable
                QtToast.showToast(activity, ErrorMessages.getErrorStringRes(error))
            }
        })
    }

    /**
     * Logs an analytics event, then asks for READ_CONTACTS. If access is refused, a toast is
     * shown. If access is granted and the "show_address_book_author" preference is false or
     * missing, the authority screen is opened for a result instead of syncing.
     */
    fun requestContactsSync() {
        QtRouter.getInstance().navigation(MobileAnalysisService::class.java).logMessage("contact_click_SyncContacts")
        QTPermission.with(activity).permission(Manifest.permission.READ_CONTACTS).onDenied { permissions: List<String?>? ->
            var content = activity.getString(R.string.permission_can_not_available)
            val permissionName = activity.getString(R.string.contacts_no_permission)
            // The generic permission message has a "{mkt}" placeholder, which is replaced here by
            // the contacts permission name.
            content = content.replace("{mkt}", permissionName)
            QtToast.showToast(activity, content, 2000)
        }.onGranted {
            if (!lander.getPreferences().getBoolean("show_address_book_author", false)) {
                RouteBuilder.of(activity, "/address/book/author").navigateForResult(AddressBookAuthorityActivity.ADDRESS_BOOK_REQUEST_CODE)
            } else {
                startSyncPhoneContacts()
            }
        }.start()
    }

    /**
     * Completes through callback with (true) on success or (false, throwable) on failure. The
     * guard below returns at once when a sync is already in flight.
     */
    fun startSyncPhoneContacts(callback: Invoker) {
        if (isContactsSyncFlag) {
            callback.invoke(false, APIServerException(-1, ""))
            return
        }
        isContactsSyncFlag = true
        // Runs in order on the io scheduler: read device contacts, send them to syncPhoneContacts,
        // then save the returned entries as frequent contacts. An exception at any step skips the
        // rest and reaches onError.
        Single.create(SingleOnSubscribe { emitter: SingleEmitter<Any?> ->
            // The contact information is read by the local device
            val phoneNumberAccounts: List<PhoneNumberDto> = topContactsManager.readPhoneContacts()
            val syncPhoneContactsSOs: List<SyncPhoneContactsSO> = topContactsManager.syncPhoneContacts(phoneNumberAccounts)
            topContactsManager.saveFrequentContacts(syncPhoneContactsSOs)
            emitter.onSuccess(true)
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<Any?>() {
                override fun onSuccess(o: Any) {
                    // The flag must be reset here and in onError; otherwise every later sync would
                    // be refused.
                    isContactsSyncFlag = false
                    callback.invoke(true)
                }

                override fun onError(e: Throwable) {
                    isContactsSyncFlag = false
                    callback.invoke(false, e)
                }

                override fun onSubscribe(d: Disposable) {
                    // Registers the subscription with DisposableHolder so it can be disposed with
                    // the holder.
                    add(d)
                }
            })
    }

    /**
     * The lock covers only building and subscribing the chain. The loading itself runs on the io
     * scheduler after this method returns.
     */
    @Synchronized
    fun loadTopContactGroupData(callback: Invoker) {
        Single.create(object : SingleOnSubscribe<Pair<List<TopContactGroupVO>, Map<Int, List<AccountVO>>>> {
            @Throws(Exception::class)
            override fun subscribe(emitter: SingleEmitter<Pair<List<TopContactGroupVO>, Map<Int, List<AccountVO>>>>) {
                LogUtils.logError("top contact getTopContactGroup")
                // A null result from the manager leaves the VO list empty, and the load goes on
                // with zero groups.
                val topContactGroupDOS = topContactsManager.listTopContactGroups()
                val topContactGroupVOS: MutableList<TopContactGroupVO> = ArrayList()
                if (topContactGroupDOS != null) {
                    for (topContactGroupDO in topContactGroupDOS) {
                        val topContactGroupVO = TopContactGroupVO(topContactGroupDO)
                        topContactGroupVOS.add(topContactGroupVO)
                    }
                }
                LogUtils.logError("top contact topContactGroupVOS size: " + topContactGroupVOS.size)
                // Member queries and sorting for every group also run here on the io thread,
                // before anything reaches the main thread.
                emitter.onSuccess(getGroupListAndAccountList(topContactGroupVOS))
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<Pair<List<TopContactGroupVO>, Map<Int, List<AccountVO>>>>() {
                override fun onSubscribe(d: Disposable) {
                    add(d)
                }

                override fun onSuccess(pair: Pair<List<TopContactGroupVO>, Map<Int, List<AccountVO>>>) {
                    // Both collections are cleared before refilling, so the map and the group list
                    // always come from the same load.
                    groupAccountMap.clear()
                    groupList.clear()
                    groupAccountMap.putAll(pair.second)
                    groupList.addAll(pair.first)
                    // Keys are contiguous from 0, so walking 0 until size sums every group. For
                    // example, groups with 3 and 5 members give count 8, and the callback gets
                    // (true, 8).
                    var count = 0
                    val accountSize = groupAccountMap.size
                    for (i in 0 until accountSize) {
                        val accountVOList = groupAccountMap[i]
                        if (accountVOList != null) {
                            count += accountVOList.size
                        }
                    }
                    LogUtils.logError("top contact groupList size: " + groupList.size)

                    callback.invoke(true, count)
                }

                // Failure reports (false, 0) and leaves the previously loaded groupList and
                // groupAccountMap unchanged.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    callback.invoke(false, 0)
                }
            })
    }

    /**
     * Reports true when the enterprise list is non-empty. Any error is reported as false, so
     * callers cannot tell a failure from having no enterprise.
     */
    fun loadEnterpriseState(callback: Invoker) {
        Single.create(object : SingleOnSubscribe<Boolean> {
            @Throws(Exception::class)
            override fun subscribe(emitter: SingleEmitter<Boolean>) {
                val enterpriseManager = EnterpriseHelperImpl.getInstance(lander)
                emitter.onSuccess(!enterpriseManager.getEnterpriseList().isEmpty())
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<Boolean>() {
                override fun onSubscribe(d: Disposable) {
                    add(d)
                }

                override fun onSuccess(aBoolean: Boolean) {
                    notifyResult(aBoolean)
                }

                override fun onError(e: Throwable) {
                    notifyResult(false)
                }

                fun notifyResult(isJoinEnterprise: Boolean) {
                    callback.invoke(isJoinEnterprise)
                }
            })
    }

    /**
     * Only the group whose id is "unclassified" is checked; it is dropped when it has no members.
     * Every other group is kept even if it is empty. Order is preserved.
     */
    private fun removeEmptyGroup(list: List<TopContactGroupVO>): List<TopContactGroupVO> {
        val temp: MutableList<TopContactGroupVO> = ArrayList()
        for (groupVO in list) {
            var needRemove = false
            when (groupVO.topContactGroupDO.groupId) {
                "unclassified" ->
                    //remove empty group
                    needRemove =
                        getContactGroupMemberById(groupVO.topContactGroupDO.groupId).isNullOrEmpty()
            }
            if (!needRemove) {
                temp.add(groupVO)
            }
        }
        return temp
    }

    /**
     * Each group's index in the filtered list becomes its map key. For example, a filtered list
     * [A, B] gives {0: A's members, 1: B's members}, each sorted by AccountVoPinyinComparator. The
     * "unclassified" group's members are queried once in removeEmptyGroup and again here.
     */
    private fun getGroupListAndAccountList(list: List<TopContactGroupVO>): Pair<List<TopContactGroupVO>, Map<Int, List<AccountVO>>> {
        var i = 0
        val map = HashMap<Int, List<AccountVO>>()
        val groupList = removeEmptyGroup(list)
        for (topContactGroupVO in groupList) {
            val accountVOList = getContactGroupMemberById(topContactGroupVO.topContactGroupDO.groupId)
            Collections.sort(accountVOList, AccountVoPinyinComparator)
            map[i] = accountVOList
            i++
        }
        return groupList to map
    }

    /**
     * Wraps each AccountDO of the group in an AccountVO. An IOException is printed and gives an
     * empty list, which removeEmptyGroup treats as an empty group.
     */
    private fun getContactGroupMemberById(groupId: String): List<AccountVO> {
        val accountVOList: MutableList<AccountVO> = ArrayList()
        var accounts: List<AccountDO>? = null
        try {
            accounts = topContactsManager.getTopContactsByGroup(groupId)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (accounts != null) {
            for (accountDO in accounts) {
                val accountVO = AccountVO(accountDO)
                accountVOList.add(accountVO)
            }
        }
        return accountVOList
    }

    //remove top contact
    fun removeTopContacts(accountId: String?, callback: Invoker) {
        // Calls back with (true) or (false, throwable). groupList and groupAccountMap are not
        // updated; they change only on the next loadTopContactGroupData.
        Single.create(SingleOnSubscribe { emitter: SingleEmitter<Any?> ->
            TopContactManager.getInstance(lander).removeTopContact(accountId)
            emitter.onSuccess(true)
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<Any?>() {
                override fun onError(e: Throwable) {
                    callback.invoke(false, e)
                }

                override fun onSubscribe(d: Disposable) {
                    add(d)
                }

                override fun onSuccess(o: Any) {
                    callback.invoke(true)
                }
            })
    }

    //get user online status
    fun getUserOnlineStatus(callBack: Callback<Any?>) {
        ThreadUtils.postAsync(object : Runnable {
            override fun run() {
                // groupAccountMap is read on a background thread. Accounts with a null id are skipped.
                val contacts: MutableList<String?> = ArrayList()
                for (accountVOList in groupAccountMap.values) {
                    for (accountVO in accountVOList) {
                        if (accountVO != null && accountVO.id != null) {
                            contacts.add(accountVO.id)
                        }
                    }
                }
                try {
                    // One request for all collected ids. Each returned status is then matched by
                    // id against every account in every group, so an account listed in several
                    // groups gets the status in each.
                    val response = OnlineStatusFetcher.getInstance(lander).fetchOnlineStatuses(contacts)
                    for (vo in response) {
                        for (accountVOList in groupAccountMap.values) {
                            for (accountVO in accountVOList) {
                                if (accountVO != null && accountVO.id == vo.accountId) {
                                    accountVO.userOnlineState = vo.status
                                }
                            }
                        }
                    }
                    // After the statuses are applied, the sync time is written with commit on the
                    // main thread before onSuccess(null).
                    ThreadUtils.runOnMain(object : Runnable {
                        override fun run() {
                            //save time
                            lander.getPreferences().edit().putLong(
                                "user_online_status_last_sync_time",
                                AppHelper.getCurrentTime()
                            ).commit()
                            callBack.onSuccess(null)
                        }
                    })
                } catch (e: IOException) {
                    // Only IOException is routed to callBack.onFailure, on the main thread.
                    e.printStackTrace()
                    ThreadUtils.runOnMain(object : Runnable {
                        override fun run() {
                            callBack.onFailure(e)
                        }
                    })
                }
            }
        })
    }

    /**
     * Returns 1 when t1 was created at or before t2, and 0 otherwise or when either group object
     * is null; it never returns a negative value.
     */
    private object TopContactGroupComparator : Comparator<TopContactGroupVO> {
        override fun compare(t1: TopContactGroupVO, t2: TopContactGroupVO): Int {
            return if (t1.topContactGroupDO != null && t2.topContactGroupDO != null) {
                if (t1.topContactGroupDO.createTime <= t2.topContactGroupDO.createTime) 1 else 0
            } else {
                0
            }
        }
    }

    /**
     * Orders accounts by pingyinSort using its natural compareTo, so members appear in ascending
     * order of that key.
     */
    private object AccountVoPinyinComparator : Comparator<AccountVO> {
        override fun compare(t1: AccountVO, t2: AccountVO): Int {
            return t1.pingyinSort.compareTo(t2.pingyinSort)
        }
    }
}
