/*
 * Shows a received text chat message whose body becomes a SpannableString with mention spans,
 * tappable links and tappable phone numbers, and handles its long-press menu and its add-one
 * button. render passes the body to renderBody, which uses MessageClickableSpan to build the spans
 * in a fixed order and attaches ClickableLinkMovement so the TextView routes taps to them. The
 * long-press menu adds copy and, in some chats, quote; the chosen label comes back to
 * onDialogClick and is matched by text. The static setLink and setPhoneNum helpers keep no state.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;
import app.message.notice.AtSpanHelper;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.manager.msg.MsgUrls;
import im.valmeno.manager.msg.call.CallHelper;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.detail.AtDetail;
import im.valmeno.manager.msg.model.detail.BaseDetail;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.ui.message.adapter.item.helper.GoWebViewCallback;
import im.valmeno.ui.message.facade.chat.GroupChatFacade;
import im.valmeno.ui.message.facade.item.ChatItemFacade;
import im.valmeno.ui.message.facade.assistant2.ConversationFacade;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.util.ClickableLinkMovement;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InTextItem extends BaseItem<AtDetail> {
    TextView contentTextView;
    protected ImageView ivChatItemAddOne;
    protected  ImageView iv_chat_item_add_one_anim;

    /**
     * Field initializers run only after the BaseItem constructor returns, so the context they read
     * is already set; both labels are later matched by string equality in onDialogClick.
     */
    final String textCopy = context.getResources().getString(StringIds.copy);
    final String ref = context.getResources().getString(StringIds.chat_ref);

    public InTextItem(LayoutInflater inflater, ViewGroup root) {
        super(LayoutRes2.item_chat_receive_text, inflater, root);
    }

    public InTextItem(int layout, LayoutInflater inflater, ViewGroup root) {
        super(layout, inflater, root);
    }

    @Override
    protected void bindAllEvent() {
        super.bindAllEvent();
        contentTextView.setOnLongClickListener(itemLongClickListener);
        // The click handler casts facade to GroupChatFacade, so it assumes the add-one button is
        // shown only while the item is hosted by that facade type.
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
        ivChatItemAddOne = (ImageView) this.findViewById(ViewIds.iv_chat_item_add_one);
        iv_chat_item_add_one_anim = (ImageView) findViewById(ViewIds.iv_chat_item_add_one_anim);
    }

    @Override
    @NonNull
    protected ArrayList<String> getDialogItem(ArrayList<String> items) {
        items.add(textCopy);
        // 在即时通讯---只有聊天和频道(有发言权限)的消息才支持引用
        if (facade != null) {
            // Quote is never offered for a ConversationFacade or a null facade. Channels need
            // input enabled, and one-to-one chats follow the id check below; any other chat type
            // gets copy only.
            if (!(facade instanceof ConversationFacade)) {
                if (MessageInfo.ChatType.channel.equals(facade.getChatType())) {
                    if (facade.isInputEnabled()) {
                        items.add(ref);
                    }
                } else if (MessageInfo.ChatType.chat.equals(facade.getChatType())) {
                    // In a one-to-one chat, quote is hidden only when the target id (the peer)
                    // equals the lander's own id.
                    if (!facade.getTargetId().equals(facade.getLander().getId())) {
                        items.add(ref);
                    }
                }
            }
        }
        return super.getDialogItem(items);
    }

    @Override
    protected String getMessageType() {
        return MessageInfo.Type.text.name();
    }

    @Override
    protected void onDialogClick(MessageVO vo, DialogInterface dialogInterface, String text) {
        // The picked item comes back as its display text, so the comparison with the cached label
        // strings decides the action, and anything unmatched falls through to the base class.
        if (text.equals(textCopy)) {
            // Copies the body of getMessageVO(), the bound message, not the vo argument.
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(
                    Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            clipboard.setPrimaryClip(ClipData.newPlainText(null, getMessageVO().getBody()));
        } else if (text.equals(ref)) {
            refMsg(vo);
        } else {
            super.onDialogClick(vo, dialogInterface, text);
        }
    }

    @Override
    public void render(final MessageVO<AtDetail> message) {
        super.render(message);
        renderBody(message.getBody());
        // The add-one button needs both the message's isShowAdd flag and a status equal to 2;
        // renderAddOne further hides it when the facade disallows input.
        renderAddOne(message.isShowAdd() && message.getStatus() == 2);
    }

    /**
     * The item itself is passed as the GoWebViewCallback, so link taps come back to this item, and
     * the movement method must be set or the spans never receive clicks.
     */
    protected void renderBody(String body) {
        MessageClickableSpan instance = new MessageClickableSpan(context);
        SpannableString spannableString = instance.getAtSpannableString(body, getMessageVO().getDetail(), this);
        contentTextView.setText(spannableString);
        ClickableLinkMovement instanceClickableLink = ClickableLinkMovement.getInstance();
        contentTextView.setMovementMethod(instanceClickableLink);
    }

    public static SpannableString setPhoneNum(final Context context, SpannableString spannableString) {
        // 匹配手机号码和固定电话号码。
        String pattern = "(0[1-9]{1}[\\d]{9,10})|(1[3456789][0-9]{9})";
        // Two alternatives: a 0, one nonzero digit, then 9 or 10 digits (11 or 12 digits in all),
        // or a 1, a digit from 3 to 9, then 9 digits (11 digits).
        Pattern contentPattern = Pattern.compile(pattern);
        Matcher matcherLinkTag = contentPattern.matcher(spannableString);
        while (matcherLinkTag.find()) {
            final int start = matcherLinkTag.start();
            final int end = matcherLinkTag.end();
            // A match followed directly by another digit ends the whole scan, not just this match.
            // For "138123456789", the second alternative matches the first 11 digits with end 11,
            // charAt(11) is '9', so the loop stops and no number in the text gets a span.
            if (spannableString.length() > end && Character.isDigit(spannableString.charAt(end))) {
                break;
            }
            final SpannableString spannableStringFin = spannableString;
            // start and end are captured per match, so each span dials only its own digits. When
            // the conference flag is on, the tap goes through the "/tel/call" route with a dialog
            // request and a callback function; otherwise it dials directly.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (TextUtils.isEmpty(spannableStringFin)) {
                        return;
                    }
                    final String phone = spannableStringFin.subSequence(start, end).toString();
                    LogUtils.logDebug("Click phone:" + phone);
                    if (FeatureFlags.telConferenceEnabled) {
                        RouteBuilder routeBuilder = RouteBuilder.of("/tel/call");
                        routeBuilder.putString("needDialog", "true");
                        routeBuilder.putFunction("get_call_users", new VarargsFunction() {
                            @Override
                            public void invoke(Object[] args) {
                                getCallUsers((SimpleCallback<List<AccountDO>>) args[0], phone);
                            }
                        });
                        routeBuilder.navigate();
                    } else {
                        CallHelper.dialPhone(phone);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(context.getResources().getColor(ColorRes2.color_100_00ACDC));
                }
            };
            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Answers the route's "get_call_users" request with one AccountDO whose id, account name and
     * mobile are all the dialed number, delivered synchronously through onSuccess.
     */
    private static void getCallUsers(SimpleCallback<List<AccountDO>> callback, String phoneNum) {
        List<AccountDO> users = new ArrayList<>();
        AccountDO accountDO = new AccountDO();
        accountDO.id = phoneNum;
        accountDO.accountName = phoneNum;
        accountDO.mobile = phoneNum;
        users.add(accountDO);
        callback.onSuccess(users);
    }

    public static SpannableString setLink(Context context, SpannableString spannableString, final GoWebViewCallback callback) {
        String pattern = "(((https?|ftp)://)|(www(\\.)){1})[-A-Za-z0-9+&@#/%?=~_|!:,;]+(\\.){1}[-A-Za-z0-9+&@#/:%=~_|.?]+";
        Pattern contentPattern = Pattern.compile(pattern);
        Matcher matcherLinkTag = contentPattern.matcher(spannableString);
        while (matcherLinkTag.find()) {
            final int start = matcherLinkTag.start();
            final int end = matcherLinkTag.end();
            final SpannableString spannableStringFin = spannableString;
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    String link = spannableStringFin.subSequence(start, end).toString();
                    LogUtils.logDebug("Click link:" + link);
                    if (TextUtils.isEmpty(link)) {
                        return;
                    }
                    // Links with the AppConfig.wpsLogin prefix open through AppLauncher with
                    // MsgUrls.MSG_URLS.wpsAuthUrl and the link as an extra. This path casts the
                    // widget's context to Activity, so the TextView must live in an Activity.
                    if (link.startsWith(AppConfig.wpsLogin)) {
                        // wps授权
                        AppLauncher.launch((Activity) widget.getContext(), MsgUrls.MSG_URLS.wpsAuthUrl, "wps", "true", "wpsTeamworkUrl", link);
                    } else {
                        callback.go(link);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(context.getResources().getColor(ColorRes2.color_100_00ACDC));
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    private void refMsg(MessageVO messageVO) {
        // Posts a RefEvent on the facade's event bus with the message and the sender's id and name
        // taken from senderInfo.
        getFacade().getEventBus().post(new ChatItemFacade.RefEvent(messageVO, senderInfo.getId(), senderInfo.getName()));
    }

    private void renderAddOne(boolean visible) {
        if (visible && facade.isInputEnabled()) {
            this.ivChatItemAddOne.setVisibility(View.VISIBLE);
        } else {
            this.ivChatItemAddOne.setVisibility(View.GONE);
        }
    }

    public static class MessageClickableSpan {
        Context context;

        public MessageClickableSpan(Context context) {
            this.context = context;
        }

        /**
         * A null body yields an empty SpannableString rather than null. Only an AtDetail gets
         * mention spans from AtSpanHelper, using its item and all lists; any other detail starts
         * from the plain body.
         */
        @NonNull
        public SpannableString getAtSpannableString(final String body, BaseDetail atDetail, final GoWebViewCallback callback) {
            SpannableString spannableString;
            if (body != null) {
                if (atDetail instanceof AtDetail) {
                    AtSpanHelper atSpanHelper = new AtSpanHelper(context);
                    List all = atDetail != null ? ((AtDetail) atDetail).all : null;
                    List at = atDetail != null ? ((AtDetail) atDetail).item : null;
                    spannableString = atSpanHelper.applyAtDetails(body, at, all, true);
                } else {
                    spannableString = new SpannableString(body);
                }
                // Links are marked before phone numbers, and both run on the spannable returned by
                // the mention step, so their spans are added on top of the mention spans.
                spannableString = setLink(context, spannableString, callback);
                spannableString = InTextItem.setPhoneNum(context, spannableString);
            } else {
                spannableString = new SpannableString("");
            }
            return spannableString;
        }
    }
}
