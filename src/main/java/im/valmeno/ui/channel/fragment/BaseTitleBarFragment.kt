/*
 * Holds the title bar views shared by subclass fragments, binding each one from the inflated root
 * by a fixed resource id.
 */
package im.valmeno.ui.channel.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.emoji.drawable.ResourceIds
import im.valmeno.views.ui.BaseSupportFragment

abstract class BaseTitleBarFragment : BaseSupportFragment(), View.OnClickListener {

    protected lateinit var titleView : TextView
    protected lateinit var backIcon : ImageView
    protected lateinit var backText : TextView
    protected lateinit var okText: TextView
    protected lateinit var dividerLine : View

    /**
     * Subclasses must call super here before touching these fields, because each one is lateinit
     * and reading it earlier throws.
     */
    override fun initWidget(root: View) {
        super.initWidget(root)
        backIcon = root.findViewById(ResourceIds.iv_back)
        backText = root.findViewById(ResourceIds.tv_back)
        titleView = root.findViewById(ResourceIds.tv_title)
        okText = root.findViewById(ResourceIds.tv_ok)
        dividerLine = root.findViewById(ResourceIds.title_bar_divider_line)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
