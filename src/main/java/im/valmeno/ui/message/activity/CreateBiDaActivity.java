/*
 * Screen for composing a message with an optional remind feature: a text input with an emoji-only
 * panel, and a switch that reveals three remind-mode tabs with hint pages and, in channels, a
 * member picker. DraftPresenter holds the shared state: chat type, recipient ids, quotaCount and
 * the remind quota fetched from the server. Tab enabling is recomputed from that quota, from the
 * recipient count (limits at 30 and 100) and, in one-to-one chats, from the peer's account.
 * Sending fetches the quota again, posts a BiDaSendEvent on the event bus, sets result 259 and
 * finishes, and onDestroy stores the remaining text as the draft.
 */
package im.valmeno.ui.message.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;

import contacts.selector.ContactsSelector;
import contacts.select.ItemFlags;
import contacts.select.SelectConfig;
import contacts.select.SelectionState;
import contacts.select.Selectable;
import contacts.select.adapter.SelectionResolver;
import contacts.select.marker.impl.FlaggedMarker;

import app.assist.model.DefaultSelectListener;
import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.annotation.ActivityResult;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.emoji.EmojiItem;
import im.valmeno.function.scrollpannel.basepannel.OnItemClickListener;
import im.valmeno.function.scrollpannel.basepannel.PannelPlaceholder;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.BidaRemindQuotaSO;
import im.valmeno.qtui.widget.button.SwitchButton;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.ui.message.facade.DraftPresenter;
import im.valmeno.ui.message.view.AccountLinkSpan;
import im.valmeno.ui.message.view.SelectTabLayout;
import im.valmeno.ui.message.view.input.AtInputBar;
import im.valmeno.ui.message.view.input.BiDaSendEvent;
import im.valmeno.ui.message.view.input.ChatBottomLayout;
import im.valmeno.ui.message.view.input.InputElement;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so callers open it by route.
 */
@Route(path = "/message/bida/send")
public class CreateBiDaActivity extends LoginedTitleActivity implements AtInputBar.InputListener, InputElement {

    /**
     * Host for the ChatBottomLayout added in initView; setInputContent also uses it to post the
     * delayed keyboard show.
     */
    LinearLayout bottomLayout;

    AtInputBar inputBar;

    volatile View rootView;

    /**
     * Created in initView; onKeyDown reads it without a null check, while onDestroy guards against
     * null.
     */
    protected ChatBottomLayout chatBottomLayout;

    /**
     * Created in onCreate before initView, and nearly every method reads through it, so none of
     * them may run earlier.
     */
    private DraftPresenter draftPresenter;
    private LinearLayout remindLayout;
    private LinearLayout remindDetailLayout;
    private SelectTabLayout tabLayout;
    private RelativeLayout reminderLayout;
    private RelativeLayout remindModeLayout;
    private SwitchButton remindSwitch;
    public ImageView backButton;
    public TextView titleView;
    public TextView okButton;
    private TextView numberText;
    private ViewPager hintPager;

    /**
     * Read from the "callId" data param in initData and copied unchanged into every BiDaSendEvent.
     * It is separate from draftPresenter.getCallId(), which names the conversation.
     */
    String callId;

    /**
     * Remind tab remembered when the member picker is clicked. It is restored when the count is 30
     * or less, and it decides whether an over-limit toast is shown.
     */
    int selectedTab = 0;

    /**
     * Fills the tab strip with three mode labels and the hint pager with three matching texts, so
     * page index equals tab index. Runs at the end of bindViews, after tabLayout and hintPager are
     * bound.
     */
    private void setupRemindTabs() {
        final String[] modes = {getString(StringIds.bida_remind_mode_dialog), getString(StringIds.bida_remind_mode_sms), getString(StringIds.bida_remind_mode_call)};
        // Channel chats get the group wording; every other chat type gets the single-chat wording.
        final String[] hints = draftPresenter.getChatType().equals(MessageInfo.ChatType.channel)
                ? new String[]{getString(StringIds.bida_remind_group_hint_dialog), getString(StringIds.bida_remind_group_hint_sms), getString(StringIds.bida_remind_group_hint_call)}
                : new String[]{getString(StringIds.bida_remind_single_hint_dialog), getString(StringIds.bida_remind_single_hint_sms), getString(StringIds.bida_remind_single_hint_call)};
        tabLayout.setTabData(modes);
        tabLayout.setTabChangeListener(new SelectTabLayout.TabChangeListener() {
            @Override
            public void onTabChanged(int pos) {
                // Tab position maps to quotaCount as 0 to 1 (dialog), 1 to 2 (SMS), 2 to 3 (call).
                // onSend relies on 2 and 3 for its quota checks.
                draftPresenter.setQuotaCount(pos + 1);
                // false jumps straight to the page, with no scroll animation between hints.
                hintPager.setCurrentItem(pos, false);
            }
        });
        // 设置对应的hint
        hintPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return hints.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView hintView = new TextView(CreateBiDaActivity.this);
                hintView.setText(hints[position]);
                hintView.setTextColor(getResources().getColor(ColorRes2.color_50_222222));
                hintView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                container.addView(hintView);
                return hintView;
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // A page object is its own view, so identity comparison is enough.
                return view == o;
            }
        });

    }

    /**
     * More than 100 recipients: both SMS and call tabs are disabled with reason texts, and the
     * selection falls back to tab 0.
     */
    private void applyOver100Limit() {
        tabLayout.setSecondEnable(false);
        tabLayout.setThirdEnable(false);
        tabLayout.setSecondDisableReason(getResources().getString(StringIds.bida_remind_over_100));
        tabLayout.setThirdDisableReason(getResources().getString(StringIds.bida_remind_over_30));
        tabLayout.setCurrentTab(0);
    }

    /**
     * 31 to 100 recipients: only the call tab is disabled, and the selection returns to tab 0.
     */
    private void applyOver30Limit() {
        tabLayout.setThirdEnable(false);
        tabLayout.setThirdDisableReason(getResources().getString(StringIds.bida_remind_over_30));
        tabLayout.setCurrentTab(0);
    }

    /**
     * Recounts after the member picker finishes and reapplies the limits. Example: 45 ids takes
     * the over-30 branch, the call tab is disabled, and a toast appears only if selectedTab was 2.
     * With 120 ids, any tab other than 0 triggers the toast.
     */
    private void refreshPeopleCount() {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                int sum = draftPresenter.getSmsUserIds().size();
                numberText.setText(getString(StringIds.chat_create_choose_people, sum));
                if (sum > 100) {
                    applyOver100Limit();
                    if (selectedTab != 0) {
                        QtToast.showToast(CreateBiDaActivity.this, getString(StringIds.bida_remind_over_100), 3000);
                    }
                } else if (sum > 30) {
                    applyOver30Limit();
                    if (selectedTab == 2) {
                        QtToast.showToast(CreateBiDaActivity.this, getString(StringIds.bida_remind_over_30), 3000);
                    }
                } else {
                    // remindQuota stays null until loadRemindQuota succeeds, so before that no tab
                    // is re-enabled here. A zero quota also keeps its tab disabled.
                    if (draftPresenter.remindQuota != null && draftPresenter.remindQuota.call != 0) {
                        tabLayout.setThirdEnable(true);
                    }
                    if (draftPresenter.remindQuota != null && draftPresenter.remindQuota.sms != 0) {
                        tabLayout.setSecondEnable(true);
                    }
                    // Under the limits, the tab saved when the picker opened is selected again.
                    tabLayout.setCurrentTab(selectedTab);
                }
                // The recipient count changed, so send-button availability is re-evaluated.
                updateSendState();
            }
        });

    }

    /**
     * Disables each tab whose server quota is zero, with the matching reason. It returns at once
     * while the quota is not loaded. It does not change the current tab.
     */
    private void applyRemindQuota() {
        BidaRemindQuotaSO.BidaRemindQuota remindQuota = draftPresenter.remindQuota;
        if (remindQuota == null) {
            return;
        }
        if (remindQuota.call == 0) {
            tabLayout.setThirdEnable(false);
            tabLayout.setThirdDisableReason(getResources().getString(StringIds.bida_remind_call_over));
        }
        if (draftPresenter.remindQuota.sms == 0) {
            tabLayout.setSecondDisableReason(getResources().getString(StringIds.bida_remind_sms_over));
            tabLayout.setSecondEnable(false);
        }
        // The count limits are applied again so that a quota refresh leaves them in force. These
        // lines only disable tabs and set no reason text.
        if (draftPresenter.getSmsUserIds().size() > 100) {
            tabLayout.setSecondEnable(false);
        }
        if (draftPresenter.getSmsUserIds().size() > 30) {
            tabLayout.setThirdEnable(false);
        }
    }

    /**
     * Only installs the click handler on the reminder row; the selector opens when that row is
     * tapped. It is called each time the switch turns on in a channel, and each call replaces the
     * previous listener.
     */
    private void openMemberPicker() {
        reminderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the current tab before leaving, so refreshPeopleCount can restore it when
                // the count allows.
                selectedTab = tabLayout.getCurrentSelectTab();
                // 发起选人
                ContactsSelector.Builder chooserFactory = ContactsSelector.create(CreateBiDaActivity.this, getLander());

                // The added page is built from the conversation id returned by getContent, with
                // its flag set.
                FlaggedMarker extra = new FlaggedMarker(getContent());
                extra.setFlag(true);
                chooserFactory.addPage(extra);

                SelectConfig config = new SelectConfig(true, Integer.MAX_VALUE);
                config.setShowSearch(true);
                config.setContactHint(getString(StringIds.chat_create_choose_title));
                config.setOverLimitText(getString(StringIds.chat_create_choose_max_toast));
                chooserFactory.setConfig(config);

                ItemFlags itemFlags = new ItemFlags();
                itemFlags.setShowAll(true);
                chooserFactory.applyExtras(itemFlags);

                SelectionState state = new SelectionState();
                // Members already held by the presenter are shown as disabled items in the
                // selector.
                state.addDisabledItems(draftPresenter.members);
                chooserFactory.applyExtras(state);
                chooserFactory.setFilter(new DefaultSelectListener() {
                    @Override
                    public boolean onFinishSelect(SelectionResolver selectionAdapter) throws Exception {
                        List<Selectable> selectables = selectionAdapter.getSelectables();
                        // The selection replaces the presenter's members; refreshPeopleCount then
                        // recounts through getSmsUserIds.
                        draftPresenter.setMembers(selectables);

                        refreshPeopleCount();
                        return true;
                    }
                });
                chooserFactory.open();
            }
        });
    }


    /**
     * Reads callId, then starts two independent loads that only disable tabs. A quota failure
     * leaves the tabs as they are, because onFailure only calls super.
     */
    private void initData() {
        callId = getDataParams().getParam("callId");
        draftPresenter.loadRemindQuota(new SimpleCallback<BaseNewSO>() {

            @Override
            public void onFailure(Exception exception) {
                super.onFailure(exception);
            }

            @Override
            public void onSuccess(BaseNewSO baseNewSO) {
                // 应用语音短信配额
                applyRemindQuota();
            }
        });
        //调用接口判断用户是否绑定手机(单聊才需要)
        if (draftPresenter.getChatType().equals(MessageInfo.ChatType.chat)) {
            // Account check only for one-to-one chats; channels skip it.
            draftPresenter.loadAccount(new SimpleCallback<AccountDO>() {
                @Override
                public void onSuccess(AccountDO result) {
                    // Privacy on: SMS and call are disabled with the privacy reason. Privacy off
                    // with an empty mobile: both are disabled with the no-mobile reason. Privacy
                    // off with a mobile: nothing changes.
                    if (result.relationPrivacy || !TextUtils.isEmpty(result.getMobile())) {
                        if (result.relationPrivacy) {
                            tabLayout.setSecondEnable(false);
                            tabLayout.setThirdEnable(false);
                            tabLayout.setSecondDisableReason(getString(StringIds.bida_remind_privacy_on));
                            tabLayout.setThirdDisableReason(getString(StringIds.bida_remind_privacy_on));
                        }
                    } else {
                        tabLayout.setSecondEnable(false);
                        tabLayout.setThirdEnable(false);
                        tabLayout.setSecondDisableReason(getString(StringIds.bida_remind_no_mobile));
                        tabLayout.setThirdDisableReason(getString(StringIds.bida_remind_no_mobile));
                    }

                }
            });
        }
    }

    /**
     * bindViews runs first because everything below uses bound views. Loading the draft comes
     * last, so its callbacks find the input bar and number text ready.
     */
    private void initView() {
        bindViews();
        // bottom layout.
        chatBottomLayout = new ChatBottomLayout(this, this, getType(), getContent());
        bottomLayout.addView(chatBottomLayout);
        inputBar = new AtInputBar(this, draftPresenter);
        inputBar.setPanelListener(chatBottomLayout);
        inputBar.setInputListener(this);
        if (draftPresenter.getChatType().equals(MessageInfo.ChatType.channel)) {
            inputBar.setMentionEnabled(true);
            // Shows the current id count at once; updatePeopleCount overwrites it when the draft's
            // ids arrive.
            numberText.setText(draftPresenter.getSmsUserIds().size() + getString(StringIds.person));
        }
        chatBottomLayout.setShowOnlyEmoji(true);
        chatBottomLayout.setExpressionPannelCallBack(new OnItemClickListener() {
            @Override
            public void clickItem(Object o) {

                // Emoji items insert their unicode text; the panel placeholder acts as a delete
                // key.
                if (o instanceof EmojiItem) {
                    inputBar.insertText(((EmojiItem) o).getUnicode());
                } else if (o instanceof PannelPlaceholder) {
                    inputBar.deleteEmoji();
                }
            }

            @Override
            public void clickNavigationBarItem(int i) {

            }

            @Override
            public void longClickItem(Object o) {

            }

            @Override
            public void onTouchClick(View view, int i, MotionEvent motionEvent) {

            }


        });
        draftPresenter.loadDraft(new DraftPresenter.DraftCallback() {
            @Override
            public void onDraftText(CharSequence draftText) {
                // 设置输入内容
                setInputContent(draftText);
            }

            @Override
            public void onSmsUserIds(List<String> smsUserIds) {
                // A null id list counts as zero recipients.
                updatePeopleCount(smsUserIds != null ? smsUserIds.size() : 0);
            }
        });

    }

    /**
     * Only finishes; the draft is written in onDestroy.
     */
    private void onBack() {
        finish();
    }

    /**
     * With remind on, sending needs at least one recipient id and non-empty text; with remind off,
     * text alone is enough. Length only is tested, so whitespace-only text enables sending.
     */
    private void updateSendState() {
        if (remindSwitch.isChecked()) {
            if (draftPresenter.getSmsUserIds().size() > 0 && toSpannableBuilder().length() > 0) {
                inputBar.enableSend();
            } else {
                inputBar.disableSend();
            }
        } else {
            if (toSpannableBuilder().length() > 0) {
                inputBar.enableSend();
            } else {
                inputBar.disableSend();
            }
        }
    }

    /**
     * Binds views and wires the back button, title, send label and remind switch. It ends with
     * setupRemindTabs, which needs tabLayout and hintPager bound above.
     */
    private void bindViews() {
        remindLayout = findViewById(ViewIds.ll_remind);
        remindDetailLayout = findViewById(ViewIds.ll_remind_detail);
        tabLayout = findViewById(ViewIds.st_remind_mode);
        reminderLayout = findViewById(ViewIds.rl_reminder);
        remindModeLayout = findViewById(ViewIds.rl_remind_mode);
        remindSwitch = findViewById(ViewIds.sbtn_remind);
        numberText = findViewById(ViewIds.tv_number);
        backButton = findViewById(ViewIds.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        titleView = findViewById(ViewIds.tv_title);
        titleView.setText(StringIds.create_bida);
        okButton = findViewById(ViewIds.tv_ok);
        bottomLayout = (LinearLayout) this.findViewById(ViewIds.ll_bida_create_bottom);
        okButton.setText(StringIds.send);
        hintPager = findViewById(ViewIds.vp_remind_mode_hint);
        remindSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onRemindToggled(isChecked);
            }
        });
        setupRemindTabs();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A first back press going down finishes the screen, and the event is still passed on to
        // super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                onBack();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public int getType() {
        // 1 for channels, 0 otherwise; passed to the ChatBottomLayout constructor.
        return draftPresenter.getChatType().equals(MessageInfo.ChatType.channel) ? 1 : 0;
    }

    /**
     * 513 matches the request code used by onMentionTyped.
     */
    @ActivityResult(requestCode = 513)
    public void onAtMember(Intent data) {
        // A null extra is ignored. The AT_ALL_ITEM_ID account id inserts the all-members label;
        // any other member is inserted by id and name.
        GroupMemberDTO atMembeByResultIntent = data.getParcelableExtra("key_choose_group_member");
        if (atMembeByResultIntent != null) {
            if ("AT_ALL_ITEM_ID".equals(atMembeByResultIntent.getAccountId())) {
                inputBar.insertMentionName(getString(StringIds.all_member), true);
            } else {
                inputBar.insertMention(atMembeByResultIntent.getAccountId(), atMembeByResultIntent.getName(), true);
            }
        }
    }

    /**
     * Order matters: the presenter must exist before initView, and initData changes tabs that
     * bindViews has set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 软键盘弹出时调整布局大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        rootView = getLayoutInflater().inflate(LayoutRes2.activity_create_bida, null);
        rootView.setAlpha(1);
        rootView.setClickable(true);
        setContentView(rootView);
        draftPresenter = new DraftPresenter(getLander(), getDataParams());
        initView();
        initData();
    }

    /**
     * A draft of only spaces and newlines is stored as "", and so is the text emptied by
     * sendMessage.
     */
    @Override
    protected void onDestroy() {
        // 保存草稿
        if (!isBlank(inputBar.getEditable())) {
            draftPresenter.saveDraft(inputBar.getEditable());
        } else {
            draftPresenter.saveDraft("");
        }

        if (chatBottomLayout != null) {
            chatBottomLayout.resetMessagePanel();
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the first back press the open panels are hidden, or the input switches to the
        // keyboard if focused; either case consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (chatBottomLayout.isShown()) {
                chatBottomLayout.hideAllPanels();
                return true;
            }

            if (inputBar.isInputFocused()) {
                inputBar.switchToKeyboard();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // inputBar is set in initView, so the null check covers a pause before it exists.
        if (inputBar != null) {
            inputBar.hideKeyboard();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Empty text returns silently. Over 4096 characters shows the error message and keeps the
     * text. Example: 5000 characters posts nothing, and the screen stays open.
     */
    private void sendMessage(CharSequence inputText) {
        if (TextUtils.isEmpty(inputText)) {
            return;
        }
        if (inputText.toString().length() > 4096) {
            QtToast.showToast(getApplicationContext(), ErrorMessages.getMessage(9964096));
            return;
        }
        Intent i = new Intent();
        // Remind on: the event carries the presenter's ids and quotaCount. Remind off: it carries
        // an empty list and 0. Both carry callId.
        if (remindSwitch.isChecked()) {
            BiDaSendEvent event = new BiDaSendEvent(inputText, draftPresenter.getSmsUserIds(), draftPresenter.quotaCount, callId);
            getLander().getEventBus().post(event);
        } else {
            BiDaSendEvent event = new BiDaSendEvent(inputText, new ArrayList<String>(), 0, callId);
            getLander().getEventBus().post(event);
        }
        // Result code 259 is sent with an empty intent.
        setResult(259, i);
        // Draft and editable are cleared before finish, so onDestroy stores "" as the draft.
        draftPresenter.clearDraft();
        inputBar.getEditable().clear();
        finish();
    }

    /**
     * Turning on resets to tab 0 and shows the details. One-to-one chats hide the picker row and
     * replace the ids with the single conversation id; channels show the row and install the
     * picker handler. Turning off only hides the details and leaves the ids in place.
     */
    private void onRemindToggled(boolean checked) {
        if (checked) {
            tabLayout.setCurrentTab(0);
            remindDetailLayout.setVisibility(View.VISIBLE);
            if (draftPresenter.getChatType() == MessageInfo.ChatType.chat) {
                reminderLayout.setVisibility(View.GONE);
                draftPresenter.getSmsUserIds().clear();
                draftPresenter.getSmsUserIds().add(draftPresenter.getCallId());
            } else {
                reminderLayout.setVisibility(View.VISIBLE);
                openMemberPicker();
            }
        } else {
            remindDetailLayout.setVisibility(View.GONE);
        }
        updateSendState();
    }

    /**
     * Sets the text, then shows the keyboard 364 ms later through a runnable posted on
     * bottomLayout.
     */
    protected void setInputContent(CharSequence draftString) {
        inputBar.setContent(draftString);
        bottomLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputBar.showKeyboard();

            }
        }, 364);
    }

    /**
     * Clears the current input and then loads text from the "getInputText" function.
     */
    private DialogInterface.OnClickListener noCallback = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            inputBar.getEditable().clear();
            fetchInputText();
        }
    };
    /**
     * Loads text from "getInputText" without clearing the input first.
     */
    private DialogInterface.OnClickListener yesCallback = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            fetchInputText();
        }
    };

    /**
     * The function comes from the launch data params. On success its result has trailing blanks
     * trimmed and replaces the input content.
     */
    private void fetchInputText() {
        getDataParams().getFunction("getInputText").invoke(new SimpleCallback<SpannableStringBuilder>() {
            @Override
            public void onSuccess(SpannableStringBuilder builder) {
                trimTrailing(builder);
                setInputContent(builder);
            }
        });
    }

    /**
     * Opens the channel member list for result 513, which onAtMember receives. The group id is the
     * conversation id, and "at" marks mention mode.
     */
    @Override
    public void onMentionTyped() {
        RouteBuilder param = RouteBuilder.of(this, "/channel/member/list");
        param.putString("title", getString(StringIds.choise_at));
        param.putString("groupId", draftPresenter.getCallId());
        param.putString("enterpriseId", draftPresenter.getDomainId());
        param.putValue("at", true);
        param.navigateForResult(513);
    }

    @Override
    public SpannableStringBuilder toSpannableBuilder() {
        return new SpannableStringBuilder(inputBar.getEditable());
    }

    @Override
    public String getContent() {
        return draftPresenter.getCallId();
    }

    /**
     * Only channels react. The switch is checked exactly when count is positive, then the same 100
     * and 30 limits apply, and otherwise the saved tab is selected again.
     */
    private void updatePeopleCount(int count) {
        if (draftPresenter.getChatType().equals(MessageInfo.ChatType.channel)) {
            numberText.setText(getString(StringIds.chat_create_choose_people, count));
            remindSwitch.setChecked(count > 0);
            if (count > 100) {
                applyOver100Limit();
            } else if (count > 30) {
                applyOver30Limit();
            } else {
                tabLayout.setCurrentTab(selectedTab);
            }
        }

    }

    /**
     * True when every character is a newline or a space, including the empty string. Tabs and
     * no-break spaces count as content. Example: "  \n" gives true.
     */
    private boolean isBlank(CharSequence charSequence) {
        for (char ch : charSequence.toString().toCharArray()) {
            if (ch != '\n' && ch != ' ') {
                return false;
            }
        }
        return true;
    }

    /**
     * Fetches the quota again right before sending. Mode 3 (call) with no call quota, or mode 2
     * (SMS) with no SMS quota, reapplies the quota to the tabs and toasts instead of sending. Mode
     * 1 always sends once the fetch succeeds; a failure toasts the error and sends nothing.
     */
    @Override
    public void onSend(final CharSequence text) {
        draftPresenter.loadRemindQuota(new SimpleCallback<BaseNewSO>() {
            @Override
            public void onFailure(Exception exception) {
                super.onFailure(exception);
                QtToast.showToast(CreateBiDaActivity.this, ErrorMessages.getMessage(exception));
            }

            @Override
            public void onSuccess(BaseNewSO baseNewSO) {
                if (draftPresenter.quotaCount == 3 && draftPresenter.remindQuota.call == 0) {
                    applyRemindQuota();
                    QtToast.showToast(CreateBiDaActivity.this, getString(StringIds.bida_remind_call_over), 2000);
                } else if (draftPresenter.quotaCount == 2 && draftPresenter.remindQuota.sms == 0) {
                    QtToast.showToast(CreateBiDaActivity.this, getString(StringIds.bida_remind_sms_over), 2000);
                    applyRemindQuota();
                } else {
                    sendMessage(text);
                }
            }
        });
    }

    /**
     * Trailing newlines are always removed. Trailing spaces and no-break spaces are removed only
     * while the last AccountLinkSpan ends before the final index. The builder must hold at least
     * one character, because the last one is read before any check.
     */
    private void trimTrailing(SpannableStringBuilder contentBuilder) {
        AccountLinkSpan[] spans = contentBuilder.getSpans(0, contentBuilder.length(), AccountLinkSpan.class);
        // -1 when there are no spans, so the span condition always holds. Example: "hi @Ann " with
        // a span ending at 7 and length 8 gives 7 <= 7, so the space is removed.
        int lastSpanPos = spans.length > 0 ? contentBuilder.getSpanEnd(spans[(spans.length - 1)]) : -1;

        while ((contentBuilder.charAt(contentBuilder.length() - 1) == '\n')
                || ((lastSpanPos <= contentBuilder.length() - 1)
                && (contentBuilder.charAt(contentBuilder.length() - 1) == ('\u00A0')))
                || ((lastSpanPos <= contentBuilder.length() - 1)
                && (contentBuilder.charAt(contentBuilder.length() - 1) == (' ')))) {

            contentBuilder.delete(contentBuilder.length() - 1,
                    contentBuilder.length());

            // Stops when everything is trimmed; otherwise the next loop test would read index -1.
            if (contentBuilder.length() == 0) {
                break;
            }
        }

    }
}
