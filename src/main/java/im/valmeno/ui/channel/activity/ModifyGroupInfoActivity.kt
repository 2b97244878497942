/*
 * Edits one text attribute of a group (the name, description or notice), chosen by the integer
 * modifyType passed in as a route parameter. A lazily built ModifyGroupFacade holds the group id,
 * the old text, the text being edited and the length cap, and the rest of the activity reads and
 * writes those fields. initViews finds the views and shapes the layout for the chosen type, and
 * setupViews needs those lateinit views to already be assigned. A text watcher keeps the facade's
 * newText in step with the field and trims anything past maxLength. Tapping OK validates, then
 * subscribes to the facade's modify call behind a progress dialog, and closes the screen only on
 * success.
 */
package im.valmeno.ui.channel.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route

import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.DensityUtils
import im.valmeno.common.utils.StringUtils
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.qtui.widget.toast.QtToast
import im.valmeno.ui.channel.R
import im.valmeno.ui.channel.facade.ModifyGroupFacade
import im.valmeno.views.ErrorMessages
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

@Route(path = "/channel/modify/group/info")
class ModifyGroupInfoActivity : BaseGroupActivity(), View.OnTouchListener {
    private lateinit var etEditText: EditText
    private lateinit var tvTextCount: TextView
    lateinit var scrollView: ScrollView
    /**
     * Set to the text length before and after each edit, but only the value set after the edit is
     * compared against maxLength.
     */
    private var textLength = 0
    var dialog: Dialog? = null

    /**
     * Created on first access from the route parameters, with modifyType parsed as an Int and a
     * missing oldText turned into an empty string. newText starts as a copy of oldText so that
     * validation sees an unchanged value if the user never types.
     */
    private val mFacade: ModifyGroupFacade by lazy {
        val groupId = dataParams.getParam("groupId")
        val modifyType = dataParams.getParam("modifyType").toInt()
        val oldText = dataParams.getParam("oldText") ?: ""

        ModifyGroupFacade(lander as Lander, groupId, modifyType, oldText).apply {
            this.newText = this.oldText
        }
    }

    private fun dismissProDialog() {
        dialog?.dismiss()
    }

    private fun hideKeyboard() {
        val imm: InputMethodManager
        when (mFacade.modifyType) {
            0 -> {
                imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(etEditText.windowToken, 0)
            }

            else -> {
                imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(etEditText.windowToken, 0)
            }
        }
    }

    /**
     * In name mode the counter is hidden and the field is a single 50dp line with a clear control,
     * so maxLength is not changed here.
     */
    private fun initViewName() {
        titleView!!.text = getString(R.string.group_detail_modify_group_name)
        tvTextCount.visibility = View.GONE
        val scrollViewLayoutParams = scrollView.layoutParams
        scrollViewLayoutParams.height = DensityUtils.dip2px(this, 50f)
        scrollView.layoutParams = scrollViewLayoutParams

        PhoneEditHelperV2.renderClearToRight(etEditText)
        val lp = etEditText.layoutParams
        lp.height = DensityUtils.dip2px(this, 50f)
        etEditText.layoutParams = lp
        etEditText.gravity = Gravity.CENTER_VERTICAL
        etEditText.setSingleLine(true)
    }

    private fun initViewDesc() {
        // The counter text set here is a placeholder, because setupViews later calls setText with
        // the old text and the watcher then redraws the counter with the remaining count.
        mFacade.maxLength = 500
        titleView!!.text = getString(R.string.group_detail_modify_group_purpose)
        tvTextCount.visibility = View.VISIBLE
        val scrollViewLayoutParams = scrollView.layoutParams
        scrollViewLayoutParams.height = DensityUtils.dip2px(this, 250f)
        scrollView.layoutParams = scrollViewLayoutParams
        etEditText.minHeight = DensityUtils.dip2px(this, 250f)
        tvTextCount.text = getString(R.string.group_detail_content_lenth, mFacade.maxLength)
    }

    private fun initViewNotice() {
        mFacade.maxLength = 2000
        titleView!!.text = getString(R.string.group_detail_group_notice)
        tvTextCount.visibility = View.VISIBLE
        val scrollViewLayoutParams = scrollView.layoutParams
        scrollViewLayoutParams.height = DensityUtils.dip2px(this, 250f)
        scrollView.layoutParams = scrollViewLayoutParams
        etEditText.minHeight = DensityUtils.dip2px(this, 250f)
        tvTextCount.text = getString(R.string.group_detail_content_lenth, mFacade.maxLength)
    }

    /**
     * Nothing is sent unless check passes, and the dialog stays up until onNext or onError
     * dismisses it.
     */
    private fun modify() {
        if (!check()) {
            return
        }
        showProDialog()
        mFacade.modify().subscribe(object : Observer<BaseNewSO> {
            override fun onSubscribe(d: Disposable) {
                // The subscription is handed to addDispose so it is tracked with the activity's
                // other subscriptions.
                addDispose(d)
            }

            override fun onNext(baseNewSO: BaseNewSO) {
                dismissProDialog()
                // Only the name and description types show a success toast, and every type hides
                // the keyboard and finishes.
                when (mFacade.modifyType) {
                    0 -> {
                        QtToast.showToast(this@ModifyGroupInfoActivity,
                            getString(R.string.group_detail_modify_group_name_success),
                            1000)
                    }
                    1 -> {
                        QtToast.showToast(this@ModifyGroupInfoActivity,
                            getString(R.string.group_detail_modify_group_purpose_success),
                            1000)
                    }
                }
                hideKeyboard()
                finish()
            }

            override fun onError(e: Throwable) {
                dismissProDialog()
                // On failure the activity stays open with the edited text still in place, so the
                // user can retry.
                QtToast.showToast(this@ModifyGroupInfoActivity, ErrorMessages.getErrorStringRes(e))
            }

            override fun onComplete() {

            }
        })
    }

    private fun showProDialog() {
        dialog =
            DialogFactory.createMessageProgress(this, getString(R.string.saving), false)
        dialog?.show()
    }

    override fun initViews() {
        super.initViews()
        etEditText = findViewById(R.id.et_modify)
        tvTextCount = findViewById(R.id.tvTextCount)
        scrollView = findViewById(R.id.scrollView)

        when (mFacade.modifyType) {
            0 -> initViewName()
            1 -> initViewDesc()
            2 -> initViewNotice()
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_modify_group_name

    override fun setupViews() {
        super.setupViews()
        showInput(etEditText, this)
        // 设置原来存在的文本
        etEditText.setText(mFacade.oldText)
        // The cursor is placed at the end of the existing text.
        etEditText.setSelection(etEditText.text.length)
        okView!!.text = getString(R.string.complete)
        okView!!.setTextColor(resources.getColor(R.color.app_color))
        okView!!.visibility = View.VISIBLE
        okView!!.isClickable = true
        backView!!.setOnClickListener(this)
        okView!!.setOnClickListener(this)
        findViewById<View>(R.id.rlParent).setOnTouchListener(this)
        etEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                textLength = charSequence.length
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                mFacade.newText = editable.toString()
                textLength = editable.length
                val content = formatContentLength(mFacade.newText)
                tvTextCount.text = content
                tvTextCount.setTextColor(Color.parseColor("#B1B1B1"))
                // For example, with maxLength 500 a paste producing 503 characters gives a count
                // of 0 (clamped from -3). newText is cut to the first 500 characters, and setText
                // re-enters this callback with 500 characters, so no second trim happens. The
                // outer call then sets the counter colour to app_color, overriding the grey set by
                // the inner call.
                if (textLength > mFacade.maxLength) {
                    mFacade.newText =
                        mFacade.newText.subSequence(0, mFacade.maxLength) as String
                    etEditText.setText(mFacade.newText)
                    etEditText.setSelection(mFacade.newText.length)
                    tvTextCount.setTextColor(resources.getColor(R.color.app_color))
                }
            }
        })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {

            R.id.iv_back -> {
                hideKeyboard()
                finish()
            }
            R.id.tv_ok -> modify()
        }
    }

    /**
     * Touches on the root layout hide the keyboard when the field has focus, using HIDE_NOT_ALWAYS
     * (2). Returning false lets the touch carry on to other handlers.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val imm = applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (etEditText.hasFocus()) {
            imm.hideSoftInputFromWindow(etEditText.windowToken, 2)
        } else {
            if (etEditText.hasFocus()) {
                imm.hideSoftInputFromWindow(etEditText.windowToken, 2)
            }
        }
        return false
    }

    /**
     * The name type delegates to validateChannelName with both the new and old text, types 1 and 2
     * use the checks below, and any other value falls through to checkNotice.
     */
    private fun check(): Boolean {
        return when (mFacade.modifyType) {
            0 -> ErrorMessages.validateChannelName(this, mFacade.newText, mFacade.oldText)
            1 -> checkDescription()
            else -> checkNotice()
        }
    }

    private fun checkDescription(): Boolean {
        // An empty description is accepted, so the user can clear it.
        if (TextUtils.isEmpty(mFacade.newText)) {
            return true
        }
        if (mFacade.newText.length > 500) {
            QtToast.showToast(this,
                getString(R.string.group_detail_group_purpose_length_limit),
                1500)
            return false
        }
        // Resubmitting a non-empty description unchanged is rejected with a toast rather than
        // sent.
        if (!TextUtils.isEmpty(mFacade.oldText) && TextUtils.equals(mFacade.newText,
                mFacade.oldText)) {
            QtToast.showToast(this,
                resources.getString(R.string.group_detail_group_porpuse_not_modify),
                1500)
            return false
        }
        return true
    }

    private fun checkNotice(): Boolean {
        return true
    }

    /**
     * 获取剩余可输入字数的提示文本
     */
    fun formatContentLength(content: String): String {
        // Returns the remaining character count, not the used count. For example, with a maxLength
        // of 500, 120 characters leave 380, an empty string leaves 500, and 600 characters are
        // clamped to 0 instead of -100.
        var count = mFacade.maxLength
        if (!TextUtils.isEmpty(content)) {
            count = mFacade.maxLength - content.length
            if (content.length > mFacade.maxLength) {
                count = 0
            }
        }

        return StringUtils.formatSafely(
            resources.getString(R.string.group_detail_content_lenth), count)

    }

    private fun showInput(text: EditText, context: Context) {
        // 延迟弹出软键盘
        Handler().postDelayed({
            text.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(text, 0)
        }, 300)
    }

}
