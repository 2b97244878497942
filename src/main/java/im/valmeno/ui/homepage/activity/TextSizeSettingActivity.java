/*
 * Lets the user pick one of three text scales on a block seek bar and previews each choice live in
 * a chat list before saving. onCreate resolves the contact service, then initView turns the stored
 * scale into a bar position and fills three preview messages. Moving the bar maps the position
 * back to a scale and pushes it to the adapter. Saving stores the scale and resets the stored page
 * index to 0, then, after a one-second loading dialog, finishes and reopens the main page by URI.
 */
package im.valmeno.ui.homepage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.configuration.FontManager;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.homepage.EmojiIosIds;
import im.valmeno.ui.homepage.HomepageColors;
import im.valmeno.ui.homepage.HomepageStrings;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.ui.homepage.TextSizeChangeSeekBar;
import im.valmeno.ui.homepage.adapter.ChatMessageAdapter;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/text_size_setting")
public class TextSizeSettingActivity extends BaseLoginedActivity implements View.OnClickListener {

    private TextView titleView;

    private TextView saveView;

    private ListView chatListView;

    private TextSizeChangeSeekBar textSizeSeekBar;

    private ChatMessageAdapter previewAdapter;

    /**
     * Backing list shared with previewAdapter; initData appends to it and then notifies the
     * adapter.
     */
    private List<ChatMessageAdapter.MessageItem> previewMessages = new ArrayList<>();

    /**
     * Bar position last applied to the preview: 0, 1 or 2.
     */
    private int currentPosition = 0;

    private int recordBlockSize = 0;

    private ContactService contactService;

    /**
     * Scale that Save writes; it starts as the stored scale and is replaced each time the bar
     * moves to a new block.
     */
    private float fontScale = 1.0f;

    /**
     * Maps the stored scale to a bar position and caches the scale in fontScale. For example, 1.0
     * or less gives 0, 1.1 gives 1 and 1.3 gives 2; anything above 1.4 matches no branch and stays
     * 0.
     */
    private int getCurrentCheckPosition() {
        fontScale = FontManager.getFontScale(this);
        int currentCheckPos = 0;
        if (fontScale <= 1.0F) {
            currentCheckPos = 0;
        } else if (fontScale <= 1.2F) {
            currentCheckPos = 1;
        } else if (fontScale <= 1.4F) {
            currentCheckPos = 2;
        }
        return currentCheckPos;
    }

    private void initView() {
        findViewById(HomepageViewIds.iv_back).setOnClickListener(this);
        titleView = (TextView) findViewById(HomepageViewIds.tv_title);
        titleView.setText(HomepageStrings.text_size);

        saveView = (TextView) findViewById(HomepageViewIds.tv_ok);
        saveView.setText(HomepageStrings.save);
        saveView.setClickable(true);
        saveView.setOnClickListener(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            saveView.setTextColor(getColor(HomepageColors.app_color));
        } else {
            saveView.setTextColor(getResources().getColor(HomepageColors.app_color));
        }

        textSizeSeekBar = (TextSizeChangeSeekBar) findViewById(HomepageViewIds.textSizeChangeBar);
        currentPosition = getCurrentCheckPosition();
        recordBlockSize = currentPosition;
        LogUtils.logDebug("初始化值，recordBlockSize = " + recordBlockSize);
        textSizeSeekBar.setTouchBlockSize(currentPosition);
        // Only a move to a different block rebuilds the preview, so repeated callbacks for the
        // same block do nothing.
        textSizeSeekBar.setListener(new TextSizeChangeSeekBar.OnBlockChangeListener() {
            @Override
            public void onBlockChanged(int progress) {
                LogUtils.logDebug("current value ，progress = " + progress);
                if (currentPosition != progress){
                    changeTextSize(progress);
                    currentPosition = progress;
                }
            }
        });

        chatListView = (ListView) findViewById(HomepageViewIds.lv_chat_listview);
        previewAdapter = new ChatMessageAdapter(this, previewMessages, getLander());
        chatListView.setAdapter(previewAdapter);

        // Runs last because it fills previewAdapter, which must already exist.
        initData();
    }

    /**
     * Builds the three preview items from string resources; only the first carries the user's
     * avatar URL and has type 0.
     */
    private void initData() {
        ChatMessageAdapter.MessageItem a1 = new ChatMessageAdapter.MessageItem();
        AccountDO myAccount = null;
        try {
            myAccount = contactService.getMyAccountInfo();
            // Without the user's account the screen closes before any item is added; a DbException
            // takes the same path.
            if (null == myAccount) {
                finish();
                return;
            }
        } catch (DbException ex) {
            ex.printStackTrace();
            finish();
            return;
        }
        a1.setText(getResources().getString(HomepageStrings.preview_text_size));
        a1.setAvatarResId(EmojiIosIds.icon_nudge_avatar);
        a1.setAvatarUrl(myAccount.avatar);
        a1.setType(0);

        ChatMessageAdapter.MessageItem a2 = new ChatMessageAdapter.MessageItem();
        a2.setText(getResources().getString(HomepageStrings.drag_the_block));
        a2.setAvatarResId(EmojiIosIds.icon_nudge_avatar);
        a2.setType(1);

        ChatMessageAdapter.MessageItem a3 = new ChatMessageAdapter.MessageItem();
        a3.setText(getResources().getString(HomepageStrings.text_size_will_change_after_your_setting));
        a3.setAvatarResId(EmojiIosIds.icon_nudge_avatar);
        a3.setType(1);

        previewMessages.add(a1);
        previewMessages.add(a2);
        previewMessages.add(a3);

        previewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == HomepageViewIds.iv_back) {
            finish();
        } else if (id == HomepageViewIds.tv_ok) {
            getLoadingDialog().show();
            FontManager.saveFontScale(fontScale, getApplicationContext());
            // The page index is reset before the delayed reopen below.
            getLander().getPreferences().edit().putInt("last_page_index", 0).apply();
            // reopen the main page
            ThreadUtils.postDelayedOnMain(() -> {
                getLoadingDialog().cancel();
                finish();
                // Runs one second later on the main thread: the dialog is cancelled first, then
                // this screen finishes and a VIEW intent for the configured base URL plus main
                // starts with the new-task flag.
                Uri.Builder builder =
                        Uri.parse(AppHelper.app.getConfig().baseUrl + "main")
                                .buildUpon();
                Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }, 1000L);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_text_size_setting);
        // Must be set before initView, because initView calls initData, which reads the account
        // from this service.
        contactService = QtRouter.getInstance().navigation(getLander().getId(), ContactService.class);
        initView();
        getLander().getEventBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (previewAdapter != null) {
            // Releases the preview adapter's event-bus registration when the screen is destroyed.
            previewAdapter.unregisterEventBus();
        }
    }

    private Dialog loadingDialog;

    /**
     * Creates the progress dialog on first use and reuses that instance, so show and cancel act on
     * the same dialog.
     */
    protected Dialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createMessageProgress(this, null, false);
        }
        return loadingDialog;
    }

    /**
     * Updates fontScale and redraws the preview with it; nothing is stored until Save is tapped.
     */
    private void changeTextSize(int progress) {
        fontScale = progressToFontScale(progress);
        previewAdapter.setScale(fontScale);
        previewAdapter.notifyDataSetChanged();
    }

    /**
     * Inverse of getCurrentCheckPosition: 0 gives 1.0, 1 gives 1.2 and 2 gives 1.4, and any other
     * value falls back to 1.0.
     */
    private float progressToFontScale(int progress) {
        float textSize = 1.0F;
        switch (progress) {
            case 0:
                textSize = 1.0F;
                break;
            case 1:
                textSize = 1.2F;
                break;
            case 2:
                textSize = 1.4F;
                break;
        }
        return textSize;
    }

}
