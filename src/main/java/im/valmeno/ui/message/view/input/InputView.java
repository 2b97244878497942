/*
 * Chat input bar for ordinary conversations, built on BaseInputView, that adds voice, album,
 * camera, a more-options button and a bida toggle, and keeps @-mention spans consistent while the
 * user edits. The three TextWatcher callbacks work together. beforeTextChanged detaches mention
 * spans that an edit is about to touch, or records one for whole removal. onTextChanged reacts to
 * a typed @ in channel chats. afterTextChanged finishes a recorded removal and sets the send
 * state. The send button goes either to a bida event on the bus or to inputCallBack, depending on
 * bidaSelected. setup creates atSpanHelper before calling super.setup.
 */
package im.valmeno.ui.message.view.input;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;
import app.message.notice.AtSpanHelper;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.activity.chat.SingleChatActivity;
import im.valmeno.ui.message.dialog.HintDialog;
import im.valmeno.ui.message.event.ChatBottomHeightChangeEvent;
import im.valmeno.ui.message.view.AccountLinkSpan;
import im.valmeno.ui.message.view.voice.VoiceTextInputPopupV2;
import im.valmeno.views.ErrorMessages;

import java.util.ArrayList;
import java.util.List;

public class InputView extends BaseInputView {

    private ImageButton albumButton, cameraButton, voiceButton,
            bidaButton;
    private RelativeLayout bidaLayout;
    private View bidaRedPoint;
    private ImageView addButton;
    /**
     * Attached to every bida event; stays null until setReceiverId is called.
     */
    private String receiverId;
    /**
     * The mention-span handling in beforeTextChanged and onTextChanged runs only when this is
     * true.
     */
    private boolean channelChat = false;
    /**
     * Chooses the send path. It is only changed through the two style methods, so the flag, icon
     * and background always change together.
     */
    private boolean bidaSelected = false;
    /**
     * Controls whether enableSend reveals the bida layout; defaults to true.
     */
    private boolean canSendBida = true;

    public void setOnInputTextChangeListener(ContentListener inputTextChangeListener) {
        this.inputTextChangeListener = inputTextChangeListener;
    }

    public InputView(Activity activity) {
        super(activity);
    }

    /**
     * 选择完必达然后将背景设置成点击后的背景，同时图标设置为选中状态的图标
     */
    private void selectBidaStyle() {
        bidaSelected = true;
        bidaButton.setImageDrawable(activity.getResources().getDrawable(DrawableIds.icon_chat_bida_selected));
        editText.setBackground(activity.getResources().getDrawable(DrawableIds.bg_chat_input_view_bida_selected));
    }

    /**
     * 非必达状态时的样式
     */
    private void selectNormalBidaStyle() {
        bidaSelected = false;
        bidaButton.setImageDrawable(activity.getResources().getDrawable(DrawableIds.icon_chat_bida_normal));
        editText.setBackground(activity.getResources().getDrawable(DrawableIds.bg_chat_input_view));
    }

    /**
     * Text longer than 4096 characters is refused with a toast and stays in the box. Otherwise a
     * BiDaSendEvent carrying the text, an empty list and receiverId is posted on the bus and the
     * box is cleared. Example: 4096 characters are sent, 4097 are refused.
     */
    private void sendBida() {
        if (editText.getText().toString().length() > 4096) {
            QtToast.showToast(activity, ErrorMessages.getMessage(9964096));
        } else {
            lander.getBus()
                    .post(new BiDaSendEvent(editText.getText(), new ArrayList<>(), receiverId));
            this.editText.setText("");
        }
    }

    /**
     * 点击发送按钮的时候
     * 向外通知
     */
    private void submitInput() {
        if (inputCallBack != null) {
            // The box and the reference layout are cleared only when onSend returns true, so a
            // refused send keeps both. The second argument tells the callback whether a reference
            // is showing.
            if (inputCallBack.onSend(editText.getText(), refLayout.getVisibility() == View.VISIBLE)) {
                editText.setText("");
                refLayout.setVisibility(View.GONE);
                inputCallBack.onInputReset();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The listener is told the length and content first, before any mention deletion below.
        if (inputTextChangeListener != null) {
            inputTextChangeListener.onContentUpdate(editable.length(), editable);
        }
        if (editable != null && editable.length() > 0) {
            // A non-negative pair means beforeTextChanged saw a one-character backspace at the end
            // of a mention. Once that character is gone the span ends one earlier, so end ==
            // mentionEnd - 1 confirms it is the same mention. The rest, up to the cursor, is then
            // deleted so the mention goes as a whole. Example: mention 3..8 with cursor 8;
            // backspace leaves span 3..7 with cursor 7, and 3..7 is deleted.
            if (mentionEnd >= 0 && mentionStart >= 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder(
                        editText.getText());
                int pos = editText.getSelectionStart();
                AccountLinkSpan[] spans = builder
                        .getSpans(0, pos, AccountLinkSpan.class);
                if (spans != null && spans.length > 0) {
                    AccountLinkSpan span = spans[spans.length - 1];
                    int start = builder.getSpanStart(span);
                    int end = builder.getSpanEnd(span);
                    if (start == mentionStart && end == mentionEnd - 1) {
                        editText.getText().delete(start, pos);
                        // Negative values switch the check above off until the next recorded
                        // backspace.
                        mentionStart = -1000;
                        mentionEnd = -1000;
                    }
                }
            }
            // Reads the live text, not the editable argument, because the deletion above may have
            // emptied it.
            if (editText.getText().toString().isEmpty()) {
                disableSend();
            } else {
                enableSend();
            }
        } else {
            disableSend();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs before the edit is applied, so spans can still be found at their old positions.
        if (s != null && s.length() > 0) {
            enableSend();
            if (channelChat) {
                // Equal count and after means same-length replacement. The span AtSpanHelper finds
                // at start + count is detached, and its text stays as plain text.
                if (count == after) {
                    AtSpanHelper spanHelper = new AtSpanHelper(getContext());
                    AccountLinkSpan span = spanHelper.findSpanAt(editText.getText(), start + count);
                    if (span != null) {
                        editText.getText().removeSpan(span);
                    }
                } else {
                    // 被删除的字符数
                    int delete = count - after;
                    // One character removed. If the cursor sits at the end of the nearest
                    // preceding mention, its bounds are recorded for afterTextChanged. Otherwise
                    // any mention containing the removed character loses its span. Example: start
                    // 5, count 1 inside span 3..8 gives wordS 6 > 3 and 5 < 8, so the span is
                    // removed.
                    if (delete == 1) {
                        SpannableStringBuilder builder = new SpannableStringBuilder(editText.getText());
                        int pos = editText.getSelectionStart();
                        AccountLinkSpan[] spans = builder.getSpans(0, pos, AccountLinkSpan.class);
                        if (spans != null && spans.length > 0) {
                            AccountLinkSpan span = spans[spans.length - 1];
                            int mentionS = builder.getSpanStart(span);
                            int mentionE = builder.getSpanEnd(span);
                            if (pos == mentionE) {
                                mentionStart = mentionS;
                                mentionEnd = mentionE;
                            } else {
                                AccountLinkSpan[] spans2 = builder
                                        .getSpans(0, editText.getText().length(),
                                                AccountLinkSpan.class);
                                if (spans != null && spans2.length > 0) {
                                    for (AccountLinkSpan sp : spans2) {
                                        int spStart = builder.getSpanStart(sp);
                                        int spEnd = builder.getSpanEnd(sp);
                                        int wordS = start + count;
                                        if (wordS > spStart && start < spEnd) {
                                            editText.getText().removeSpan(sp);
                                        }
                                    }
                                }
                            }
                        }
                    } else if (delete > 1) {
                        AtSpanHelper spanHelper = new AtSpanHelper(getContext());
                        AccountLinkSpan span = spanHelper
                                .findSpanOverlapping(editText.getText(), start, count);
                        if (span != null) {
                            editText.getText().removeSpan(span);
                        }
                    }
                }
            }
        } else {
            disableSend();
        }
    }

    @Override
    protected void setup() {
        atSpanHelper = new AtSpanHelper(getContext());
        super.setup();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        /**
         * 声音按钮的事件监听
         */
        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening voice clears the add and emoji selections so only one panel button is
                // selected.
                addButton.setSelected(false);
                emojiButton.setSelected(false);
                // A selected voice button means the voice panel is showing, so a second tap
                // dismisses it. switchToKeyboard also clears the voice selection.
                if (voiceButton.isSelected()) {
                    //当前页面的状态是选中状态，转到键盘
                    voicePopup.dismiss();
                    switchToKeyboard();
                } else {
                    // The panel opens only after RECORD_AUDIO is granted; on denial only a toast
                    // is shown and the button stays unselected.
                    requestVoicePermission(new Invoker() {
                        @Override
                        public void invoke(Object... param) {
                            if (editText.isFocused()) {
                                hideKeyboard();
                            }
                            // Exceptions while showing the panel are printed and not rethrown.
                            try {
                                voiceButton.setSelected(true);
                                showEmojiPanel();
                                // 更改布局
                                voicePopup.attachToPanel(pannelListener, getHeight());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });

        /**
         * 插入更多选项
         */
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the add selection and clears emoji. refreshInputState then picks between
                // panel and keyboard, and the add red point is hidden either way.
                if (addButton.isSelected()) {
                    addButton.setSelected(false);
                } else {
                    addButton.setSelected(true);
                }
                emojiButton.setSelected(false);
                refreshInputState();
                contentView.setVisibility(View.GONE);
            }
        });

        bidaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBidaClicked();
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bidaSelected) {
                    sendBida();
                } else {
                    submitInput();
                }
            }
        });

        albumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker with videos and GIFs included and requests a result with code
                // 256.
                RouteBuilder route = RouteBuilder.of(activity, "/commonview/choosepicture");
                route.putValue("filterVideo", false);
                route.putValue("filterGif", false);
                route.navigateForResult(256);
            }
        });

        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder route = RouteBuilder.of(activity, "/commonview/camera");
                // SINGLE_TOP avoids stacking a second camera screen when one is already on top.
                // The result is requested with code 153.
                route.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                route.navigateForResult(153);
            }
        });
    }

    @Override
    protected void disableSend() {
        // Each disable also hides the bida option and resets it to normal style, so an emptied box
        // never keeps bida selected.
        super.disableSend();
        bidaLayout.setVisibility(View.GONE);
        selectNormalBidaStyle();
    }

    @Override
    protected void toggleEmojiPanel() {
        super.toggleEmojiPanel();
        // Re-enables sending after the toggle when the box holds text.
        if (getText().length() > 0) {
            enableSend();
        }
    }

    /**
     * 群聊中输入@时收起键盘并通知外部
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && s.length() > 0) {
            enableSend();
            if (channelChat) {
                // In channel chats, when AtSpanHelper reports an @ mention in the changed range,
                // the keyboard closes and inputCallBack.onCancel notifies the outside.
                if (atSpanHelper.isAtMention(editText.getText().toString(), before + start, start + count)) {
                    this.hideKeyboard();
                    if (inputCallBack != null) {
                        inputCallBack.onCancel();
                    }
                }
            }
        } else {
            disableSend();
        }
    }

    @Override
    public void enableSend() {
        super.enableSend();
        // Null-checked because the field is only assigned in initViews. Hiding the layout again is
        // left to disableSend.
        if (bidaLayout != null && canSendBida) {
            bidaLayout.setVisibility(View.VISIBLE);
        }
    }

    protected void showAddButton() {
        if (addButton != null) {
            addButton.setVisibility(View.VISIBLE);
            // The add red point shows only in single chats, and only until the preference records
            // that the more panel was opened.
            if (activity instanceof SingleChatActivity && !this.preferenceStore.isSendMoreCardFound()) {
                contentView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 控件样式的更新
     */
    protected void refreshInputState() {
        // Posts a bottom-height change event, then sets the preference that permanently hides the
        // add red point.
        lander.getBus().post(new ChatBottomHeightChangeEvent(1));
        //获取输入控件是否是在编辑状态
        boolean hasFocus = editText.isFocused();
        LogUtils.logDebug("etInput.isFocused:" + hasFocus);
        preferenceStore.setSendMoreCardFound(true);
        contentView.setVisibility(View.GONE);
        if (pannelListener != null) {
            // If handleKeyCode(0) returns true the emoji panel is shown. Otherwise the keyboard is
            // hidden when the input is focused and opened when it is not.
            if (pannelListener.handleKeyCode(0)) {
                showEmojiPanel();
            } else {
                if (hasFocus) {
                    hideKeyboard();
                } else {
                    // 显示键盘
                    switchToKeyboard();
                }
            }
        }
        if (getText().length() > 0) {
            enableSend();
        }
    }

    protected void onBidaClicked() {
        // The first click ever also stores the preference, hides the bida red point and shows the
        // hint dialog once. Later clicks only toggle the style.
        if (bidaSelected) {
            selectNormalBidaStyle();
        } else {
            selectBidaStyle();
        }
        if (!preferenceStore.isInputViewBidaClick()) {
            preferenceStore.setInputViewBidaClick(true);
            bidaRedPoint.setVisibility(View.GONE);
            new HintDialog(activity).create().show();
        }
    }

    public void setChannelChat(boolean channelChat) {
        this.channelChat = channelChat;
    }

    public void setAtText(CharSequence text) {
        // Replaces the whole text with the span-copied version, then restores the previous cursor
        // start, because setText moves the cursor.
        SpannableString s = atSpanHelper.copySpans(text);
        int sStart = editText.getSelectionStart();
        editText.setText(s);
        editText.setSelection(sStart);
    }

    @Override
    protected void onEmojiClicked() {
        super.onEmojiClicked();
        addButton.setSelected(false);
    }

    /**
     * 插入数据
     */
    public void insertText2(String content) {
        // Inserts at the cursor and sets the same Editable back. The cursor then goes to the end
        // of the whole text, not just past the inserted content, and the keyboard opens after 300
        // ms.
        int index = editText.getSelectionStart();
        Editable editable = editText.getText();
        editable.insert(index, content);
        editText.setText(editable);
        editText.setSelection(editable.length());
        openKeyboardDelayed(300L);
    }

    @Override
    public void switchToKeyboard() {
        super.switchToKeyboard();
        voiceButton.setSelected(false);
        addButton.setSelected(false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        albumButton = (ImageButton) findViewById(ViewIds.ibtn_album);
        cameraButton = (ImageButton) findViewById(ViewIds.ibtn_camera);
        voiceButton = (ImageButton) findViewById(ViewIds.ibtn_voice);
        bidaButton = (ImageButton) findViewById(ViewIds.ibtn_bida);
        bidaLayout = (RelativeLayout) findViewById((ViewIds.rl_bida));
        bidaRedPoint = findViewById(ViewIds.view_bida_red_point);
        addButton = (ImageView) findViewById(ViewIds.iv_add);
        contentView = findViewById(ViewIds.view_add_red_point);
        if (activity instanceof SingleChatActivity && !this.preferenceStore.isSendMoreCardFound()) {
            contentView.setVisibility(View.VISIBLE);
        }
        if (!this.preferenceStore.isInputViewBidaClick()) {
            bidaRedPoint.setVisibility(View.VISIBLE);
        }
        showAddButton();
    }

    /**
     * 插入@
     */
    public void insertAtMention(String id, String position, boolean isFirst) {
        // When isFirst is true, no @ is added and the span starts one position before the cursor,
        // taking in the character there. Example: cursor 4, isFirst, position "Ann" inserts "Ann "
        // at 4, spans 3..8 with the id, and moves the cursor to 8. With isFirst false, "@Ann "
        // spans 4..9.
        int pos = editText.getSelectionStart();
        String s = (isFirst ? "" : "@") + position + " ";
        editText.getText().insert(pos, s);
        int sTemp = isFirst ? pos - 1 : pos;
        int s2 = pos + s.length();
        SpannableString mentionString = atSpanHelper.applyAtSpan(editText.getText(), id, sTemp, s2);
        editText.setText(mentionString);
        editText.setSelection(s2);
        // Focus is cleared and the keyboard reopened after 300 ms.
        editText.clearFocus();
        openKeyboardDelayed(300L);
    }

    @Override
    public void resetInput() {
        super.resetInput();
        voiceButton.setSelected(false);
        addButton.setSelected(false);
    }

    /**
     * 插入@昵称，末尾带空格
     */
    public void insertMention(String nickname, boolean isFirst) {
        // Same steps as insertAtMention, but applyAtSpan gets an empty id.
        int pos = editText.getSelectionStart();
        String s = (isFirst ? "" : "@") + nickname + " ";
        editText.getText().insert(pos, s);
        int sTemp = isFirst ? pos - 1 : pos;
        int s2 = pos + s.length();
        SpannableString mentionString = atSpanHelper.applyAtSpan(editText.getText(), "", sTemp, s2);
        editText.setText(mentionString);
        editText.setSelection(s2);
        editText.clearFocus();
        openKeyboardDelayed(300L);
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setVoicePopup(VoiceTextInputPopupV2 voicePopup) {
        this.voicePopup = voicePopup;
        // Finishing a recording hides the keyboard. Dismissal clears the voice selection, so the
        // next tap asks for permission and opens the panel again instead of switching to the
        // keyboard.
        voicePopup.setDismissListener(new VoiceTextInputPopupV2.RecordDismissListener() {
            @Override
            public void onRecordFinish() {
                hideKeyboard();
            }

            @Override
            public void onDismiss() {
                voiceButton.setSelected(false);
            }
        });
    }

    public void setCanSendBida(boolean isChannel) {
        this.canSendBida = isChannel;
    }

    /**
     * 请求语音权限，有权限后继续调用
     */
    public void requestVoicePermission(final Invoker callback) {
        // The callback runs only on grant. On denial, a 2000 ms toast is built by replacing the
        // {mkt} placeholder of the general permission string with the voice-permission string.
        QTPermission.with(activity).permission(Manifest.permission.RECORD_AUDIO)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        callback.invoke();
                    }
                }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                QtToast.showToast(activity, activity.getString(StringIds.permission_can_not_available).replace("{mkt}", activity.getString(StringIds.voice_no_permission)), 2000);
            }
        }).start();
    }

    /**
     * Set by setVoicePopup. The voice button handler uses it without a null check, so it must be
     * set before the user taps voice.
     */
    private VoiceTextInputPopupV2 voicePopup;
    /**
     * Created in setup; used by onTextChanged, setAtText and both mention inserts.
     */
    AtSpanHelper atSpanHelper;
    /**
     * Set through setOnInputTextChangeListener; afterTextChanged reports each edit to it.
     */
    protected ContentListener inputTextChangeListener;

}
