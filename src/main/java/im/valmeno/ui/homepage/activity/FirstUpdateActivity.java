/*
 * Lets a new or upgrading user pick a nickname and avatar, in one of two modes chosen by the
 * local_type parameter. UPDATE and COMPLETE_INFO form the logged-in mode: it shows a notice
 * dialog, binds a contact service to the current lander, loads server avatars, and submits a merge
 * that finishes with RESULT_OK. Any other value means registration: the activity joins a shared
 * activity stack, loads default avatars, and forwards name, avatar and account to the password
 * screen. onCreate reads localType before initByMode, which needs it. initAvatarList, which starts
 * the background avatar load, runs after contactService is set.
 */
package im.valmeno.ui.homepage.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AvatarsSO;
import im.valmeno.sdk.contact.model.LocalType;
import im.valmeno.sdk.contact.model.MergeAccountSO;
import im.valmeno.sdk.contact.model.UserMergeEvent;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.homepage.ColorRes2;
import im.valmeno.ui.homepage.EmojiIosIds;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.ui.homepage.adapter.AvatarChooseAdapter;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseActivity;
import im.valmeno.views.ui.activity.helper.LoginedActivityHelper;
import im.valmeno.views.ui.chooseimage.Utils;

import sync.prefs.SyncVersionStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@Route(path = "/home/firstupdate")
public class FirstUpdateActivity extends BaseActivity {

    private ImageView backButton;
    private Button completeButton;
    private TextView okText;
    private RecyclerView avatarList;
    private EditText nameEdit;
    private ImageView avatarView;
    /**
     * Entries shown in the grid: the loaded URLs followed by two icon resource ids as strings, for
     * the "more" and camera cells. Once showAvatars has filled the list, those two are its last
     * entries.
     */
    private List<String> avatarUrls;
    private TextView titleText;
    private AvatarChooseAdapter avatarAdapter;
    /**
     * The chosen avatar: a URL, a local file path, or the String delivered by the crop callback.
     * submitMerge and goToRegister refuse to continue while it is null or empty.
     */
    public String avatarUrl;
    public String nickname;
    LoginedActivityHelper loginHelper;
    private ContactService contactService;
    private LanderContainer lander;
    /**
     * The local_type launch parameter, compared with LocalType.TYPE UPDATE and COMPLETE_INFO to
     * pick the mode.
     */
    private String localType;
    private String account;
    private TextView loadFailText;
    /**
     * The full default list fetched in registration mode, from which addRandomAvatars takes three.
     */
    public List<String> defaultAvatars;
    /**
     * Set only in registration mode. goToRegister and finishAllActivities use it, and both are
     * reached only in that mode: okText is hidden otherwise, and the complete button submits a
     * merge instead.
     */
    private ActivityStackManager activityStack;
    /**
     * These icon ids are appended to avatarUrls as strings, so the adapter's list mixes URLs and
     * resource ids.
     */
    public static final Integer cameraIconRes = EmojiIosIds.icon_camera_nor;
    public static final Integer moreIconRes = EmojiIosIds.icon_more;


    /**
     * Receives the cropped image from Utils.startCilpImage. Non-String results are ignored; a
     * String replaces the preview and becomes both avatarUrl and the adapter's selection.
     */
    SimpleCallback avatarCallback = new SimpleCallback() {

        @Override
        public void onSuccess(Object o) {
            if (o instanceof String) {
                final String avatarUrl = (String) o;
                AvatarUtil.loadRoundAvatar(FirstUpdateActivity.this, avatarView, avatarUrl);
                FirstUpdateActivity.this.avatarUrl = avatarUrl;
                avatarAdapter.setSelectedAvatar(FirstUpdateActivity.this.avatarUrl);
                avatarAdapter.notifyDataSetChanged();
            }
        }

    };

    private void initViews() {
        backButton = findViewById(HomepageViewIds.iv_back);
        backButton.setVisibility(View.GONE);
        titleText = findViewById(HomepageViewIds.tv_title);
        okText = findViewById(HomepageViewIds.tv_ok);
        avatarList = findViewById(HomepageViewIds.rycv_choose_avatar);
        nameEdit = findViewById(HomepageViewIds.ed_name);
        completeButton = findViewById(HomepageViewIds.btn_complete);
        avatarView = findViewById(HomepageViewIds.iv_avatar);
        loadFailText = findViewById(HomepageViewIds.tv_load_avatar_fail);
    }

    private void initAvatarList() {
        avatarUrls = new ArrayList<>();
        defaultAvatars = new ArrayList<>();
        // The adapter shares the avatarUrls list. avatarUrl is still null at this point, and
        // showAvatars sets the real selection later.
        avatarAdapter = new AvatarChooseAdapter(this, avatarUrls, avatarUrl);
        avatarList.setAdapter(avatarAdapter);
        avatarAdapter.setOnItemClickListener(new OnAvatarItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Positions depend on the two icon entries at the end. The last opens the
                // update-avatar dialog; the second to last opens the local image picker with
                // request code 1110. E.g. with five entries, position 4 is camera, 3 is more, and
                // 0 to 2 are avatars.
                if (position == avatarUrls.size() - 1) {
                    Utils.showUpdateAvatarDialog(activity, false);
                } else if (position == avatarUrls.size() - 2) {
                    RouteBuilder builder = RouteBuilder.of(activity, "/home/localimage");
                    builder.putString("local_type", localType);
                    builder.putString("chooseAvatar", avatarUrl);
                    builder.navigateForResult(1110);

                } else {
                    avatarUrl = avatarUrls.get(position);
                    avatarAdapter.setSelectedAvatar(avatarUrl);
                    avatarAdapter.notifyDataSetChanged();
                    refreshAvatar();
                }
            }

        });

        // Loading starts only after the adapter and click listener exist, because showAvatars
        // feeds that adapter.
        loadAvatars();
    }

    private void initListeners() {
        completeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Trimmed before validation, so a name of only spaces reaches the validator as
                // empty.
                nickname = nameEdit.getText().toString().trim();
                // 昵称校验
                if (!ErrorMessages.validateAccountName(FirstUpdateActivity.this, nickname)) {
                    return;
                }
                if (LocalType.TYPE.UPDATE.toString().equals(localType) || LocalType.TYPE.COMPLETE_INFO.toString().equals(localType)) {
                    submitMerge();

                } else {
                    goToRegister();
                }
            }
        });

        okText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closing during registration asks for confirmation. OK finishes every activity in
                // the shared stack; no listener is given for cancel.
                Dialog d = DialogFactory.createTitledDialog(FirstUpdateActivity.this, getResources()
                        .getString(HomepageResources.alert), getResources().getString(HomepageResources.register_close), getResources()
                        .getString(HomepageResources.ok), getResources().getString(HomepageResources.cancel), false, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishAllActivities();
                    }
                }, null);
                d.show();
            }
        });
        // The retry text is visible only after a load left the list empty; tapping it runs the
        // whole load again.
        loadFailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAvatars();
            }
        });
    }

    private void goToRegister() {
        // Registration needs an avatar; with none, a setting_avatar toast is shown for 1000 and
        // nothing navigates.
        if (null == avatarUrl || avatarUrl.isEmpty()) {
            QtToast.showToast(this, getResources().getString(HomepageResources.setting_avatar), 1000);
        } else {
            RouteBuilder builder = RouteBuilder.of(this, "/login/registersetpass");
            builder.putString("name", nickname);
            builder.putString("avatar", avatarUrl);
            builder.putString("account", account);
            // Passes the same activity stack on to the password screen.
            builder.putFacade(activityStack);
            builder.navigate();
        }
    }

    private void showAvatars() {
        // With no avatars loaded, the grid is hidden, the retry text is shown, and the icon cells
        // are not added.
        if (avatarUrls.size() == 0) {
            loadFailText.setVisibility(View.VISIBLE);
            avatarList.setVisibility(View.GONE);
            return;
        }
        loadFailText.setVisibility(View.GONE);
        avatarList.setVisibility(View.VISIBLE);
        // The icons go at the end in this order, matching onItemClick: second to last is more,
        // last is camera.
        avatarUrls.add(avatarUrls.size(), moreIconRes + "");//更多按钮
        avatarUrls.add(avatarUrls.size(), cameraIconRes + "");
        // The first loaded avatar becomes the default choice, replacing any earlier selection.
        // E.g. a random pick of n=10 makes index 10 of the defaults the initial avatar.
        avatarUrl = avatarUrls.get(0);
        // The span count equals the entry count, so all cells share one row; three avatars plus
        // two icons give five columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, avatarUrls.size());
        avatarList.setLayoutManager(gridLayoutManager);
        avatarAdapter.setAvatars(avatarUrls);
        avatarAdapter.setSelectedAvatar(avatarUrl);
        avatarAdapter.notifyDataSetChanged();
        refreshAvatar();
    }

    private void updateButtonText() {
        if (LocalType.TYPE.UPDATE.toString().equals(localType) || LocalType.TYPE.COMPLETE_INFO.toString().equals(localType)) {
            completeButton.setText(getResources().getString(HomepageResources.complete));
        } else {
            completeButton.setText(getResources().getString(HomepageResources.next));
        }
    }

    private void initByMode() {
        // Registration branch: the launch parameters supply the activity stack this screen pushes
        // itself onto, and the account forwarded later.
        if (!LocalType.TYPE.UPDATE.toString().equals(localType) && !LocalType.TYPE.COMPLETE_INFO.toString().equals(localType)) {
            activityStack = getDataParams().getActionRunner();
            activityStack.pushActivity(this);
            account = getDataParams().getString("account");
            titleText.setText(getResources().getString(HomepageResources.register));
            okText.setText(getResources().getString(HomepageResources.close));
            okText.setTextColor(getResources().getColor(ColorRes2.app_color));
        } else {
            // Logged-in branch: the login helper is registered on the lander bus here and
            // unregistered in onDestroy. contactService is resolved for this lander's id and is
            // set only in this branch, the only one whose calls use it.
            showFirstUpgradeDialog();
            loginHelper = new LoginedActivityHelper(this);
            lander = loginHelper.getLander();
            lander.getBus().register(loginHelper);
            contactService = QtRouter.getInstance().navigation(lander.getId(), ContactService.class);
            new SyncVersionStore(lander.getPreferences());
            titleText.setText(getResources().getString(HomepageResources.setting));
            okText.setVisibility(View.GONE);
        }
        // The button text depends on localType, which onCreate has already read.
        updateButtonText();
    }

    private void refreshAvatar() {
        AvatarUtil.loadRoundAvatar(this, avatarView, avatarUrl);
    }

    private void showFirstUpgradeDialog() {
        // COMPLETE_INFO shows notify_complete_information and UPDATE shows frist_upgrade; in both,
        // OK only makes the name field focusable by touch.
        if (LocalType.TYPE.COMPLETE_INFO.toString().equals(localType)) {
            Dialog dialog = DialogFactory.createPositiveDialog(this,
                    getResources().getString(HomepageResources.notify_complete_information),
                    getResources().getString(HomepageResources.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            nameEdit.setFocusableInTouchMode(true);
                        }
                    });
            dialog.show();
        } else {
            Dialog dialog = DialogFactory.createPositiveDialog(this,
                    getResources().getString(HomepageResources.frist_upgrade),
                    getResources().getString(HomepageResources.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            nameEdit.setFocusableInTouchMode(true);
                        }
                    });
            dialog.show();
        }
    }

    private void submitMerge() {
        // A missing avatar here shows the message mapped from 500, not the registration toast.
        if (null == avatarUrl || avatarUrl.isEmpty()) {
            QtToast.showToast(this, ErrorMessages.getErrorStringRes(500));
            return;
        }
        showProgressDialog("");
        runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtils.logDebug("updateAvatar=" + avatarUrl);
                    LogUtils.logDebug("chooseAvatar=" + avatarUrl);
                    // Only code 0 counts as success; any other code is shown through
                    // ErrorMessages.getErrorStringRes.
                    final MergeAccountSO result = contactService.mergeAccount(nickname, avatarUrl);
                    if (result != null && result.code == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                                finishWithResult();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                                QtToast.showToast(FirstUpdateActivity.this, ErrorMessages.getErrorStringRes(result.code));
                            }
                        });
                    }
                } catch (IOException e) {
                    // An IOException falls back to the message for 500, the same as a missing
                    // avatar.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            QtToast.showToast(FirstUpdateActivity.this, ErrorMessages.getErrorStringRes(500));
                        }
                    });
                }
            }
        });
    }

    private void finishWithResult() {
        // RESULT_OK reports the finished merge to the caller. UserMergeEvent goes on the lander
        // bus only in logged-in mode, where lander is set.
        setResult(Activity.RESULT_OK, new Intent());
        if (lander != null) {
            lander.getBus().post(new UserMergeEvent());
        }
        finish();
    }

    public void finishAllActivities() {
        // Nothing happens if the stack is null or empty. Otherwise each stacked activity is
        // finished and the list is cleared, so none is finished twice.
        if (activityStack.getAcitivityStack() == null || activityStack.getAcitivityStack().isEmpty()) {
            return;
        }
        for (Activity p : activityStack.getAcitivityStack()) {
            p.finish();
        }
        activityStack.getAcitivityStack().clear();
    }

    public void loadAvatars() {
        showProgressDialog(getResources().getString(HomepageResources.loading));

        runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Logged-in modes ask the contact service for avatars; registration fetches
                    // the default set and takes three of them at random.
                    if (LocalType.TYPE.UPDATE.toString().equals(localType) || LocalType.TYPE.COMPLETE_INFO.toString().equals(localType)) {
                        final AvatarsSO avatars = contactService.getAvatars();
                        if (avatars != null && avatars.data != null && avatars.data.resultList.size() > 0) {
                            addAvatars(avatars.data.resultList);
                        }
                    } else {
                        final AvatarUtil.DefaultAvatarsSO avatars = AvatarUtil.fetchDefaultAvatars(FirstUpdateActivity.this, "100");
                        if (avatars != null && avatars.data.avatarList != null && avatars.data.avatarList.size() > 0) {
                            addRandomAvatars(avatars.data.avatarList);
                        }
                    }
                } catch (IOException e) {
                    // On IOException the list keeps what it had and showAvatars still runs, so a
                    // failed first load ends in the retry text.
                    e.printStackTrace();
                }
                // Posted whether or not the load succeeded, so the progress dialog is always
                // dismissed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        showAvatars();
                    }
                });
            }
        });
    }

    /**
     * All fetched avatars are appended to defaultAvatars, then three neighbours are taken around a
     * random n in 0..35. n=0 takes 0, 1, 2; n=35 takes 35, 34, 33; otherwise it takes n, n-1, n+1,
     * e.g. n=10 takes 10, 9, 11. defaultAvatars must hold at least 36 entries.
     */
    private void addRandomAvatars(List<String> avatars) {
        for (int i = 0; i < avatars.size(); i++) {
            defaultAvatars.add(avatars.get(i));
        }
        Random rand = new Random();
        int n = rand.nextInt(36);
        avatarUrls.add(defaultAvatars.get(n));
        if (n == 0) {
            avatarUrls.add(defaultAvatars.get(n + 1));
            avatarUrls.add(defaultAvatars.get(n + 2));
        } else if (n == 35) {
            avatarUrls.add(defaultAvatars.get(n - 1));
            avatarUrls.add(defaultAvatars.get(n - 2));
        } else {
            avatarUrls.add(defaultAvatars.get(n - 1));
            avatarUrls.add(defaultAvatars.get(n + 1));
        }
    }

    /**
     * Server avatars are appended in order, with no cap.
     */
    private void addAvatars(List<String> avatars) {
        for (int i = 0; i < avatars.size(); i++) {
            avatarUrls.add(avatars.get(i));
        }
    }

    /**
     * The click callback through which the adapter reports which grid position was tapped.
     */
    public interface OnAvatarItemClickListener {

        void onItemClick(View view, int position);
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    @Override
    public void doOnBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any init step, because every mode check depends on it.
        localType = getDataParams().getString("local_type");
        setContentView(LayoutRes2.fragment_home_frist);
        initViews();
        initByMode();
        initListeners();
        initAvatarList();
        // Keeps the keyboard hidden on entry; in logged-in mode the notice dialog's OK makes the
        // name field touch-focusable.
        this.getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The locale check runs on every result, including cancels.
        LocaleManager.checkedLocaleAndSwitch(this);
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }

        // Request 17 takes the image from Utils.imgFile and 18 takes the first entry of
        // KEY_CHOOSE_LIST; both go to cropping. avatarUrl holds the raw path until avatarCallback
        // delivers the cropped result.
        if (requestCode == 17) {
            avatarUrl = Utils.imgFile.getPath();
            Utils.startCilpImage(this, avatarUrl, backButton, avatarCallback);
        } else if (requestCode == 18) {
            ArrayList<String> images = data.getStringArrayListExtra("KEY_CHOOSE_LIST");
            avatarUrl = images.get(0);
            Utils.startCilpImage(this, avatarUrl, backButton, avatarCallback);
        } else if (requestCode == 1110) {
            avatarUrl = data.getStringExtra("chooseAvatar");
            refreshAvatar();
            avatarAdapter.setSelectedAvatar(avatarUrl);
            avatarAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Only logged-in mode registered the helper, so the null checks skip the unregister in
        // registration mode.
        if (lander != null && loginHelper != null) {
            lander.getBus().unregister(loginHelper);
        }
        super.onDestroy();
    }
}
