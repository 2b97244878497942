/*
 * Colors a stretch of text and makes it clickable; a tap builds a route to the account detail
 * screen, carrying the account id under "accountId", and navigates.
 */
package cn.valmeno.ui.topic.adapter.dynamic

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import im.valmeno.common.router.RouteBuilder

/**
 * Account span.
 **/
class AccountSpan(
    private val accountId: String?,
    @ColorInt private val color: Int
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val route = RouteBuilder.of("/account/detail")
        route.putString("accountId", accountId)
        route.navigate()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
    }
}
