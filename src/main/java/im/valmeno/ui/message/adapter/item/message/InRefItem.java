/*
 * Shows an incoming text message that quotes another message: the body, with clickable mentions,
 * web links and phone numbers, sits beside the quoted sender and text. The long-press menu adds
 * copy and, depending on chat type, quote; choosing quote posts a RefEvent on the facade's event
 * bus. The static chain getAtSpannableString, then setLink, then setPhoneNum builds the final
 * SpannableString. The add-one button, shown when the message's isShowAdd is true, plays its
 * animation through GroupChatFacade.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;
import app.message.notice.AtSpanHelper;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.manager.msg.call.CallHelper;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.detail.AtDetail;
import im.valmeno.manager.msg.model.detail.BaseDetail;
import im.valmeno.manager.msg.model.detail.RefDetail;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.ui.message.facade.chat.GroupChatFacade;
import im.valmeno.ui.message.facade.item.ChatItemFacade;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.util.ClickableLinkMovement;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InRefItem extends BaseItem<RefDetail> {

    TextView contentTextView;
    private LinearLayout llContent;
    protected ImageView ivChatItemAddOne;
    protected ImageView iv_chat_item_add_one_anim;
    private TextView tvChatContentRef;

    /**
     * Resolved when the instance fields initialise, after the BaseItem constructor has run;
     * onDialogClick compares the picked menu text against these strings with equals.
     */
    final String textCopy = context.getResources().getString(StringIds.copy);
    final String ref = context.getResources().getString(StringIds.chat_ref);

    public InRefItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_receive_ref, inflater, parent);
    }

    public InRefItem(@LayoutRes int itemLayout, LayoutInflater inflater, ViewGroup parent) {
        super(itemLayout, inflater, parent);
    }

    @Override
    protected void bindAllEvent() {
        super.bindAllEvent();
        llContent.setOnLongClickListener(itemLongClickListener);
        contentTextView.setOnLongClickListener(itemLongClickListener);
        ivChatItemAddOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ((GroupChatFacade) facade).playAddOneAnimation(iv_chat_item_add_one_anim, messageVO);
            }
        });
    }

    @Override
    protected void findView() {
        super.findView();
        contentTextView = (TextView) findViewById(ViewIds.tv_chat_content_text);
        ivChatItemAddOne = (ImageView) findViewById(ViewIds.iv_chat_item_add_one);
        iv_chat_item_add_one_anim = (ImageView) findViewById(ViewIds.iv_chat_item_add_one_anim);
        tvChatContentRef = (TextView) findViewById(ViewIds.tv_chat_content_ref);
        llContent = (LinearLayout) findViewById(ViewIds.ll_content);
    }

    @Override
    protected String getMessageType() {
        return MessageInfo.Type.text.name();
    }

    @Override
    @NonNull
    protected ArrayList<String> getDialogItem(ArrayList<String> menus) {
        menus.add(textCopy);

        if (null != facade) {
            if (MessageInfo.ChatType.channel.equals(facade.getChatType())) {
                if (facade.isInputEnabled()) {
                    menus.add(ref);
                }
            } else if (MessageInfo.ChatType.chat.equals(facade.getChatType()) && !facade.getTargetId().equals(facade.getLander().getId())) {
                menus.add(ref);
            }
        }

        return super.getDialogItem(menus);
    }


    @Override
    protected void onDialogClick(MessageVO messageVO, DialogInterface dialog, String content) {
        if (content.equals(textCopy)) {
            ClipboardManager cbm = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the body of the currently bound message, not the messageVO argument, as plain
            // text with no label.
            ClipData mData = ClipData.newPlainText(null, getMessageVO().getBody());
            cbm.setPrimaryClip(mData);
        } else if (content.equals(ref)) {
            refMsg(messageVO);
        } else {
            super.onDialogClick(messageVO, dialog, content);
        }
    }

    /**
     * 消息引用
     */
    private void refMsg(MessageVO messageVO) {
        // The event carries the message plus the sender's id and name, taken from the base item's
        // senderInfo.
        getFacade().getEventBus().post(new ChatItemFacade.RefEvent(messageVO, senderInfo.getId(), senderInfo.getName()));
    }


    @Override
    public void render(MessageVO<RefDetail> messageVO) {
        // Each render resets the body text, the quote text and the add-one visibility.
        super.render(messageVO);
        renderBody(messageVO.getBody());
        renderRef(messageVO.getDetail());
        renderAddOne(messageVO.isShowAdd());
    }

    private void renderRef(RefDetail refDetail) {
        // For refSenderName "A" and refBody "hi", the text is "A:" with "hi" on the next line.
        tvChatContentRef.setText(refDetail.refSenderName + ":\n" + refDetail.refBody);
    }

    private void renderAddOne(boolean isAddOne) {
        if (isAddOne) {
            ivChatItemAddOne.setVisibility(View.VISIBLE);
        } else {
            ivChatItemAddOne.setVisibility(View.GONE);
        }
    }

    protected void renderBody(String body) {
        // Mentions come from the detail's atDetail field, not from the RefDetail itself.
        SpannableString ssb = new MessageClickableSpan(context).getAtSpannableString(body, getMessageVO().getDetail().atDetail);

        contentTextView.setText(ssb);
        //TextView点击有效必须设置
        contentTextView.setMovementMethod(ClickableLinkMovement.getInstance());
    }

    /**
     * Holds only the context, which it hands to AtSpanHelper.
     */
    public static class MessageClickableSpan {
        Context context;

        public MessageClickableSpan(Context context) {
            this.context = context;
        }

        /**
         * A null body yields an empty SpannableString. Otherwise, when detail is an AtDetail,
         * AtSpanHelper applies its item and all lists to the body; any other detail, including
         * null, leaves the text plain. Links are marked before phone numbers, and both passes scan
         * the whole text, so a digit run inside a URL can receive a phone span on top of the link
         * span.
         */
        public SpannableString getAtSpannableString(String body, BaseDetail detail) {
            if (body != null) {
                SpannableString ssb;
                if (detail instanceof AtDetail) {
                    AtSpanHelper atSpanHelper = new AtSpanHelper(context);
                    List<AtDetail.AtAll> allAt = null;
                    if (detail != null) {
                        allAt = ((AtDetail) detail).all;
                    }
                    List<AtDetail.At> at = null;
                    if (detail != null) {
                        at = ((AtDetail) detail).item;
                    }

                    ssb = atSpanHelper.applyAtDetails(body, at, allAt, true);
                } else {
                    ssb = new SpannableString(body);
                }

                ssb = setLink(ssb);
                ssb = setPhoneNum(ssb);
                return ssb;
            } else {
                return new SpannableString("");
            }
        }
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

    /**
     * Matches either a 0, a digit 1–9 and 9 or 10 more digits (11 or 12 digits), or a 1, a digit
     * 3–9 and 9 more digits (11 digits).
     */
    public static SpannableString setPhoneNum(final SpannableString string) {
        String regex = "(0[1-9]{1}[\\d]{9,10})|(1[3456789][0-9]{9})";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(string);
        while (matcher.find()) {
            final int start = matcher.start();
            final int end = matcher.end();
            // A match directly followed by another digit ends the whole scan. In "138123456789",
            // the second alternative matches the first 11 digits, the next character is a digit,
            // so the loop breaks and neither this number nor any later one gets a span.
            if (string.length() > end) {
                if (Character.isDigit(string.charAt(end))) {
                    break;
                }
            }
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(0xFF4884D7);
                }

                @Override
                public void onClick(View arg0) {
                    final String phone = string.subSequence(start, end).toString();
                    LogUtils.logDebug("Click phone:" + phone);

                    // With tel conference enabled, the tap routes to "/tel/call" with needDialog
                    // set to "true" and a get_call_users function that answers with the number as
                    // a single account; otherwise the number is dialled through CallHelper.
                    if (FeatureFlags.telConferenceEnabled) {
                        RouteBuilder builder = RouteBuilder.of("/tel/call");
                        builder.putString("needDialog", "true");
                        builder.withFunction("get_call_users", new VarargsFunction() {
                            @Override
                            public void invoke(Object[] args) {
                                getCallUsers(((SimpleCallback) args[0]), phone);
                            }
                        });
                        builder.navigate();
                    } else {
                        CallHelper.dialPhone(phone);
                    }
                }
            };
            string.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return string;
    }

    /**
     * Builds one AccountDO whose id, accountName and mobile are all the phone number, and reports
     * it at once through onSuccess on the caller's thread.
     */
    private static void getCallUsers(SimpleCallback callback, String phoneNumber) {
        List<AccountDO> accountDOS = new ArrayList<>();
        AccountDO aimChatContact = new AccountDO();
        aimChatContact.id = phoneNumber;
        aimChatContact.accountName = phoneNumber;
        aimChatContact.mobile = phoneNumber;
        accountDOS.add(aimChatContact);
        callback.onSuccess(accountDOS);
    }
}
