/*
 * Screen that shows text passed in the intent's content extra in an emoji-capable view, titled
 * with the group purpose string, with a back control that finishes it.
 */
package im.valmeno.ui.channel.activity

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import app.channel.drawable.R
import im.valmeno.emoji.EmojiTextView
import im.valmeno.views.ui.activity.LoginedTitleActivity

class ViewDescriptionActivity : LoginedTitleActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_view_description)
        // This is null when the caller passed no content extra.
        val str = intent.getStringExtra("content")
        findViewById<EmojiTextView>(R.id.tv_content).text = str
        findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.group_detail_group_purpose)
    }
}
