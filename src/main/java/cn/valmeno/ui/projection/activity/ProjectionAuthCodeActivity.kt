/*
 * Collects a projection verification code and checks it through ProjectionAuthCodeFacade, using
 * the authType from the intent, or 0 if the extra is absent. Tapping OK shows a progress dialog,
 * sends the typed text to verifyAuthCode and waits for its callback. On success it opens
 * ProjectionAuthSuccessActivity and closes this screen. On failure the screen stays open with an
 * invalid-code toast, so the user can try again.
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

/**
 * 投屏端输入验证码
 */
class ProjectionAuthCodeActivity : BaseSmartDeviceActivity() {
    private lateinit var etAuthCode: EditText
    private lateinit var btnOk: Button
    private lateinit var facade: ProjectionAuthCodeFacade
    private var authType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_projection_auth_code)
        authType = intent.getIntExtra("authType", 0)
        initView()
        initData()
    }

    private fun initData() {
        // The facade is created in onCreate, so it exists before any OK tap can reach auth().
        facade = ProjectionAuthCodeFacade()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_back).setOnClickListener { finish() }
        etAuthCode = findViewById(R.id.et_authcode)
        btnOk = findViewById(R.id.btn_ok)
        // The code is sent exactly as typed, with no trimming or length check here.
        btnOk.setOnClickListener { auth(etAuthCode.text.toString()) }
    }

    private fun auth(authCode: String) {
        val progressDialog = DialogFactory.createCancelableProgress(this, false)
        progressDialog.show()
        // The callback dismisses the progress dialog first, on both outcomes.
        facade.verifyAuthCode(authType, authCode) { isSuccess ->
            progressDialog.dismiss()
            if (isSuccess) {
                val intent = Intent(this@ProjectionAuthCodeActivity, ProjectionAuthSuccessActivity::class.java)
                startActivity(intent)
                // Finishing after starting the success screen takes code entry off the back stack.
                finish()
            } else {
                QtToast.showToast(this@ProjectionAuthCodeActivity, R.string.ui_projection_invalid_authcode)
            }
        }
    }


    override fun onProjectionInfoUpdate(newInfo: ProjectionInfoSO?) {
    }

    override fun isProjectionStopped(): Boolean = true


    override fun isWifiRechoosing(): Boolean = true

}
