/*
 * Wraps one inflated row with a title and a divider; a click on the row passes the stored link URL
 * to an OnClickLink callback, and subclasses choose the layout.
 */
package im.valmeno.ui.message.adapter.item.message.serviceno;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import app.emoji.ios9.ViewIds;

public abstract class LineLink implements View.OnClickListener {

    View view;
    TextView title;
    boolean isLast;
    View divide;
    String linkUrl;
    OnClickLink onClickLink;

    public LineLink(LayoutInflater inflater, ViewGroup parent) {
        // getViewResource is called here, before any subclass field initialisers run, so
        // implementations must return a value that does not depend on their own fields.
        view = inflater.inflate(getViewResource(), parent, false);
        title = view.findViewById(ViewIds.tv_service_rich_link_title);
        divide = view.findViewById(ViewIds.tv_service_rich_link_divide);
        view.setOnClickListener(this);
    }

    public View getView() {
        return view;
    }

    public boolean isLast() {
        return isLast;
    }

    @Override
    public void onClick(View v) {
        // Without a callback the click is ignored; the URL passed is null if setLinkUrl was never
        // called.
        if (onClickLink != null) {
            onClickLink.onClickLink(linkUrl);
        }

    }

    public void setLast(boolean isLast) {
        this.isLast = isLast;
        // The last row hides its divider; every other row shows it.
        if (isLast) {
            divide.setVisibility(View.GONE);
        } else {
            divide.setVisibility(View.VISIBLE);
        }
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setOnClickLink(OnClickLink onClickLink) {
        this.onClickLink = onClickLink;
    }

    public void setTitleText(String titleText) {
        title.setText(titleText);
    }

    public interface OnClickLink {
        void onClickLink(String url);
    }

    @LayoutRes
    abstract protected int getViewResource();
}
