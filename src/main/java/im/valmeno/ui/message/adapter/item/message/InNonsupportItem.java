/*
 * Shows an incoming message whose type this client cannot display, as a gray notice in the plain
 * receive-text layout. render picks one of two notice strings based on the detail's version.
 * renderBody turns that string into a SpannableString, and setLink marks any web addresses in it
 * as clickable spans that open the address. The long-press menu offers nothing but deletion.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.detail.NonSupportDetail;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.util.ClickableLinkMovement;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InNonsupportItem extends BaseItem<NonSupportDetail> {

    TextView contentTextView;


    /**
     * Uses the receive-text layout by default; the second constructor inflates a caller-supplied
     * layout, and findView then looks up tv_chat_content_text inside whichever layout was
     * inflated.
     */
    public InNonsupportItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_receive_text, inflater, parent);
    }

    public InNonsupportItem(@LayoutRes int itemLayout, LayoutInflater inflater, ViewGroup parent) {
        super(itemLayout, inflater, parent);
    }

    @Override
    protected void bindAllEvent() {
        super.bindAllEvent();
        contentTextView.setOnLongClickListener(itemLongClickListener);
    }


    @Override
    protected void findView() {
        super.findView();
        contentTextView = (TextView) findViewById(ViewIds.tv_chat_content_text);
    }


    /**
     * Builds the menu without calling the base method, so delete, added only when the facade
     * allows it, is the sole entry from this item.
     */
    @Override
    @NonNull
    protected ArrayList<String> getDialogItem(ArrayList<String> menus) {
        if (facade.canDelete()) {
            menus.add(textDel);
        }
        return menus;
    }


    @Override
    public void render(MessageVO<NonSupportDetail> messageVO) {
        super.render(messageVO);
        // A version listed in CLIENT_NONSUPPORT_VERSIONS gets the client-unsupported notice; any
        // other version gets the version notice.
        int version = messageVO.getDetail().getVersion();
        String tipsStr;
        if (MessageInfo.CONFIG.VERSION.CLIENT_NONSUPPORT_VERSIONS.contains(version)) {
            tipsStr = getActivity().getString(StringIds.chat_item_unknown_type_nonsupport_client);
        } else {
            tipsStr = getActivity().getString(StringIds.chat_item_unknown_type_nonsupport_version);
        }
        renderBody(tipsStr);
    }

    protected void renderBody(String body) {
        SpannableString ssb = new SpannableString(body);
        ssb = setLink(ssb);
        contentTextView.setTextColor(Color.rgb(91, 91, 91));
        contentTextView.setText(ssb);
        //TextView点击有效必须设置
        contentTextView.setMovementMethod(ClickableLinkMovement.getInstance());
    }

    public static SpannableString setLink(final SpannableString ssBuilder) {
        String regex = "(((https?|ftp)://)|(www(\\.)){1})[-A-Za-z0-9+&@#/%?=~_|!:,;]+(\\.){1}[-A-Za-z0-9+&@#/:%=~_|.?]+";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(ssBuilder);
        while (matcher.find()) {
            final int start = matcher.start();
            final int end = matcher.end();
            ClickableSpan clickableSpan = new ClickableSpan() {

                @Override
                public void onClick(View arg0) {
                    String replaceString = ssBuilder.subSequence(start, end).toString();
                    LogUtils.logDebug("Click link:" + replaceString);
                    AppLauncher.openUrl(replaceString);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(0xFF4884D7);
                }
            };
            ssBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssBuilder;
    }


}
