/*
 * Renders a received service-account card with a title, coloured content lines and a button label,
 * and a tap on the card opens its url through goWebView. render fills these views directly instead
 * of calling super.render, then draws the new-message marker and the time row.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.utils.ColorUtils;
import im.valmeno.manager.msg.model.detail.ServicenoCardDetail;
import im.valmeno.ui.message.model.MessageVO;

import java.util.List;

/**
 * 服务号卡片
 */

public class InCardItem extends BaseItem<ServicenoCardDetail> implements View.OnClickListener {

    CardView llChatLayout;
    private LinearLayout ll_service_card;
    private TextView tvTitle;
    private TextView tvContent;
    private LinearLayout llLook;
    private TextView tvLook;

    public InCardItem(LayoutInflater mInflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_receive_serviceno_card, mInflater, parent);
    }

    private void renderButtonText(ServicenoCardDetail servicenoCardDetail) {

        // A null or empty buttonText falls back to the default look label.
        if (TextUtils.isEmpty(servicenoCardDetail.buttonText)) {
            tvLook.setText(context.getResources().getString(StringIds.chat_serviceno_look));
        } else {
            tvLook.setText(servicenoCardDetail.buttonText);
        }
    }

    private void renderContent(ServicenoCardDetail servicenoCardDetail) {
        // Each item is appended and coloured over exactly its own characters, with newlines
        // between items but not after the last; e.g. items "A" and "BC" give "A\nBC" with spans
        // 0–1 and 2–4. A null or empty list sets empty text, clearing any earlier card's content.
        SpannableStringBuilder themeSpan = new SpannableStringBuilder();
        List<ServicenoCardDetail.Item> list = servicenoCardDetail.content;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ServicenoCardDetail.Item card = list.get(i);
                themeSpan.append(card.text);
                int color = ColorUtils.toOpaqueColor(card.attr.color);
                // Exclusive bounds keep text appended later, such as the newline, outside this
                // colour span.
                themeSpan.setSpan(new ForegroundColorSpan(color), themeSpan.length() - card.text.length(), themeSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (i != list.size() - 1) {
                    themeSpan.append("\n");
                }
            }
        }
        tvContent.setText(themeSpan);
    }

    private void renderTitle(ServicenoCardDetail servicenoCardDetail) {
        tvTitle.setText(servicenoCardDetail.title);
    }

    @Override
    protected void bindAllEvent() {
        ll_service_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads messageVO at click time, so the url follows whichever message is bound
                // when tapped.
                goWebView(messageVO.getDetail().url);
            }
        });
    }

    @Override
    protected void findView() {
        super.findView();
        tvTitle = (TextView) findViewById(ViewIds.tv_title);
        tvContent = (TextView) findViewById(ViewIds.tv_content);
        llLook = (LinearLayout) findViewById(ViewIds.ll_look);
        tvLook = (TextView) findViewById(ViewIds.tv_look);
        llChatLayout = (CardView) findViewById(ViewIds.ll_chat_layout);
        ll_service_card = (LinearLayout) findViewById(ViewIds.ll_service_card);
    }

    @Override
    public void render(MessageVO<ServicenoCardDetail> messageVO) {
        // Assigned here because super.render is not called; the marker result is then handed to
        // renderTime.
        this.messageVO = messageVO;
        renderTitle(messageVO.getDetail());
        renderContent(messageVO.getDetail());
        renderButtonText(messageVO.getDetail());
        boolean needNewMessage = renderNewMessageRemind();
        renderTime(messageVO.getxTime(), needNewMessage);
    }

    @Override
    public void onClick(View v) {

    }
    }
