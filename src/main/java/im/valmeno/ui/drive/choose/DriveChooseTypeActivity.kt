/*
 * Activity that lets the user pick a drive location, either to save a file or to choose a
 * collaboration folder. onCreate reads the `type` extra, creates the view model from the intent
 * and calls load. load shows the loading state, suspends on getData until the enterprise list
 * arrives, then opens one of two root fragments by list size. The error state offers a tap to
 * retry, which runs load again. `type` controls both the enterprise filtering and which helper
 * callbacks the space fragment gets, so it must be set before load.
 */
package im.valmeno.ui.drive.choose

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import im.valmeno.common.callback.CallBack
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.language.LocaleManager
import im.valmeno.manager.file.event.SaveQtFileEvent
import im.valmeno.qtui.widget.view.MultiStateView
import im.valmeno.sdk.contact.model.EnterpriseDO
import im.valmeno.ui.drive.AnimRes
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.choose.b.SenderFactory
import im.valmeno.ui.drive.choose.facade.DriveChooseFileFacade
import im.valmeno.ui.drive.choose.fragment.DriveChooseEnterpriseFragment
import im.valmeno.ui.drive.fragment.folder.ChooseSpaceFragment
import im.valmeno.ui.drive.helper.FolderListItemHelper
import im.valmeno.views.ColorRes2
import im.valmeno.views.StringResources
import im.valmeno.views.ViewIds
import im.valmeno.views.ui.BaseLoginedSupportActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.anim.FragmentAnimator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Route(path = "/newdrive/choose/type")
class DriveChooseTypeActivity : BaseLoginedSupportActivity() {

    /**
     * Assigned in onCreate before load runs; showContentView, showErrorView and showLoadingView
     * all write its viewState, so none may run before onCreate.
     */
    protected lateinit var mStateView: MultiStateView
    /**
     * Built lazily on the first getData call and reused on every retry, so the facade and its
     * enterpriseService live as long as the activity.
     */
    val enterpriseFacade: DriveChooseFileFacade by lazy {
        DriveChooseFileFacade(this, lander as Lander)
    }
    // 1: 保存到空间, 3: 选择协作文件夹
    var type: Int = 1

    /**
     * Forced at creation in onCreate so callId, callType and the OK manager come from the
     * launching intent before any fragment reads them. A missing "id" gives an empty callId; a
     * "callType" that is not numeric makes toInt throw.
     */
    val chooseViewModel: ChooseFileViewModel by lazy {
        ViewModelProvider(this).get(ChooseFileViewModel::class.java).apply {
            callId = intent.extras.getString("id", "")
            intent.extras.getString("callType")?.let {
                callType = it.toInt()
            }
            setOKManager(SenderFactory().create(0))
        }
    }

    /**
     * 获取企业列表，选择协作文件夹时只保留开启了在线编辑的企业
     */
    suspend fun getData(): List<EnterpriseDO> =
        suspendCoroutine { continuation ->
            GlobalScope.launch(Dispatchers.IO) {
                // Catches errors thrown synchronously by the facade call; errors reported later
                // arrive through onFailure, and both paths end the suspended getData with an
                // exception.
                try {
                    enterpriseFacade.getData(object : CallBack<List<EnterpriseDO>>() {
                        override fun onSuccess(obj: List<EnterpriseDO>) {
                            // For type 3 only enterprises with online editing enabled are kept;
                            // every other type passes the list through unchanged.
                            when (type) {
                                3 -> {
                                    // Example: three enterprises where only one has
                                    // webofficeEnable set yields a one-item list, so load opens
                                    // that enterprise's space directly and skips the chooser.
                                    val list = obj.filter {
                                        enterpriseFacade.enterpriseService
                                            .accountEnterpriseHelper
                                            .getEnterpriseFunctionById(it.id)
                                            .webofficeEnable
                                    }

                                    continuation.resume(list)
                                }
                                else -> {
                                    continuation.resume(obj)
                                }
                            }

                        }

                        override fun onFailure(e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    })
                } catch (e: Throwable) {
                    continuation.resumeWithException(e)
                }

            }
        }

    /**
     * Runs on the main thread; getData does its work on the IO dispatcher, so the UI thread is not
     * blocked while waiting.
     */
    fun load() {
        GlobalScope.launch(Dispatchers.Main) {
            val enterpriseDOList: List<EnterpriseDO>
            try {
                showLoadingView()
                // Any failure from getData, including the exception passed to onFailure, shows the
                // error view and ends this attempt without touching fragments.
                enterpriseDOList = getData()
            } catch (e: Exception) {
                showErrorView()
                return@launch
            }

            try {
                // One enterprise skips the chooser, several show it, and an empty list (for
                // example, type 3 with no enterprise enabled) closes the activity.
                if (enterpriseDOList.size == 1) {
                    loadSpaceFragment(enterpriseDOList[0])
                } else if (enterpriseDOList.size > 1) {
                    loadEnterpriseFragment(enterpriseDOList)
                } else {
                    finish()
                }
            } catch (e: Exception) {
                // Failures while opening the fragment also fall back to the error view, whose tap
                // handler retries.
                showErrorView()
            }
        }
    }

    fun showContentView() {
        // 内容
        mStateView.viewState = 0
    }

    fun showErrorView() {
        // The result can arrive after the activity has begun finishing, so the view is only
        // changed while it is still active.
        if (!isFinishing) {
            // 错误
            mStateView.viewState = 1
            val v = mStateView.getStateView(1)!!
            val tv = v.findViewById<TextView>(ViewIds.tv_no_net_info)
            val errorString = resources.getString(StringResources.error_text)
            val spannableString = SpannableString(errorString)
            // Colors the tail of the message as the tappable part: the last six characters in
            // English, otherwise everything from index 5 on. Example: a 20-character English
            // message is colored from 14 to 20.
            if (LocaleManager.getOrCreateInstance(this)
                    .getLocale().language == Locale.ENGLISH.language
            ) {
                spannableString.setSpan(
                    ForegroundColorSpan(resources.getColor(ColorRes2.bida_text_color)),
                    errorString.length - 6,
                    errorString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                spannableString.setSpan(
                    ForegroundColorSpan(resources.getColor(ColorRes2.bida_text_color)),
                    5,
                    errorString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tv.text = spannableString
            // Tapping retries the whole flow: loading state, fresh getData and fragment choice.
            tv.setOnClickListener { load() }
        }
    }

    fun showLoadingView() {
        // 加载中
        mStateView.viewState = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(DriveLayoutRes.drive_activity_choose_file)
        mStateView = findViewById(DriveViewIds.stateView)
        // The type arrives as a string extra and is parsed to Int; if it is missing, the default
        // of 1 (save to space) stays.
        intent.extras.getString("type")?.toInt()?.let {
            type = it
        }
        // Reading the lazy property only to create it now, with intent values, rather than on
        // first use inside a fragment.
        chooseViewModel

        load()
    }

    override fun isCanSlide(): Boolean = false

    override fun onSaveInstanceState(outState: Bundle) {
        //不保存状态
    }

    /**
     * Replaces the default fragment transition with slide-in and slide-out from the right.
     */
    override fun onCreateFragmentAnimator(): FragmentAnimator? {
        val defaultAnimator = super.onCreateFragmentAnimator()
        defaultAnimator.setEnter(
            AnimRes.sliding_in_right)
        defaultAnimator.setExit(
            AnimRes.sliding_out_right)
        return defaultAnimator
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSaveQtFile(event: SaveQtFileEvent) {
        finish()
    }

    private fun loadSpaceFragment(enterpriseDO: EnterpriseDO) {
        showContentView()
        val chooseSpaceFragment = findFragment(ChooseSpaceFragment::class.java)
        // Only adds the root fragment if none exists yet, so a retry via load does not stack a
        // second copy.
        if (null == chooseSpaceFragment) {
            val bundle = intent.extras ?: Bundle()
            // The chosen enterprise is kept in the shared view model, and also passed in the
            // bundle under both title and name keys.
            chooseViewModel.enterpriseId = enterpriseDO.id
            chooseViewModel.enterpriseName = enterpriseDO.name
            with(bundle) {
                this.putString("enterpriseId", enterpriseDO.id)
                this.putString("titleString", enterpriseDO.name)
                this.putString("enterpriseName", enterpriseDO.name)
                this.putInt("type", type) //选择类型
                this.putBoolean("isPop", false)
                this.putBoolean("rightVisibility", false)
            }
            // Type 1 wires the right button to saveFileToDrive with a save label; type 3 wires it
            // to selectTeamworkFileStoragePath with an OK label. Any other type gets no create or
            // confirm callbacks.
            when (type) {
                1 -> {
                    bundle.putString(
                        "headerString",
                        resources.getString(DriveStringIds.drive_file_info_save_title_header)
                    )
                    bundle.putString(
                        "leftString",
                        resources.getString(DriveStringIds.drive_create_folder)
                    )
                    bundle.putString(
                        "rightString",
                        resources.getString(DriveStringIds.drive_file_info_save)
                    )
                    bundle.putString("driveDomainId", enterpriseDO.id)
                    val folderListItemHelper = FolderListItemHelper(
                        this,
                        lander as Lander,
                        enterpriseDO.id
                    )
                    val chooseSpaceFragment = ChooseSpaceFragment.newInstance(
                        bundle,
                        folderListItemHelper::createFolder,
                        folderListItemHelper::saveFileToDrive
                    )
                    loadRootFragment(
                        DriveViewIds.fl_container,
                        chooseSpaceFragment
                    )
                }
                3 -> {
                    bundle.putString(
                        "headerString",
                        resources.getString(DriveStringIds.drive_file_info_save_title_header)
                    )
                    bundle.putString(
                        "leftString",
                        resources.getString(DriveStringIds.drive_create_folder)
                    )
                    bundle.putString(
                        "rightString",
                        resources.getString(DriveStringIds.ok)
                    )
                    bundle.putString("driveDomainId", enterpriseDO.id)
                    val folderListItemHelper = FolderListItemHelper(
                        this,
                        lander as Lander,
                        enterpriseDO.id
                    )
                    loadRootFragment(
                        DriveViewIds.fl_container,
                        ChooseSpaceFragment.newInstance(
                            bundle,
                            folderListItemHelper::createFolder,
                            folderListItemHelper::selectTeamworkFileStoragePath
                        )
                    )
                }
                else -> {
                    loadRootFragment(
                        DriveViewIds.fl_container,
                        ChooseSpaceFragment.newInstance(bundle, null, null)
                    )
                }
            }
        }
    }

    private fun loadEnterpriseFragment(list: List<EnterpriseDO>) {
        showContentView()
        val enterpriseFragment = findFragment(DriveChooseEnterpriseFragment::class.java)
        // Same single-root guard as loadSpaceFragment. The chooser receives a mutable copy of the
        // list and the current type, so it can apply the same type rules.
        if (null == enterpriseFragment) {
            val bundle = intent.extras ?: Bundle()
            loadRootFragment(
                DriveViewIds.fl_container, DriveChooseEnterpriseFragment.newInstance(
                    bundle,
                    list.toMutableList(),
                    type
                )
            )
        }
    }
}
