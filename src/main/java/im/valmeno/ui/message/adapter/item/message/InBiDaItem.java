/*
 * Renders a received BiDa message as clickable text with mentions and tracks it as unread through
 * BiDaItemFacade. Each render first drops the previously bound message from the facade's unread
 * set, then binds the new one and re-adds it while building the body. BiDaEvent posts on the main
 * thread lower the stored unread count and call renderReadStatus, an empty hook here for
 * subclasses. The long-press menu adds copy and, where allowed, reference; picking reference posts
 * a RefEvent on the facade's event bus.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.event.BiDaEvent;
import im.valmeno.manager.msg.model.detail.AtDetail;
import im.valmeno.manager.msg.model.detail.BiDaDetail;
import im.valmeno.ui.message.facade.item.BiDaItemFacade;
import im.valmeno.ui.message.facade.item.ChatItemFacade;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.util.ClickableLinkMovement;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收到的比达消息
 */
public class InBiDaItem extends BaseV2Item<BiDaDetail, BiDaItemFacade> {

    protected TextView contentTextView;

    /**
     * Field initializers run after the superclass constructor, so they rely on context being set
     * there; these labels are also how onDialogClick recognises a menu choice.
     */
    final String textCopy = context.getResources().getString(StringIds.copy);
    final String ref = context.getResources().getString(StringIds.chat_ref);

    public InBiDaItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_receive_bida, inflater, parent);
    }

    public InBiDaItem(int idResource, LayoutInflater inflater, ViewGroup parent) {
        super(idResource, inflater, parent);
    }

    @Override
    protected boolean isCanForward() {
        return false;
    }

    private void refMsg(MessageVO messageVO){
        getFacade().getEventBus().post(new ChatItemFacade.RefEvent(messageVO,senderInfo.getId(),senderInfo.getName()));
    }

    protected void addUnreadBiDaMessage() {
        getItemFacade().addUnreadBiDaMessage(messageVO);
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

    @Override
    @NonNull
    protected ArrayList<String> getDialogItem(ArrayList dialogList) {
        // Copy comes first; reference is offered in a channel only when input is enabled, and in a
        // one-to-one chat only when the target id differs from the lander's id; with no facade
        // neither check runs.
        dialogList.add(textCopy);
        if(facade!=null){
            if (MessageInfo.ChatType.channel.equals(facade.getChatType())){
                if (facade.isInputEnabled()){
                    dialogList.add(ref);
                }
            }else if (MessageInfo.ChatType.chat.equals(facade.getChatType())){
                if (!facade.getTargetId().equals(facade.getLander().getId())){
                    dialogList.add(ref);
                }
            }
        }
        // Super then extends the list, and share is removed from whatever it returns.
        ArrayList<String> dialogItem = super.getDialogItem(dialogList);
        dialogItem.remove(textShare);
        return dialogItem;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBidaChange(BiDaEvent event) {
        if (event.reqId.equals(getMessageVO().getMsgId())) {
            BiDaDetail detail = (BiDaDetail) getMessageVO().getDetail();
            // An unread count of -1 means not yet known and accepts any value; otherwise only
            // equal or lower values are kept, e.g. count 5 with event type 3 becomes 3, while type
            // 7 is ignored.
            if (detail.unreadCount == -1 || event.type <= detail.unreadCount) {
                detail.unreadCount = event.type;
                renderReadStatus(detail);
            }
        }
    }

    @Override
    protected void onDialogClick(MessageVO messageVO, DialogInterface dialog, String which) {
        // Choices are matched by label text, so a label equal to copy or reference never reaches
        // super.
        if (which.equals(textCopy)) {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            //noinspection ConstantConditions
            ClipData clipData = ClipData.newPlainText("simple text", getMessageVO().getBody());
            clipboardManager.setPrimaryClip(clipData);
        }else if (which.equals(ref)){
            refMsg(messageVO);
        }else {
            super.onDialogClick(messageVO, dialog, which);
        }
    }


    protected void removeUnreadBiDaMessage() {
        if (getMessageVO() != null) {
            getItemFacade().removeUnreadBiDaMessage(getMessageVO());
        }
    }

    protected void renderReadStatus(BiDaDetail detail) {
    }

    @Override
    public void render(MessageVO<BiDaDetail> messageVO) {
        // Runs before super.render, so it removes the message held from the earlier bind, if any;
        // renderBody then re-adds the new one.
        removeUnreadBiDaMessage();
        super.render(messageVO);
        renderBody(messageVO.getBody());
    }

    protected void renderBody(String body) {
        AtDetail detail = null;
        // Any other detail type skips unread tracking and builds the text with a null mention
        // detail.
        if (getMessageVO().getDetail() instanceof BiDaDetail) {
            addUnreadBiDaMessage();
            detail = ((BiDaDetail) getMessageVO().getDetail()).atDetail;
        }
        SpannableString spannableText = new InTextItem.MessageClickableSpan(context).getAtSpannableString(body, detail, this);
        contentTextView.setText(spannableText);
        // Needed so the clickable spans in the text respond to taps.
        contentTextView.setMovementMethod(ClickableLinkMovement.getInstance());
    }

    @Override
    public BiDaItemFacade getItemFacade() {
        return getFacade().getBiDaItemFacade();
    }
}
