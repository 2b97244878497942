/*
 * Lets a user write a group notice of up to 2000 characters, publish it through
 * GroupNoticePublishFacade, and keep unsent text as a draft. onCreate builds and wires the views,
 * then loads any saved draft into the edit field in a main-scope coroutine. Pressing back saves
 * non-empty text as a draft, blocking until that finishes, and only then closes the page.
 * Publishing observes a returned State: it shows a progress dialog while pending, then either a
 * success toast and finish, or an error toast. A soft-keyboard listener resizes the scroll view so
 * the input stays visible.
 */
package im.valmeno.ui.channel.activity

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.State
import im.valmeno.common.utils.DensityUtils
import im.valmeno.common.utils.thread.ThreadUtils
import com.blankj.utilcode.util.KeyboardUtils
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.qtui.widget.toast.QtToast
import im.valmeno.ui.channel.R
import im.valmeno.views.ErrorViewUtils
import im.valmeno.views.ui.BaseLoginedSupportActivity
import im.valmeno.views.ui.view.popupwindow.InputEmojiPopWindow
import im.valmeno.views.util.CallbackTextWatcher
import im.valmeno.views.util.StatusBarHelper
import im.valmeno.views.util.TextFieldUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * 群公告页面，单个字段修改页
 */
@Route(path = "/channel/modify/group/notice")
class GroupNoticePublishActivity : BaseLoginedSupportActivity(), CoroutineScope by MainScope() {

    /**
     * 使用委托属性的方式延迟创建
     */
    private val facade by lazy {
        // Created on first access, which happens in the coroutine launched from onCreate, so
        // dataParams and lander are read only then.
        GroupNoticePublishFacade(
            groupId = dataParams.getString("groupId"),
            lander = lander as Lander
        )
    }

    private val et_modify by lazy { findViewById<EditText>(R.id.et_modify) }
    private val tvTextCount by lazy { findViewById<TextView>(R.id.tvTextCount) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_group_notice_publish)
        //设置状态栏兼容性
        StatusBarHelper(this).initStatusBar()
        initViews()
        setupViews()
        // setupViews has already added the text watcher, so setText on a draft also updates the
        // remaining-character counter and the send button state.
        launch {
            val draft = facade.getNoticeDraft()
            if (draft != null) {
                et_modify.setText(draft)
            }
        }
    }

    override fun onDestroy() {
        // Cancels the MainScope so a draft load that has not finished cannot touch views after the
        // activity is destroyed.
        cancel()
        super.onDestroy()
    }

    override fun doOnBackPressed() {
        val text = et_modify.text.toString()
        // 阻塞等待草稿保存完成后再关闭页面
        runBlocking {
            if (text.isNotEmpty()) {
                facade.saveNoticeDraft(text)
            }
            hidekey()
            finish()
        }
    }

    var dialog: Dialog? = null

    fun initViews() {
        initViewNotice()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun setupViews() {
        // Shows the popup after a 300 ms delay. showInputEmojiPop checks isFinishing because the
        // page may have closed during that delay.
        ThreadUtils.postDelayedOnMain(Runnable { showInputEmojiPop() }, 300)
        val colorStateList = resources.getColorStateList(R.color.common_clickable_text, null)
        et_modify.setSelection(et_modify.text.length)
        findViewById<TextView>(R.id.tv_ok)?.apply {
            text = getString(R.string.send)
            isClickable = true
            // Starts disabled. The text watcher enables the button once the text is not blank.
            isEnabled = false
            setTextColor(colorStateList)
            visibility = View.VISIBLE
            setOnClickListener {
                modify()
            }
        }
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            doOnBackPressed()
        }
        // The counter shows remaining characters: with 1500 typed it shows 2000 - 1500 = 500.
        // Trimming means text that is only whitespace keeps send disabled.
        et_modify.addTextChangedListener(CallbackTextWatcher(afterTextChangedCallback = {
            tvTextCount.text = getString(
                R.string.group_detail_content_lenth,
                2000 - (it?.length ?: 0)
            )
            findViewById<TextView>(R.id.tv_ok).isEnabled = it?.toString()?.trim()?.isNotEmpty() == true
        }))
        // Caps input at the same 2000 used by the counter, so the remaining count never goes below
        // zero.
        TextFieldUtils.addLengthFilter(et_modify, 2000)

        KeyboardUtils.registerSoftInputChangedListener(this, object : KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {

                val scrollView = findViewById<ScrollView>(R.id.scrollView)
                val params = scrollView.layoutParams as LinearLayout.LayoutParams
                params.apply {
                    // A positive height means the keyboard is shown. The scroll view gets a fixed
                    // height equal to the input box height minus the keyboard height minus 75dp;
                    // weight 0 makes that height apply. For example, a 1800px box, an 800px
                    // keyboard and 225px for 75dp give 775px. When the keyboard hides, weight
                    // returns to 1 and the height is left as last set.
                    if (height > 0) {
                        val llContent = findViewById<LinearLayout>(R.id.ll_input_box)
                        this.height =
                            llContent.height - height - DensityUtils.dp2px(
                                this@GroupNoticePublishActivity,
                                75F
                            )
                        weight = 0F
                    } else {
                        weight = 1F
                    }
                }
                scrollView.layoutParams = params
            }
        })
    }

    /**
     * 输入公告内容弹窗
     */
    private fun showInputEmojiPop() {
        if (!isFinishing) {
            val popWindow = InputEmojiPopWindow(this, et_modify)
            popWindow.showPopup()
        }
    }

    private fun showProDialog() {
        // Each call creates a new dialog and replaces the field, so dismissProDialog dismisses
        // only the most recent one.
        dialog = DialogFactory.createMessageProgress(
            this,
            getString(R.string.saving),
            false
        )
        dialog?.show()
    }

    private fun dismissProDialog() {
        dialog?.dismiss()
    }

    private fun hidekey() {
        //关闭输入法
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(et_modify.windowToken, 0)
    }

    /**
     * 放大输入框输入公告
     */
    private fun initViewNotice() {
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.group_detail_group_notice)
        tvTextCount.visibility = View.VISIBLE
        val scrollView = findViewById<ScrollView>(R.id.scrollView)
        val layoutParams = scrollView.layoutParams
        // Gives the scroll view and the editor the same 250dp starting height.
        layoutParams.height = DensityUtils.dp2px(this, 250F)
        scrollView.layoutParams = layoutParams
        et_modify.minHeight = DensityUtils.dp2px(this, 250F)
        tvTextCount.text =
            getString(R.string.group_detail_content_lenth, 2000)
    }

    /**
     * 修改个字段
     */
    private fun modify() {
        // Each tap publishes the trimmed text and adds a new observer to the returned state. Any
        // state that is neither loaded nor error shows the progress dialog. An error with a null
        // msg only dismisses the dialog.
        facade
            .publishNotice(et_modify.text.toString().trim())
            .state.observe(this, Observer<State> { state ->
                when {
                    state.isLoaded -> {
                        dismissProDialog()
                        QtToast.showToast(
                            applicationContext,
                            R.string.group_notice_publish_success
                        )
                        finish()
                    }
                    state.isError -> {
                        dismissProDialog()
                        state.msg?.let {
                            ErrorViewUtils.showToast(
                                it,
                                applicationContext
                            )
                        }
                    }
                    else -> showProDialog()
                }
            })

    }

    companion object

}
