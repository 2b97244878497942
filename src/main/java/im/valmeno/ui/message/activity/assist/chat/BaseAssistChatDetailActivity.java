/*
 * Base screen for the details of one assistant chat: avatar, localized name, a pin-to-top switch,
 * a chat-record search entry and a skill-center link. onCreate inflates the layout, finds views
 * and reads the target id and chat type. It then lets the subclass create the assistant facade,
 * wires listeners and asks the facade to load the assistant. A successful load calls refreshView
 * to fill the views; a failed one shows a toast and closes the screen. The pin switch sends a top
 * operation through MsgManager2 via ThreadUtils.postAsync, and the result is applied on the main
 * thread to keep or revert the switch.
 */
package im.valmeno.ui.message.activity.assist.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.H5Urls;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.db.AssistantDO;
import im.valmeno.qtui.widget.button.SwitchButton;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.facade.assistant.AssistantFacade;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;
import im.valmeno.views.util.AppLauncher;

import java.util.Locale;

/**
 * 管理助手的聊天详情
 */
public abstract class BaseAssistChatDetailActivity<T extends AssistantFacade> extends LoginedTitleActivity {

    protected ImageView avatarView;
    protected TextView nameView;

    protected LinearLayout lookContentLayout;
    protected View newMsgLine;
    protected LinearLayout newMsgLayout;
    protected SwitchButton newMsgSwitch;
    protected View stickLine;
    protected LinearLayout stickLayout;
    protected SwitchButton stickSwitch;

    /**
     * Created by the subclass in createHelper; refreshView and the click handlers read chatId and
     * assistant.assistant from it, so it must exist before loadAssistant runs.
     */
    protected T assistant;
    protected String targetId;
    protected String chatType;
    protected TextView titleView;
    protected RelativeLayout backLayout;
    /**
     * Read once in readIntentParams from the stored chat session, and applied to the pin switch in
     * refreshView.
     */
    protected boolean stickEnabled;

    protected SuperTextView skillCenterView;

    /**
     * AssistChatDetailActivity calls this through super before showing its own rows, so the shared
     * views are filled first.
     */
    protected void refreshView() {
        backLayout.setVisibility(View.VISIBLE);
        stickSwitch.updateChecked(stickEnabled, false);

        Glide.with(this).load(assistant.assistant.avatar).placeholder(DrawableIds.ic_default_avatar_round)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new BitmapTransformation[]{new CircleCrop(this)})
                .into(avatarView);

        // An English locale shows enName and any other language shows name; the chat-record entry
        // picks the name the same way.
        if (LocaleManager.getOrCreateInstance(this).getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            nameView.setText(assistant.assistant.enName);
        } else {
            nameView.setText(assistant.assistant.name);
        }
        titleView.setText(StringIds.chat_detail_title);
    }

    /**
     * Declared as a field so it exists before onCreate passes it to loadAssistant. On failure the
     * toast uses the application context, and the screen then finishes.
     */
    SimpleCallback<AssistantDO> assistantCallback = new SimpleCallback<AssistantDO>() {
        @Override
        public void onSuccess(AssistantDO result) {
            refreshView();
        }

        @Override
        public void onFailure(Exception e) {
            super.onFailure(e);
            QtToast.showToast(getQtApplication(), getString(StringIds.chat_find_info_fail), 1500);
            finish();
        }
    };

    protected void findView(){
        avatarView = findViewById(ViewIds.iv_chat_detail_avatar);
        nameView = findViewById(ViewIds.iv_chat_detail_name);
        lookContentLayout = findViewById(ViewIds.ll_chat_detail_look_content);


        newMsgLine = findViewById(ViewIds.view_line_new_msg);
        newMsgLayout = findViewById(ViewIds.ll_chat_detail_chat_new_msg);
        stickLine = findViewById(ViewIds.view_line_stick);
        stickLayout = findViewById(ViewIds.ll_chat_detail_chat_stick);
        newMsgSwitch = findViewById(ViewIds.sbtn_chat_detail_chat_new_msg);
        stickSwitch = findViewById(ViewIds.sbtn_chat_detail_chat_stick);

        titleView = findViewById(ViewIds.tv_title);
        backLayout = findViewById(ViewIds.rl_back);
        skillCenterView=findViewById(ViewIds.stv_assist_chat_skill_center);
    }

    protected void initListener(){
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        stickSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap only flips the checked state; the checked-change listener below reacts to
                // that change and sends it.
                stickSwitch.setChecked(!stickSwitch.isChecked());
            }
        });
        stickSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                showProgressDialog("");
                // The send runs inside ThreadUtils.postAsync and its result is applied through
                // ThreadUtils.runOnMain. A checked switch is sent as 0 and an unchecked one as 1.
                ThreadUtils.postAsync(new Runnable() {
                    @Override
                    public void run() {
                        MsgManager2 instance = MsgManager2.getInstance(getLander());
                        BaseNewSO result = instance.sendTopOperation("", AppHelper.getCurrentTime(), checked ? 0 : 1,
                            assistant.chatId, assistant.chatType);
                        ThreadUtils.runOnMain(() -> {
                            dismissProgressDialog();
                            // A null result and a non-ok result both put the switch back to its
                            // previous value with an error toast, and only an ok result keeps the
                            // new state.
                            if (result == null) {
                                stickSwitch.updateChecked(!checked, false);
                                QtToast.showToast(BaseAssistChatDetailActivity.this,
                                    ErrorMessages.getErrorStringRes((Object) ""));

                            } else if (result.isOk()) {
                                assistant.setRemind(checked);
                            } else {
                                stickSwitch.updateChecked(!checked, false);
                                QtToast.showToast(BaseAssistChatDetailActivity.this,
                                    ErrorMessages.getErrorStringRes(result));
                            }
                        });
                    }
                });
            }
        });

        // Opens message search limited to this assistant's chat, passing its chatId and localized
        // name, then closes this screen.
        lookContentLayout.setOnClickListener((v) -> {
            String name = LocaleManager.getOrCreateInstance(activity).getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage()) ? assistant.assistant.enName : assistant.assistant.name;
            RouteBuilder builder = RouteBuilder.of(getActivity(), "/search/specified/message");
            builder.putString("targetId", assistant.chatId);
            builder.putString("targetName", name);
            builder.putValue("type", 9);
            builder.navigate();
            finish();
        });


        skillCenterView.setOnClickListener((t)->{
          // Opens the skill-center page at the path held in H5Urls.
          AppLauncher.launch(this, H5Urls.instance.skillCenterPath);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_assist_chat_detail);

        // Views are found first so initListener can attach to them. readIntentParams must precede
        // createHelper, because the facade is built from targetId, chatType and stickEnabled.
        findView();
        readIntentParams();

        createHelper();
        initListener();

        //开始查找
        assistant.loadAssistant(assistantCallback);
    }

    protected void readIntentParams(){
        targetId = getDataParams().getString("id");
        chatType =  getDataParams().getString("chatType");
        // The pin state comes from the session looked up for targetId with ChatType.manager,
        // whatever chatType was read above.
        stickEnabled = MsgManager2.getInstance(getLander()).getChatSessionByType(targetId, MessageInfo.ChatType.manager).isTop();
    }


    /**
     * Must assign assistant; onCreate calls it once, before loadAssistant.
     */
    protected abstract void createHelper();
}
