/*
 * Shows a received card message. render passes the detail to renderBody, which fills a missing
 * image URL from the card theme through CardManager, saves the changed message through the facade,
 * and loads the image with a default theme drawable as placeholder and fallback. A tap opens a web
 * route with the card's detail path built from cardId. A long-press opens the menu through
 * itemLongClickListener.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.manager.msg.model.detail.HkDetail;
import im.valmeno.manager.pay.CardManager;
import im.valmeno.qtui.widget.imageview.RoundImageView;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.AvatarUtil;

import java.util.ArrayList;

public class InHkItem extends BaseItem<HkDetail> {

    LinearLayout llHk;
    RoundImageView ivHkTheme;


    public InHkItem(LayoutInflater inflater, ViewGroup parent) {
        this(LayoutRes2.item_chat_receive_hk, inflater, parent);
    }

    public InHkItem(int layoutResId, LayoutInflater inflater, ViewGroup parent) {
        super(layoutResId, inflater, parent);
    }

    @Override
    protected void bindAllEvent() {
        super.bindAllEvent();
        llHk.setOnLongClickListener(itemLongClickListener);
        llHk.setOnClickListener(hkOnClickListener);
    }

    @Override
    protected void findView() {
        super.findView();
        llHk = findViewById(ViewIds.ll_hk);
        ivHkTheme = findViewById(ViewIds.iv_hk_theme);
    }

    /**
     * Unlike the other items, this does not clear the list. It keeps what the caller passed, puts
     * stickEmoji first and textDel last.
     */
    @NonNull
    @Override
    protected ArrayList<String> getDialogItem(ArrayList<String> dialogItem) {
        dialogItem.add(0, stickEmoji);
        dialogItem.add(textDel);

        return dialogItem;
    }

    /**
     * Only delegates, so every menu entry is handled by the base class.
     */
    @Override
    protected void onDialogClick(MessageVO messageVO, DialogInterface dialog, String item) {
        super.onDialogClick(messageVO, dialog, item);
    }

    @Override
    public void render(MessageVO<HkDetail> messageVO) {
        super.render(messageVO);
        renderBody(messageVO.getDetail());
    }

    /**
     * The detail is changed in place. The URL is filled in only when it is empty and a theme
     * exists, so later renders of the same object skip this and facade.updateMessage.
     */
    protected void renderBody(HkDetail detail) {
        if (StringUtils.isNullOrEmpty(detail.url) && !StringUtils.isNullOrEmpty(detail.theme)) {
            detail.url = CardManager.getCardThemeUrl(detail.theme);
            facade.updateMessage(messageVO);
        }
        AvatarUtil.loadAvatarWithPlaceholder(context, ivHkTheme, detail.url, DrawableIds.bg_hk_theme_def, DrawableIds.bg_hk_theme_def);
    }

    /**
     * With cardId 42, the path is "/card/card-detail/42", passed as "url" to the "/mix/web" route.
     */
    View.OnClickListener hkOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            String url = String.format("/card/card-detail/%s", messageVO.getDetail().cardId);
            final RouteBuilder urlBuilder = RouteBuilder.of("/mix/web");
            urlBuilder.putString("url", url);
            urlBuilder.navigate();
        }
    };
}
