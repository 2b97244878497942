/*
 * A received-message bubble that shows HTML text parsed into styled text. findView binds the
 * content view. bindAllEvent wires long-press to the shared item handler and makes a tap open the
 * detail URL when one is set. render fills the text from the detail's HTML, or from the message
 * body when that is missing.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.detail.HtmlTextDetail;
import im.valmeno.ui.message.model.MessageVO;

/**
 * A received message of formatted (HTML) text; tapping it opens its detail page when it has one.
 */
public class InHtmlTextItem extends BaseItem<HtmlTextDetail> {

    TextView contentTextView;

    public InHtmlTextItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_receive_text, inflater, parent);
    }

    /**
     * Lets a subclass supply its own layout. That layout must still contain the content text view
     * that findView looks up.
     */
    public InHtmlTextItem(int idResource, LayoutInflater inflater, ViewGroup parent) {
        super(idResource, inflater, parent);
    }

    @Override
    protected void findView() {
        super.findView();
        contentTextView = (TextView) findViewById(ViewIds.tv_chat_content_text);
    }

    @Override
    protected void bindAllEvent() {
        super.bindAllEvent();
        contentTextView.setOnLongClickListener(itemLongClickListener);
        contentTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail is read at tap time, so the listener follows whichever message the
                // item is rendering now.
                HtmlTextDetail detail = messageVO.getDetail();
                if (detail != null && !TextUtils.isEmpty(detail.detailUrl)) {
                    goWebView(detail.detailUrl);
                }
            }
        });
    }

    @Override
    protected String getMessageType() {
        return MessageInfo.Type.htmlText.name();
    }

    @Override
    public void render(MessageVO<HtmlTextDetail> messageVO) {
        super.render(messageVO);
        HtmlTextDetail detail = messageVO.getDetail();
        // Falls back to the plain body when the detail or its HTML is null. A null result sets an
        // empty string instead of calling Html.fromHtml.
        String html = detail != null && detail.htmlContent != null ? detail.htmlContent : messageVO.getBody();
        // FROM_HTML_MODE_COMPACT separates block-level elements with single line breaks.
        contentTextView.setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
    }
}
