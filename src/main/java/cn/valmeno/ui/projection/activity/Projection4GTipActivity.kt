/*
 * Shows a one-time OK dialog warning about wireless projection over a 4G network, reached through
 * its route path. Tapping OK sets the shared ProjectionInfoHolder flag and closes the activity,
 * and if the flag is already set the activity closes at once.
 */
package cn.valmeno.ui.projection.activity

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager

import app.projection.facade.ProjectionInfoHolder
import cn.valmeno.ui.projection.R

import com.alibaba.android.arouter.facade.annotation.Route

import im.valmeno.qtui.widget.dialog.DialogFactory

/**
 * 使用无线投屏4g网络提示
 */
@Route(path = "/projection/4gnet/tip")
class Projection4GTipActivity : Activity() {

    val facade: ProjectionInfoHolder = ProjectionInfoHolder.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Once the tip has been confirmed, enabled stays true, so later launches close at once
        // without showing the dialog.
        if (facade.enabled) {
            finish()
            // The return is needed because finish() does not stop onCreate, so without it the
            // dialog would still be built and shown.
            return
        }
        val dialog = DialogFactory.createOkDialogCancelable(this,
                getString(R.string.ui_projection_4g_network_tip),
                DialogInterface.OnClickListener { dialog, which ->
                    facade.enabled = true
                    finish()
                }, false)
        dialog.show()
    }
}
