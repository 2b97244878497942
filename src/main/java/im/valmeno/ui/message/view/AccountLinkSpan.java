/*
 * A clickable text span for an account mention. When tapped, it hands its text to a listener if
 * one is set. Otherwise, and only when marked clickable, it posts an app-click event or opens the
 * account detail route. It draws in the stress link color when clickable and never underlines.
 */
package im.valmeno.ui.message.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.emoji.ios9.R;

import im.valmeno.common.AppHelper;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.ui.message.event.ClickAtAppEvent;

public class AccountLinkSpan extends ClickableSpan {

    public boolean clickable = false;

    OnSpanClickListener listener;

    private String text;

    static int linkColor = 0;

    /**
     * Loads the color once and caches it in a static field shared by all spans, with 0 acting as
     * the not-yet-loaded marker.
     */
    static int getLinkColor() {
        if (linkColor == 0)
            linkColor = AppHelper.app.getResources().getColor(R.color.text_stress2);
        return linkColor;
    }

    public String getText() {
        return text;
    }

    @Override
    public void onClick(View v) {
        // A set listener takes every click, even when clickable is false.
        if (listener != null) listener.onSpanClick(text);
        else if (clickable) {
            if (text != null && text.contains("app")) {
                // Drops the first four characters of the text and posts the rest as the app id.
                String appId = text.substring(4);
                AppHelper.eventBus.post(new ClickAtAppEvent(appId));
            } else {
                RouteBuilder route = RouteBuilder.of("/account/detail");
                route.putString("accountId", text);
                route.navigate();
            }
        }

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (clickable) {
            ds.setColor(getLinkColor());
        }
        ds.setUnderlineText(false);
    }

    public void setText(String accountId) {
        this.text = accountId;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setListener(OnSpanClickListener listener) {
        this.listener = listener;
    }

    public interface OnSpanClickListener {

        void onSpanClick(String text);
    }

}
