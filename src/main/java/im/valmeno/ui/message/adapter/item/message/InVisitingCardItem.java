/*
 * Shows a received contact-card message by putting the card's name and avatar into the item view.
 * Tapping the item opens the account detail route for the card's id. Forwarding the message
 * carries the card's name, id and avatar along with the base parameters.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.msg.model.detail.VisitingCardDetail;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.AvatarUtil;

import java.util.ArrayList;

/**
 * desc : <p> 接收到的名片 Item </p>
 */

public class InVisitingCardItem extends BaseItem<VisitingCardDetail> {

    ImageView avatarIV;

    TextView nameTV;

    /**
     * Uses the received-card layout by default; the second constructor accepts any layout, which
     * must contain the two card view ids that findView looks up.
     */
    public InVisitingCardItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_receive_visiting_card, inflater, parent);
    }

    public InVisitingCardItem(int layoutId, LayoutInflater layoutInflater, ViewGroup parent) {
        super(layoutId, layoutInflater, parent);
    }

    @Override
    protected void findView() {
        super.findView();
        avatarIV = (ImageView) findViewById(ViewIds.item_chat_visiting_card_avatar);
        nameTV = (TextView) findViewById(ViewIds.item_chat_visiting_card_name);
        // The listener reads messageVO when the tap happens, not when the listener is bound, so a
        // reused item opens whichever card was rendered into it last.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder builder = RouteBuilder.of(getActivity(), "/account/detail");
                builder.putString("accountId",messageVO.getDetail().id);
                builder.putString("friendsApplyType", "6");
                builder.navigate();
            }
        });
    }

    /**
     * Both dialog overrides only delegate, so this item adds no menu entries of its own.
     */
    @NonNull
    @Override
    protected ArrayList<String> getDialogItem(ArrayList<String> itemNames) {
        return super.getDialogItem(itemNames);
    }

    @Override
    protected void onDialogClick(MessageVO<VisitingCardDetail> message, DialogInterface dialog, String itemName) {
        super.onDialogClick(message, dialog, itemName);
    }

    @Override
    public void render(MessageVO<VisitingCardDetail> message) {
        super.render(message);
        // Assumes getDetail() is non-null; name and avatar are passed through unchanged.
        renderCard(message.getDetail().name, message.getDetail().avatar);
    }

     void renderCard(String name, String avatar) {
        nameTV.setText(name);
        AvatarUtil.loadRoundAvatar(getActivity(), avatarIV, avatar);
    }

    @Override
    protected void initForwardParams(MessageVO<VisitingCardDetail> message, RouteBuilder builder) {
        // Adds three card fields on top of the base forward parameters, so the forwarded message
        // can carry the same card.
        super.initForwardParams(message, builder);
        builder.putString("visitingCardName", message.getDetail().name);
        builder.putString("visitingCardId", message.getDetail().id);
        builder.putString("visitingCardAvatar", message.getDetail().avatar);
    }

    @Override
    protected void bindAllEvent() {
        super.bindAllEvent();
        // Passing this means a long press anywhere on the item goes to this item's own long-click
        // handling.
        itemView.setOnLongClickListener(this);
    }
}
