/*
 * Composes one text and sends it to several chosen receivers. A MassMessagingHelper holds the
 * receiver selection and the typed text in keyword. The title bar's send button is enabled only
 * while canSend() holds, re-checked after each text change and each facade success callback. A
 * ChatInputBar with an emoji-only BaseBottomLayout handles input and calls onSend. onSend sends
 * through the facade, posts SendMassMessagingSuccessEvent on the lander's event bus and closes.
 * onCreate inflates getSendLayoutId(), runs initView to bind views, then initData to build the
 * facade, and subclasses hook in through these protected methods.
 */
package im.valmeno.ui.message.activity.massmessaging;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.emoji.EmojiItem;
import im.valmeno.function.scrollpannel.basepannel.OnItemClickListener;
import im.valmeno.function.scrollpannel.basepannel.PannelPlaceholder;
import im.valmeno.ma.MobileAnalysisService;
import com.blankj.utilcode.util.KeyboardUtils;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.ui.message.event.SendMassMessagingSuccessEvent;
import im.valmeno.ui.message.facade.MassMessagingHelper;
import im.valmeno.ui.message.model.MassMessagingVO;
import im.valmeno.ui.message.view.input.BaseBottomLayout;
import im.valmeno.ui.message.view.input.ChatInputBar;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.MyEditText;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

@Route(path = "/message/mass/send")
public class SendMassMessagingActivity extends LoginedTitleActivity implements ChatInputBar.SendListener {
    /**
     * Created by initFacade inside initData. The listeners set in initView only read it when they
     * fire, which is after onCreate has run both.
     */
    MassMessagingHelper messageFacade;
    ChatInputBar inputHelper;
    protected TextView tvChooseMember;
    protected MyEditText etInput;
    RelativeLayout rlChooseMember;
    LinearLayout llCreateBottom;

    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvOk;
    protected BaseBottomLayout bottomLayout;
    //整个根容器
    volatile View rootView;


    private void onBack() {
        finish();
    }

    /**
     * Overridable, so a subclass can supply a different helper before the callback is attached.
     */
    protected void initFacade() {
        messageFacade = new MassMessagingHelper(this, getLander());
    }


    /**
     * Enabled state and text color both follow canSend(), which is evaluated once for each.
     */
    protected void refreshSendButton() {
        tvOk.setEnabled(messageFacade.canSend());

        if (messageFacade.canSend()) {
            tvOk.setTextColor(getResources().getColor(ColorRes2.app_color));
        } else {
            tvOk.setTextColor(getResources().getColor(ColorRes2.gray_ic_color));
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The first down event of the back key finishes the activity; the event is still passed to
        // super, which then delivers it to onKeyDown.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN) && event.getRepeatCount() == 0) {
            onBack();
        }

        return super.dispatchKeyEvent(event);
    }

    protected void initData() {
        initFacade();

        // Each success reported by the facade refreshes the receiver summary and the send button
        // through AppHelper.executeSerial.
        messageFacade.setCallback(new SimpleCallback() {
            @Override
            public void onSuccess(Object data) {
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        messageFacade.showSummary(tvChooseMember);

                        refreshSendButton();
                    }
                });
            }
        });
    }

    protected void initView() {
        initTitleViews();

        bottomLayout = new BaseBottomLayout(this);
        // llCreateBottom must already be bound by initTitleViews, which is why that runs first.
        llCreateBottom.addView(bottomLayout);

        inputHelper = new ChatInputBar(this);
        // The input bar reports panel changes to bottomLayout and sends text to this activity's
        // onSend.
        inputHelper.setPanelListener(bottomLayout);
        inputHelper.setSendListener(this);

        bottomLayout.setShowOnlyEmoji(true);
        bottomLayout.setExpressionPannelCallBack(new OnItemClickListener() {
            @Override
            public void clickItem(Object obj) {
                // An emoji inserts its unicode text, the placeholder acts as a delete key, and
                // other item types are ignored.
                if (obj instanceof EmojiItem) {
                    inputHelper.insertText(((EmojiItem) obj).getUnicode());
                } else if (obj instanceof PannelPlaceholder) {
                    inputHelper.deleteEmoji();
                }
            }

            @Override
            public void clickNavigationBarItem(int groupPosition) {

            }

            @Override
            public void longClickItem(Object obj) {
            }

            @Override
            public void onTouchClick(View view, int
                    pannelIndex, MotionEvent motionEvent) {

            }
        });

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the text into the facade so canSend() can judge it, then refreshes the
                // button.
                messageFacade.keyword = s.toString();
                refreshSendButton();
            }
        });

        rlChooseMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                messageFacade.openChooser();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Resize mode shrinks the layout when the soft keyboard opens, so the bottom input stays
        // visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Inflated with no parent; subclasses pick the layout through getSendLayoutId().
        rootView = getLayoutInflater().inflate(getSendLayoutId(), null);
        rootView.setAlpha(1);
        rootView.setClickable(true);
        setContentView(rootView);

        // The order is required: views and listeners must exist before initData creates the facade
        // and refreshes the views.
        initView();
        initData();


    }

    @Override
    protected void onDestroy() {
        // bottomLayout is only assigned in initView, hence the null guard.
        if (bottomLayout != null) {
            bottomLayout.resetPannel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Back first closes an open panel, then switches a focused input to the keyboard, and
            // only otherwise takes the default path.
            if (bottomLayout.isShown()) {
                bottomLayout.hidePanel();
                return true;
            } else if (inputHelper.isInputFocused()) {
                inputHelper.switchToKeyboard();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onPause() {

        if (inputHelper != null) {
            // The soft keyboard is hidden whenever the screen is paused.
            KeyboardUtils.hideSoftInput(this);
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    protected void initTitleViews() {
        ivBack = (ImageView) findViewById(ViewIds.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        tvTitle = (TextView) findViewById(ViewIds.tv_title);
        tvOk = (TextView) findViewById(ViewIds.tv_ok);
        llCreateBottom = (LinearLayout) findViewById(ViewIds.ll_create_bottom);
        tvOk.setText(StringIds.send);
        tvTitle.setText(StringIds.chat_mass_messaging_create_title);


        rlChooseMember = (RelativeLayout) findViewById(ViewIds.rl_choose_member);
        tvChooseMember = (TextView) findViewById(ViewIds.tv_choose_member);
        etInput = (MyEditText) findViewById(ViewIds.et_input);
    }

    /**
     * Overridden by the resend screen to use a layout with a loading spinner.
     */
    protected int getSendLayoutId() {
        return LayoutRes2.activity_send_message;
    }

    @Override
    public void onSend(CharSequence charSequence) {
        // With no receivers the send is silently ignored, and no dialog appears.
        if (messageFacade.getReceivers().size() == 0) {
            return;
        }

        // The progress dialog is dismissed in both callback branches.
        showProgressDialog("");
        messageFacade.send(charSequence.toString(), new SimpleCallback<MassMessagingVO>() {
            @Override
            public void onSuccess(MassMessagingVO data) {
                QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("message_massMessage_send");

                dismissProgressDialog();
                // MassMessagingListActivity receives this event and puts the new message at the
                // top of its list.
                getLander().getEventBus().post(new SendMassMessagingSuccessEvent(data));
                finish();
            }

            @Override
            public void onFailure(Exception exception) {
                dismissProgressDialog();

                // On failure the screen stays open with its text and receivers intact, so the user
                // can try again.
                ToastUtil.showError(ErrorMessages.getMessage(exception));
            }
        });
    }
}
