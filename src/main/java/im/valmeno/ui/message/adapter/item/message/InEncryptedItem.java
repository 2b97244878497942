/*
 * Shows a received encrypted message as a fixed greyed placeholder instead of its body, with
 * delete as the only menu choice it adds.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.detail.AtDetail;
import im.valmeno.ui.message.model.MessageVO;

import java.util.ArrayList;

/**
 * 接收到的加密消息（置灰）
 */
public class InEncryptedItem extends BaseItem<AtDetail> {

    TextView contentTextView;
    final String textCopy = context.getResources().getString(StringIds.copy);

    public InEncryptedItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_receive_text, inflater, parent);
    }

    public InEncryptedItem(int idResource, LayoutInflater inflater, ViewGroup parent) {
        super(idResource, inflater, parent);
    }

    @Override
    protected void bindAllEvent() {
        super.bindAllEvent();
        // Long press on the text opens the same menu as the item.
        contentTextView.setOnLongClickListener(itemLongClickListener);
    }

    @Override
    protected void findView() {
        super.findView();
        contentTextView = (TextView) findViewById(ViewIds.tv_chat_content_text);
        // The colour is set once when views are found, and render never changes it, so the text
        // stays grey.
        contentTextView.setTextColor(getActivity().getResources().getColor(ColorRes2.color_50_222222));
    }

    @Override
    @NonNull
    protected ArrayList<String> getDialogItem(ArrayList dialogList) {
        // Super is not consulted, so the menu is the passed list plus delete.
        dialogList.add(textDel);
        return dialogList;
    }

    @Override
    protected String getMessageType() {
        return MessageInfo.Type.encrypted.name();
    }

    @Override
    public void render(MessageVO<AtDetail> messageVO) {
        super.render(messageVO);
        renderBody(messageVO.getBody());
    }

    protected void renderBody(String body) {
        // The body argument is ignored; setText with a resource id shows the same localized notice
        // for every message.
        contentTextView.setText(StringIds.chat_item_encrypted);
    }


}
