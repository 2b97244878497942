/*
 * Shows the logged-in user's avatar full-size and lets them replace it. Tapping the photo or the
 * point icon opens the update dialog from Utils; the chosen image path arrives in
 * onActivityResult, goes to Utils.startCilpImage after a short delay, and the clip result flows
 * through clipCallback into the static chooseCallback. A String result starts uploadAvatar, which
 * shows a progress dialog and runs UpdateAvatarTask on a background thread. That task posts
 * AvatarUpdateResult or AvatarUpdateFailure back to the UI thread, and between them they read
 * progressDialog, contactService and avatarPath from this activity. The static activityRef and
 * chooseCallback are shared across instances and are set in onCreate and the constructor.
 */
package im.valmeno.ui.homepage.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.callback.BitmapCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.AccountInfoChangeEvent;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.view.photoview.OnPhotoTapListener;
import im.valmeno.qtui.widget.view.photoview.PhotoView;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.homepage.EmojiIosIds;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.chooseimage.Utils;

import java.lang.ref.WeakReference;

@Route(path = "/home/avatar_info")
public class AvatarInfoActivity extends BaseLoginedActivity {

    private ProgressBar loadingBar;
    private PhotoView photoView;
    private RelativeLayout backLayout;
    private TextView titleView;
    private ImageView pointView;
    /**
     * Created by showProgressDialog2 before each upload and cancelled by AvatarUpdateResult or
     * AvatarUpdateFailure, which is why it is package-private.
     */
    Dialog progressDialog;
    /**
     * Resolved in initData; UpdateAvatarTask calls updateAvatar on it from a background thread.
     */
    ContactService contactService;
    /**
     * Path handed to AvatarUtil.loadAvatar in initView. It starts as the chooseAvatar param, is
     * replaced by the picked file path, and after a successful upload becomes the uploaded avatar
     * string.
     */
    String avatarPath;
    /**
     * Set by chooseCallback; when true, onActivityResult clears avatarPath after handling a
     * result.
     */
    boolean useDefaultAvatar;

    public AvatarInfoActivity() {
        // 静态回调始终指向最近创建的页面实例
        chooseCallback = new SimpleCallback() {
            @Override
            public void onSuccess(Object result) {
                AvatarInfoActivity activity = AvatarInfoActivity.this;
                LogUtils.logDebug("chooseAvatar:" + activity.avatarPath);
                // A String result is the clipped image path and triggers an upload; any other
                // result, including null, switches to the default avatar and clears avatarPath.
                if (result instanceof String) {
                    activity.useDefaultAvatar = false;
                    activity.uploadAvatar((String) result);
                } else {
                    activity.useDefaultAvatar = true;
                    activity.avatarPath = null;
                }
            }
        };
    }

    @Override
    public void doOnBackPressed() {
        super.doOnBackPressed();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Re-applies the app locale before anything else; a cancelled result skips all handling,
        // so avatarPath is left unchanged.
        LocaleManager.checkedLocaleAndSwitch(this);
        if (resultCode != Activity.RESULT_CANCELED) {
            // Request 17 takes the path of the file held in Utils.imgFile, and nothing happens
            // when that file is null.
            if (requestCode == 17) {
                if (Utils.imgFile != null) {
                    avatarPath = Utils.imgFile.getPath();
                    LogUtils.logDebug("chooseAvatar:" + avatarPath);
                    startClip(avatarPath);
                }
            } else {
                //从图库里获取的头像
                if (requestCode == 18) {
                    // Only the first entry of the KEY_CHOOSE_LIST extra is used.
                    avatarPath = data.getStringArrayListExtra("KEY_CHOOSE_LIST").get(0);
                    startClip(avatarPath);
                }
            }

            // startClip only posts its work and captures the path as an argument, so clearing the
            // field here does not change which image is clipped.
            if (useDefaultAvatar) {
                avatarPath = null;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Publishes this instance in the static activityRef that startClip reads; onDestroy clears
        // it.
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_avatar_info);
        // findView must run before initView, which uses loadingBar and photoView, and initData
        // must set avatarPath before initView loads it.
        findView();
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Cleared so the static field stops referring to this instance; startClip then falls back
        // to its own enclosing instance.
        activityRef = null;
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the pending image file path under CACHE_PATH; nothing is stored when
        // Utils.imgFile is null.
        if (Utils.imgFile != null) {
            outState.putString(CACHE_PATH, Utils.imgFile.getPath());
        }
        super.onSaveInstanceState(outState);
    }

    private void findView() {
        loadingBar = findViewById(HomepageViewIds.pb_loading);
        photoView = findViewById(HomepageViewIds.pv_big_avator);
        // Tapping the photo and tapping pointView both open the same update dialog.
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                showUpdateDialog();
            }
        });

        backLayout = findViewById(HomepageViewIds.rl_back);
        titleView = findViewById(HomepageViewIds.tv_title);
        pointView = findViewById(HomepageViewIds.iv_point);
        titleView.setText(getString(HomepageResources.personal_image));
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pointView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdateDialog();
            }
        });
    }

    private void initData() {
        // ContactService is looked up through the router, keyed by the logged-in account id.
        contactService = QtRouter.getInstance().navigation(getLander().getId(), ContactService.class);
        avatarPath = getDataParams().getString("chooseAvatar");
    }

    final void initView() {
        // The loading bar stays visible until one of the two callbacks runs, and a failed load
        // shows ic_load_failed instead. AvatarUpdateResult calls initView again after a successful
        // upload to reload the new avatarPath.
        loadingBar.setVisibility(View.VISIBLE);
        AvatarUtil.loadAvatar(this, avatarPath, new BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                super.onBitmapLoaded(bitmap);
                loadingBar.setVisibility(View.GONE);
                photoView.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadFailed(Object errorCode) {
                super.onLoadFailed(errorCode);
                loadingBar.setVisibility(View.GONE);
                photoView.setImageResource(EmojiIosIds.ic_load_failed);
            }
        });
    }

    private void showUpdateDialog() {
        Utils.showUpdateAvatarDialog(this, false);
    }

    /**
     * 显示正在 更新头像操作的进程界面
     */
    private void showProgressDialog2() {
        progressDialog = DialogFactory.createMessageProgress(this,
                getResources().getString(HomepageResources.updataing), false);
        progressDialog.show();
    }

    /**
     * Writes the new avatar into the locally stored account record and then posts
     * AccountInfoChangeEvent. A DbException is printed and swallowed, so the event is not posted
     * in that case.
     */
    final void saveAvatar(String avatar) {
        //更新数据库
        try {
            MyAccountDO myAccountDO = contactService.getMyAccountInfo();
            myAccountDO.avatar = avatar;
            contactService.updateMyAccountInfo(myAccountDO);
            getLander().getEventBus().post(new AccountInfoChangeEvent());
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the clip result to the static chooseCallback, so the handling runs on whichever
     * instance set it last, which need not be this one.
     */
    SimpleCallback clipCallback = new SimpleCallback() {
        @Override
        public void onSuccess(Object result) {
            chooseCallback.onSuccess(result);
        }
    };

    /**
     * Delays the clip launch by 50 ms on titleView's handler. It then uses the instance in
     * activityRef if one is set, otherwise this one, and passes that instance's titleView and
     * clipCallback.
     */
    private void startClip(final String path) {
        titleView.postDelayed(new Runnable() {
            @Override
            public void run() {
                WeakReference<AvatarInfoActivity> activityRef = AvatarInfoActivity.this.activityRef;
                AvatarInfoActivity activity = activityRef != null ? activityRef.get()
                    : AvatarInfoActivity.this;
                Utils.startCilpImage(activity, path, activity.titleView, activity.clipCallback);
            }
        }, 50L);
    }

    static WeakReference<AvatarInfoActivity> activityRef;

    private static final String CACHE_PATH = "cachePath";


    static SimpleCallback chooseCallback;

    /**
     * 上传头像
     */
    private void uploadAvatar(String avatar) {
        // The dialog is created before the task is queued, so progressDialog is already set when
        // AvatarUpdateResult or AvatarUpdateFailure cancels it.
        showProgressDialog2();
        runOnBackgroundThread(new UpdateAvatarTask(this, avatar));
    }
}
