/*
 * Asks the user for a projection authorization code and verifies it through
 * ProjectionAuthCodeFacade. When the code is accepted, it opens ProjectionAuthSuccessActivity and
 * closes itself. The title and input hint are picked once from the authType intent extra, before
 * the views are filled. The facade is created last because only the OK button's click uses it.
 */
package cn.valmeno.ui.projection.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import cn.valmeno.manager.projection.model.socket.receive.ProjectionInfoSO
import cn.valmeno.ui.projection.R
import app.projection.facade.ProjectionAuthCodeFacade
import cn.valmeno.ui.projection.view.BaseSmartDeviceActivity

import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.qtui.widget.toast.QtToast

class ProjectionPreAuthActivity : BaseSmartDeviceActivity() {

    private lateinit var etAuthCode: EditText
    private lateinit var btnOk: Button
    private lateinit var facade: ProjectionAuthCodeFacade

    //0 发布会调用，其他为广告屏调用
    private var authType = 0
    private lateinit var titleStr: String
    private lateinit var inputHintStr: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_projection_pre_auth)
        // Must run before initView, which reads the lateinit titleStr and inputHintStr set here;
        // reversing the order throws on first access.
        initIntentData()
        initView()
        initFacade()
    }

    override fun onProjectionInfoUpdate(newInfo: ProjectionInfoSO?) {
    }

    override fun isProjectionStopped(): Boolean {
        return true
    }

    override fun isWifiRechoosing(): Boolean {
        return true
    }

    /**
     * A progress dialog stays up while the facade checks the code, and the callback dismisses it
     * in both outcomes. On rejection the screen stays open so the user can retry. The text is sent
     * exactly as typed, even when it is empty.
     */
    private fun authenticate(authCode: String) {
        val progress = DialogFactory.createCancelableProgress(this, false)
        progress.show()
        facade.verifyAuthCode(authType, authCode) {
            progress.dismiss()
            if (it) {
                val intent = Intent(this, ProjectionAuthSuccessActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                QtToast.showToast(this, R.string.ui_projection_invalid_authcode)
            }
        }
    }

    private fun initFacade() {
        facade = ProjectionAuthCodeFacade()
    }

    private fun initIntentData() {
        // A missing extra falls back to 0; any non-zero value selects the advertising strings
        // below.
        authType = intent.getIntExtra("authType", 0)
        if (authType == 0) {
            // The title and the hint each join two resource strings: one shared by both screens
            // and one specific to authType.
            titleStr = (getString(R.string.ui_projection_auth_code_release)
                    + getString(R.string.ui_projection_need_auth_code))
            inputHintStr = getString(R.string.ui_projection_have_authcode_paste_and_auth) +
                    getString(R.string.ui_projection_have_authcode_paste_and_auth_release)
        } else {
            titleStr = (getString(R.string.ui_projection_auth_code_advertising)
                    + getString(R.string.ui_projection_need_auth_code))
            inputHintStr = getString(R.string.ui_projection_have_authcode_paste_and_auth) +
                    getString(R.string.ui_projection_have_authcode_paste_and_auth_advertising)
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            finish()
        }
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = titleStr
        val tvHint = findViewById<TextView>(R.id.tv_5)
        tvHint.text = inputHintStr

        etAuthCode = findViewById(R.id.et_authcode)
        btnOk = findViewById<Button>(R.id.btn_ok).also {
            it.setOnClickListener {
                authenticate(etAuthCode.text.toString())
            }
        }
    }
}
