/*
 * Shows a web page inside a single fragment container; the URL and optional title come from the
 * launching intent's extras.
 */
package im.valmeno.ui.webview.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import im.valmeno.qtui.widget.activity.BaseSupportActivity
import im.valmeno.ui.webview.R
import im.valmeno.views.webview.WebExplorerFragment

@Route(path = "/privacy/policy/web")
class PrivacyPolicyActivity : BaseSupportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview_root)
        val url = intent.extras?.getString("EXTRA_URL")
        // A null or empty URL throws, so the activity fails during onCreate before any fragment is
        // added.
        if (url.isNullOrEmpty()) {
            throw IllegalArgumentException("url cannot be empty")
        }
        val title = intent.extras?.getString("EXTRA_TITLE")
        loadRootFragment(R.id.fl_container, WebExplorerFragment.newInstance(title, url))
    }
}
