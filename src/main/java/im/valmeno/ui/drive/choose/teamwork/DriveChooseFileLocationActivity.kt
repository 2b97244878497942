/*
 * Lets the user pick a drive location for a file. onCreate reads the "type" extra, creates the
 * shared view model and calls load(). load() shows the loading state, then awaits getData().
 * getData() fetches enterprises on the IO dispatcher and keeps only those with WebOffice enabled.
 * The count of kept enterprises then decides the next step: a space fragment, an enterprise list,
 * or closing. Any SaveQtFileEvent delivered on the main thread also closes the activity.
 */
package im.valmeno.ui.drive.choose.teamwork

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route

import im.valmeno.common.callback.CallBack
import im.valmeno.common.lander.Lander
import im.valmeno.ui.drive.fragment.folder.ChooseSpaceFragment
import im.valmeno.common.utils.language.LocaleManager
import im.valmeno.manager.file.event.SaveQtFileEvent
import im.valmeno.qtui.widget.view.MultiStateView
import im.valmeno.sdk.contact.model.EnterpriseDO
import im.valmeno.ui.drive.AnimRes
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.choose.ChooseFileViewModel
import im.valmeno.ui.drive.choose.b.SenderFactory
import im.valmeno.ui.drive.choose.facade.DriveChooseFileFacade
import im.valmeno.ui.drive.helper.FolderListItemHelper
import im.valmeno.views.ColorRes2
import im.valmeno.views.StringResources
import im.valmeno.views.ViewIds
import im.valmeno.views.ui.BaseLoginedSupportActivity

import java.util.Locale

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.yokeyword.fragmentation.anim.FragmentAnimator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/newdrive/choose/file/location")
class DriveChooseFileLocationActivity : BaseLoginedSupportActivity() {

    private lateinit var mStateView: MultiStateView
    /**
     * Stays 1 unless the "type" extra is present. Value 1 gives the space fragment the
     * create-folder and save callbacks; any other value passes null for both.
     */
    var type: Int = 1

    private val enterpriseFacade: DriveChooseFileFacade by lazy {
        DriveChooseFileFacade(this, lander as Lander)
    }

    /**
     * Built lazily on first access, which onCreate forces before load(). It reads "id" into callId
     * (empty if absent) and parses "callType" to Int only when that extra exists. The intent must
     * carry extras, since extras!! throws otherwise.
     */
    val chooseViewModel: ChooseFileViewModel by lazy {
        val chooseViewModel = ViewModelProvider(this).get(ChooseFileViewModel::class.java)
        chooseViewModel.callId = intent.extras!!.getString("id", "")
        intent.extras!!.getString("callType")?.let {
            chooseViewModel.callType = it.toInt()
        }
        chooseViewModel.setOKManager(SenderFactory().create(0))
        chooseViewModel
    }

    /**
     * Loads the enterprises: one opens its storage space directly, several open the enterprise list.
     */
    fun load() {
        // The coroutine runs in GlobalScope on the main dispatcher, so it is not cancelled with
        // the activity.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                showLoadingView()
                val result = getData()
                // For example, three kept enterprises open the enterprise list, while zero kept
                // enterprises close the activity.
                if (result.size == 1) {
                    loadSpaceFragment(result[0])
                } else if (result.size > 1) {
                    loadEnterpriseFragment(result)
                } else {
                    finish()
                }
            } catch (e: Exception) {
                showErrorView()
            }
        }
    }

    fun showContentView() {
        // The state ids used here are 0 for content, 1 for error and 4 for loading.
        mStateView.viewState = 0
    }

    fun showErrorView() {
        // Returns early so a result that arrives after finish() does not touch the views.
        if (isFinishing) return
        mStateView.viewState = 1
        val mTvNoNet = mStateView.getStateView(1)!!.findViewById<TextView>(ViewIds.tv_no_net_info)
        val errorText = resources.getString(StringResources.error_text)
        val span = SpannableString(errorText)
        // English text colours its last 6 characters; other locales colour from index 5 to the
        // end. For a 20-character string, English colours indices 14 to 20.
        if (LocaleManager.getOrCreateInstance(this).getLocale().language == Locale.ENGLISH.language) {
            span.setSpan(ForegroundColorSpan(resources.getColor(ColorRes2.bida_text_color)), errorText.length - 6, errorText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            span.setSpan(ForegroundColorSpan(resources.getColor(ColorRes2.bida_text_color)), 5, errorText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mTvNoNet.text = span
        // Tapping retries the whole flow, so the loading state is shown again before refetching.
        mTvNoNet.setOnClickListener {
            load()
        }
    }

    fun showLoadingView() {
        mStateView.viewState = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(DriveLayoutRes.drive_activity_choose_file)
        mStateView = findViewById(DriveViewIds.stateView)
        intent.extras!!.getString("type")?.let {
            type = it.toInt()
        }
        // Reading the lazy property creates the view model and copies the intent values before any
        // fragment is loaded.
        chooseViewModel
        load()
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator? {
        val animator = super.onCreateFragmentAnimator()
        animator.a(AnimRes.sliding_in_right)
        animator.b(AnimRes.sliding_out_right)
        return animator
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSaveQtFile(event: SaveQtFileEvent) {
        finish()
    }

    override fun isCanSlide(): Boolean {
        return false
    }

    /**
     * Nothing is written to outState, and super is not called, so the base class saves no state
     * either.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    private fun loadSpaceFragment(edo: EnterpriseDO) {
        showContentView()
        // Skips creating the fragment when one is already attached, so a second root is never
        // added.
        if (findFragment(ChooseSpaceFragment::class.java) == null) {
            // The puts below go into the bundle taken from the intent extras, so keys given to
            // this activity, such as "id", also reach the fragment.
            val args = intent.extras ?: Bundle()
            chooseViewModel.enterpriseId = edo.id
            with(chooseViewModel) {
                enterpriseName = edo.name
            }
            args.putString("enterpriseId", edo.id)
            args.putString("titleString", edo.name)
            args.putString("enterpriseName", edo.name)
            args.putInt("type", type)
            args.putBoolean("isPop", false)
            args.putBoolean("rightVisibility", false)
            // Only type 1 adds the header and button texts and binds FolderListItemHelper's
            // createFolder and saveFileToDrive to this enterprise's id.
            if (type == 1) {
                args.putString("headerString", resources.getString(DriveStringIds.drive_file_info_save_title_header))
                args.putString("leftString", resources.getString(DriveStringIds.drive_create_folder))
                args.putString("rightString", resources.getString(DriveStringIds.drive_file_info_save))
                args.putString("driveDomainId", edo.id)
                val folderListItemHelper = FolderListItemHelper(this, lander as Lander, edo.id)
                loadRootFragment(DriveViewIds.fl_container, ChooseSpaceFragment.newInstance(args, folderListItemHelper::createFolder, folderListItemHelper::saveFileToDrive))
            } else {
                loadRootFragment(DriveViewIds.fl_container, ChooseSpaceFragment.newInstance(args, null, null))
            }
        }
    }

    private fun loadEnterpriseFragment(result: List<EnterpriseDO>) {
        showContentView()
        // Like loadSpaceFragment, this guard loads the list at most once while that fragment
        // exists.
        if (findFragment(ChooseStorageEnterpriseFragment::class.java) == null) {
            val args = intent.extras ?: Bundle()
            loadRootFragment(DriveViewIds.fl_container, ChooseStorageEnterpriseFragment.newInstance(args, result.toMutableList(), type))
        }
    }

    /**
     * Bridges the facade's callback into a suspend call. onSuccess resumes with the filtered list,
     * while onFailure or any throw resumes with the exception, which load() catches.
     */
    suspend fun getData(): List<EnterpriseDO> = suspendCoroutine { cont ->
        GlobalScope.launch(Dispatchers.IO) {
            try {
                enterpriseFacade.getData(object : CallBack<List<EnterpriseDO>>() {
                    override fun onSuccess(obj: List<EnterpriseDO>) {
                        val result: MutableList<EnterpriseDO> = mutableListOf()
                        // Keeps the original order and drops enterprises whose function flags have
                        // webofficeEnable set to false.
                        for (i in obj) {
                            // App includes WebOffice
                            if (enterpriseFacade.enterpriseService.accountEnterpriseHelper.getEnterpriseFunctionById(i.id)
                                            .webofficeEnable
                            ) {
                                result.add(i)
                            }
                        }
                        cont.resume(result)
                    }

                    override fun onFailure(e: Exception) {
                        cont.resumeWithException(e)
                    }
                })
            } catch (e: Throwable) {
                cont.resumeWithException(e)
            }
        }
    }
}
