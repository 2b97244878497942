/*
 * A clickable text span that opens its stored URL through AppLauncher with the given activity, and
 * draws its text in a fixed color without underline.
 */
package im.valmeno.ui.login.ui;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import im.valmeno.views.util.AppLauncher;

public class LinkClickSpan extends ClickableSpan {
    private Activity activity;
    private String url;

    public LinkClickSpan(Activity activity) {
        this.activity = activity;
    }

    /**
     * The URL is read only at click time, so it can be set after the span is attached.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        AppLauncher.launch(activity, url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Because the superclass method isn't called, the default link color and underline are
        // replaced.
        ds.setColor(Color.parseColor("#00acdc"));
        ds.setUnderlineText(false);
    }

}
