/*
 * Gives the base InputView the assist chat input layout as its view resource, changing nothing
 * else.
 */
package im.valmeno.ui.message.view.input

import android.app.Activity
import im.valmeno.ui.message.R

class AIAssistInputView(activity: Activity) : InputView(activity) {

    override fun getViewResource(): Int {
        return R.layout.view_assist_chat_input
    }
}
