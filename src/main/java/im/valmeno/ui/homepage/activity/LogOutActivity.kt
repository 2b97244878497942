/*
 * Runs an account-cancellation screen: onCreate builds the facade and calls load, which fetches a
 * phone number and shows it, or shows an error view whose message retries the load. The user must
 * tick a checkbox before the tv_logout button does more than log an event; a tap then opens a
 * confirmation dialog whose positive button calls logout. The checkbox's selected state links the
 * tick handler set in showContent to onClick. On a confirmed logout the activity posts a
 * DeleteUserEvent for the current user and finishes; on failure it stays open with a dialog or
 * toast.
 */
package im.valmeno.ui.homepage.activity

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.QtRouter
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.event.team.DeleteUserEvent
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.language.LocaleManager
import im.valmeno.ma.MobileAnalysisService
import im.valmeno.qtui.base_ui.ToastUtil
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.ui.homepage.ColorRes2
import im.valmeno.ui.homepage.HomepageResources
import im.valmeno.ui.homepage.HomepageViewIds
import im.valmeno.ui.homepage.LayoutRes2
import im.valmeno.ui.homepage.facade.LogOutFacade
import im.valmeno.views.EmojiIosDrawableIds
import im.valmeno.views.ErrorMessages
import im.valmeno.views.ui.BaseLoginedActivity
import java.util.Locale

class LogOutActivity : BaseLoginedActivity(), View.OnClickListener {
    var loadingView: View? = null
    var errorView: View? = null
    private var facade: LogOutFacade? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes2.activity_logout)
        findViewById<View>(HomepageViewIds.rl_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        (findViewById<View>(HomepageViewIds.tv_title) as TextView).setText(HomepageResources.home_logout)
        loadingView = findViewById<View>(HomepageViewIds.layout_loading)
        errorView = findViewById<View>(HomepageViewIds.error_view)
        (findViewById<View>(HomepageViewIds.tv_logout) as TextView).setOnClickListener(this)
        // Created before load runs, so the facade!! calls in load and logout see a non-null
        // facade.
        facade = LogOutFacade(lander as Lander)
        load()
    }

    /**
     * Also called from onClick when the error message is tapped, so a failed load can be retried.
     */
    fun load() {
        showLoading()
        facade!!.load(object : SimpleCallback<String?>() {
            override fun onFailure(e: Exception?) {
                super.onFailure(e)
                showError()
            }

            override fun onSuccess(phone: String?) {
                showContent(phone)
            }
        })
    }

    fun showLoading() {
        loadingView?.setVisibility(View.VISIBLE)
    }

    fun showError() {
        loadingView?.setVisibility(View.GONE)
        errorView?.setVisibility(View.VISIBLE)
        val tv_no_net_info = findViewById<View>(HomepageViewIds.tv_no_net_info) as TextView
        val text = resources.getString(HomepageResources.error_text)
        val builder = SpannableString(text)
        // The colored part depends on the current locale: for English it is the last six
        // characters, so a 30-character text is colored from index 24 to 30; for other languages
        // it runs from index 5 to the end.
        val lang: String = LocaleManager.getOrCreateInstance(getActivity()).getLocale().getLanguage()
        if (lang == Locale.ENGLISH.language) {
            builder.setSpan(ForegroundColorSpan(resources.getColor(ColorRes2.bida_text_color)), text.length - 6, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            builder.setSpan(ForegroundColorSpan(resources.getColor(ColorRes2.bida_text_color)), 5, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tv_no_net_info.text = builder
        // Tapping the colored message reaches onClick, which calls load again.
        tv_no_net_info.setOnClickListener(this)
    }

    fun logout() {
        // The progress dialog shown here is dismissed first in both the failure and the success
        // path of the callback.
        showProgressDialog("")
        facade!!.logout(object : SimpleCallback<Boolean?>() {
            override fun onFailure(e: Exception?) {
                super.onFailure(e)
                dismissProgressDialog()
                // Server error 48019 gets a dialog with the enterprise-related message and returns
                // before the generic error toast.
                if (e is APIServerException && e.code == 48019) {
                    DialogFactory.createPositiveDialog(this@LogOutActivity,
                            resources.getString(HomepageResources.home_logout_has_enterprise),
                            resources.getString(HomepageResources.i_know), null).show()
                    return
                }
                ToastUtil.showError(ErrorMessages.getErrorStringRes(e))
            }

            override fun onSuccess(aBoolean: Boolean?) {
                dismissProgressDialog()
                // The activity closes only after the server confirms; the screens signed in as the
                // cancelled account then send the user to the login page.
                lander.bus.post(DeleteUserEvent().apply { userId = lander.id })
                finish()
            }
        })
    }

    /**
     * Runs each time a load succeeds and sets the check row's click listener again, replacing the
     * earlier one.
     */
    fun showContent(phone: String?) {
        loadingView?.setVisibility(View.GONE)
        errorView?.setVisibility(View.GONE)
        val tvContent = findViewById<View>(HomepageViewIds.tv_content) as TextView
        (tvContent as TextView).text = phone
        (findViewById<View>(HomepageViewIds.ll_check) as LinearLayout).setOnClickListener(object : View.OnClickListener {
            // Each tap flips the selected state of the checkbox background and sets the button
            // text color and the checkbox background to match; onClick reads this selected state
            // to decide whether the button acts.
            override fun onClick(view: View) {
                (findViewById<View>(HomepageViewIds.ll_check_choice_bg) as LinearLayout).setSelected(!(findViewById<View>(HomepageViewIds.ll_check_choice_bg) as LinearLayout).isSelected())
                if ((findViewById<View>(HomepageViewIds.ll_check_choice_bg) as LinearLayout).isSelected()) {
                    (findViewById<View>(HomepageViewIds.tv_logout) as TextView).setTextColor(resources.getColor(ColorRes2.color_100_222222))
                    (findViewById<View>(HomepageViewIds.ll_check_choice_bg) as LinearLayout).setBackgroundResource(EmojiIosDrawableIds.bg_version_dialog_check_ignore_selector)
                } else {
                    (findViewById<View>(HomepageViewIds.tv_logout) as TextView).setTextColor(resources.getColor(ColorRes2.color_50_222222))
                    (findViewById<View>(HomepageViewIds.ll_check_choice_bg) as LinearLayout).setBackgroundResource(EmojiIosDrawableIds.bg_version_dialog_check_ignore_nor)
                }
            }
        })
    }

    override fun onClick(view: View) {
        if (view.getId() == HomepageViewIds.tv_no_net_info) {
            load()
        } else if (view.getId() == HomepageViewIds.tv_logout) {
            // The analytics event is logged on every tap of the button, whether or not the
            // checkbox is ticked.
            QtRouter.getInstance().navigation(MobileAnalysisService::class.java).logMessage("setting_click_cancel")
            // Without the tick the tap does nothing more; with it, a confirmation dialog is shown
            // and only its positive button starts logout.
            if ((findViewById<View>(HomepageViewIds.ll_check_choice_bg) as LinearLayout).isSelected()) {
                DialogFactory.createTitledDialog(this@LogOutActivity, "",
                        resources.getString(HomepageResources.home_logout_ok_dialog),
                        getString(HomepageResources.home_logout_cancel), getString(HomepageResources.home_logout_ok), false, null,
                        DialogInterface.OnClickListener { dialog, which -> logout() }).show()
            }
        }
    }
}
