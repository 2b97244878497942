/*
 * Collects an avatar, nickname and password during registration, submits them through the shared
 * action runner, then logs in and opens the main screen. Avatar images come from the camera
 * (request 10) or the album (request 6), and both are routed to a crop page (request 7) whose
 * result becomes avatarPath. submitRegistration validates the inputs and hands them to
 * saveUserInfo, which runs "set_info" on a background thread and then calls login with the account
 * given when the screen opened. The runner from initData2 holds the activity stack: this screen
 * pushes itself, removes itself on destroy, and finishAllActivities clears it after login.
 */
package im.valmeno.ui.login.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Environment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;

import app.res.AlbumManager;
import app.res.MediaScanQueue;
import e.a.a.picker.album.AlbumBuilder;
import e.a.a.picker.capture.CameraBuilder;
import app.emoji.ios8.IosEmojiIds;
import app.emoji.ios8.LayoutRes2;
import app.emoji.ios8.StringIds;
import app.emoji.ios8.ViewIds;
import e.a.n.login.bind.LoginPresenter;
import app.ui.widgets.AlbumImageLoader;
import app.ui.widgets.NetworkChecker;

import im.valmeno.album.bean.AlbumConfig;
import im.valmeno.album.bean.AlbumFile;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.login.model.server.LoginResult;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.login.activity.base.BaseUserLoginRegisterActivity;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * 注册 设置联系人名称 昵称 密码
 */
@Route(path = "/login/register/info/setting")
public class PersonalInfoRegistrationActivity extends BaseUserLoginRegisterActivity {

    private ImageView ivAvatar;
    private EditText etNickname;
    private EditText etPassword;
    private TextView tvTitle, tvOk;
    /**
     * Action runner taken from the screen parameters in initData2; it runs the "set_info" and
     * "skip_get_token" actions and keeps the activity stack that this screen joins and later
     * clears.
     */
    ActivityStackManager activityManager;
    private MediaScanQueue photoHelper;
    /**
     * Path of the cropped or chosen avatar; it stays null until a crop or avatar result arrives,
     * and submitRegistration will not continue while it is empty.
     */
    private String avatarPath;
    private ImageView ivEye;

    /**
     * Time in milliseconds of the last registration attempt that got past the debounce gate; it
     * starts at 0, so the first tap always passes.
     */
    private long lastClickTime;
    /**
     * Shared by both network flows; each flow replaces it with a new non-cancelable progress
     * dialog, and each success or failure path checks isShowing before dismissing it.
     */
    Dialog progressDialog;
    /**
     * Account passed in by the previous screen; it is used with the newly set password to log in
     * once "set_info" succeeds.
     */
    private String account;
    LoginPresenter loginService;

    /**
     * Asks the user to confirm leaving the unfinished registration; only the confirm button has a
     * listener, and it finishes this screen, while the cancel button is given none.
     */
    private void showExitDialog() {
        DialogFactory.createTitledDialog(this, null,
                getResources().getString(StringIds.login_register_fill_info_tips),
                getResources().getString(StringIds.ok), // 确定
                getResources().getString(StringIds.cancel), // 取消
                true,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                },
                null).show();
    }

    /**
     * Builds the labels in the order the picker relies on: index 0 is the camera, index 1 the
     * album and index 2 cancel, which showAvatarPicker does not handle.
     */
    private String[] getAvatarChoices() {
        List<String> list = new ArrayList<>();
        String choice1 = getResources().getString(StringIds.login_v2_take_photos);
        String choice2 = getResources().getString(StringIds.login_v2_selector_from_album);
        // 头像选择器
        String bt1 = getResources().getString(StringIds.login_v2_cancel);

        // 拍照
        list.add(choice1);
        // 从相册选择
        list.add(choice2);
        // 取消
        list.add(bt1);

        return list.toArray(new String[list.size()]);
    }

    /**
     * Lets the user skip filling in details by running "skip_get_token" on the "login" thread
     * behind a blocking progress dialog. On success it opens the main screen and finishes only
     * this activity. It returns at once when NetworkChecker reports no connection.
     */
    private void skipLoginWithToken() {
        if (!NetworkChecker.checkNetwork(this)) {
            return;
        }

        progressDialog = DialogFactory.createMessageProgress(this, "", false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        ThreadUtils.runOnNamedThread("login", new Runnable() {
            @Override
            public void run() {
                try {
                    // Failures reported through the callback and exceptions thrown by run itself
                    // both end in an error dialog, built from the string that ErrorMessages maps
                    // to the exception.
                    activityManager.run("skip_get_token", new SimpleCallback<Object>() {
                        @Override
                        public void onSuccess(Object msg) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            RouteBuilder routeBuilder = RouteBuilder.of(PersonalInfoRegistrationActivity.this, "/app/main");
                            // CLEAR_TOP removes any activities above an existing main screen
                            // instance, so the registration screens do not stay stacked over it.
                            routeBuilder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            routeBuilder.navigate();
                            finish();
                        }

                        @Override
                        public void onFailure(final Exception error) {
                            // The callback runs on the "login" thread's side, so the dialog work
                            // is posted to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    DialogFactory.createPositiveDialog(PersonalInfoRegistrationActivity.this, getString(ErrorMessages.getErrorStringRes(error)),
                                            getString(StringIds.ok), null).show();
                                }
                            });
                        }
                    });
                } catch (final Exception e) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ThreadUtils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            DialogFactory.createPositiveDialog(PersonalInfoRegistrationActivity.this, getString(ErrorMessages.getErrorStringRes(e)),
                                    getString(StringIds.ok), null).show();
                        }
                    });
                }
            }
        });

    }

    /**
     * Shows the picker built by getAvatarChoices. The camera choice opens the camera directly. The
     * album choice first requests the storage permissions in PERMISSIONS and shows a two-second
     * toast if they are denied.
     */
    private void showAvatarPicker() {
        DialogFactory.createListDialog(PersonalInfoRegistrationActivity.this, getAvatarChoices(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            openCamera();
                        } else if (which == 1) {
                            QTPermission.with(PersonalInfoRegistrationActivity.this).permission(PERMISSIONS).onGranted(new Action() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    openGallery();
                                }
                            }).onDenied(new Action() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    String string = getString(StringIds.miss_storage_permission);
                                    QtToast.showToast(PersonalInfoRegistrationActivity.this, string, 2000);
                                }
                            }).start();
                        }
                    }
                }).show();
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // 清空原先的
        String filePath = "";
        // 在有SDCard返回可访问文件
        if (FileUtils.isExternalStorageMounted()) {
            // Photos go to the shared DCIM/Camera folder, which is created on demand; if storage
            // is not mounted, filePath stays empty and the else branch shows the toast instead.
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
            File file = new File(filePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        String errorMessage = getResources().getString(StringIds.login_v2_sdcard_unable);
        if (!TextUtils.isEmpty(filePath)) {
            Date date = new Date();
            // The name is built from a timestamp to the second; for example, a capture at 14:05:09
            // gives a file name ending in _140509.jpg.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss");
            String time = formatter.format(date);
            String fileName = "IMG_" + time + ".jpg";

            // 文件全路径
            String filePathName = new File(filePath, fileName).getAbsolutePath();

            CameraBuilder captureBuilder = AlbumManager.createPreviewPresenter(this)
                    .create();
            // 设置强存放路径
            captureBuilder.setFilePath(filePathName);
            // 设置拍照请求码
            captureBuilder.setRequestCode(10);
            // Request code 10 is matched in onActivityResult, which passes the photo path to
            // MediaScanQueue.scanPath and then to the crop page.
            captureBuilder.startCamera();
        } else {
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG)
                    .show();
        }
    }

    // 注册
    private void submitRegistration() {

        // 放重复点击
        long currentClickTime = System.currentTimeMillis();
        // 设置间隔为1.01秒
        if (currentClickTime - lastClickTime < 1010) {
            // Taps within 1010 ms of the last recorded attempt are dropped. For example, an
            // attempt at t=5000 that fails validation sets lastClickTime to 5000, so a tap at
            // t=5800 (800 < 1010) is ignored, while one at t=6100 proceeds. Every branch below
            // records the time, whether it fails or submits.
            return;
        }

        hideSoftInput();

        // 检查设置头像
        if (TextUtils.isEmpty(avatarPath)) {
            // The avatar is checked first, so a missing avatar is reported before any nickname or
            // password problem.
            DialogFactory.createPositiveDialog(PersonalInfoRegistrationActivity.this,
                    getString(StringIds.login_v2_setting_avatar),
                    getString(StringIds.ok), null).show();
            lastClickTime = currentClickTime;
            return;
        }

        // 检查设置名称
        String nickname = ErrorMessages.trimFullWidthSpaces(etNickname.getText().toString());
        // Full-width spaces are trimmed before validation; no message is shown here on failure, so
        // any feedback comes from validateName, and validatePassword works the same way below.
        if (!ErrorMessages.validateName(PersonalInfoRegistrationActivity.this, nickname)) {
            lastClickTime = currentClickTime;
            return;
        }

        // 设置密码
        String password = ErrorMessages.trimFullWidthSpaces(etPassword.getText().toString());
        if (!ErrorMessages.validatePassword(PersonalInfoRegistrationActivity.this, password)) {
            lastClickTime = currentClickTime;
            return;
        }

        if (!NetworkChecker.checkNetwork(this)) {
            lastClickTime = currentClickTime;
            return;
        }


        // Recorded before the network call, so repeated taps during submission are dropped for the
        // next 1010 ms.
        lastClickTime = currentClickTime;
        // 联网注册
        saveUserInfo(avatarPath, nickname, password);
    }

    @Override
    protected void initData2() {
        // Reads the screen parameters: the action runner, which this activity registers with, and
        // the account used for the login after registration.
        super.initData2();
        activityManager = getDataParams().getActionRunner();

        // Matched by removeActivity in onDestroy; while this screen is pushed, finishAllActivities
        // finishes it along with the rest of the stacked flow.
        activityManager.pushActivity(this);
        loginService = new LoginPresenter(getApplicationContext());
        account = getDataParams().getString("account");
    }


    @Override
    protected void initView() {
        super.initView();
        tvTitle = (TextView) findViewById(ViewIds.tv_title);
        tvOk = (TextView) findViewById(ViewIds.tv_ok);
        ivAvatar = (ImageView) findViewById(ViewIds.iv_avatar);

        etNickname = (EditText) findViewById(ViewIds.et_nudge);

        etPassword = (EditText) findViewById(ViewIds.et_input_password);
        ivEye = (ImageView) findViewById(ViewIds.ivEye1);


        // Installs a global album configuration (image loader and current locale) on AlbumManager
        // before either picker is built from it in openCamera or openGallery.
        AlbumConfig.Builder builder = AlbumConfig.builder(this);
        builder.imageLoader(new AlbumImageLoader());
        builder.locale(Locale.getDefault());
        AlbumConfig config = builder.build();
        AlbumManager.setConfig(config);

    }

    @Override
    protected void bindContent() {
        super.bindContent();
        tvTitle.setText(StringIds.login_register_fill_info_title);
        tvOk.setText(StringIds.login_right_text_jump);
        // The top-right text button becomes the skip action; onClick routes tv_ok to
        // skipLoginWithToken.
        tvOk.setOnClickListener(this);
        ivAvatar.setOnClickListener(this);

        // 密码显示隐藏按钮
        findViewById(ViewIds.ll_eye_root1).setOnClickListener(this);

        // 返回
        findViewById(ViewIds.ll_back).setOnClickListener(this);
        //注册
        findViewById(ViewIds.btn_complete).setOnClickListener(this);

        // 屏蔽背景事件
        findViewById(ViewIds.rl_root).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 隐藏键盘
                InputMethodManager manager = (InputMethodManager) activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(etPassword.getWindowToken(),
                        0);
                // Returning true consumes every touch on the root, so it goes no further, and each
                // touch also hides the keyboard tied to the password field's window.
                return true;
            }
        });
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Password input types switch the field to a monospace font; resetting the typeface keeps
        // it matching the nickname field.
        etPassword.setTypeface(Typeface.DEFAULT);

        // 名称框显示清除按钮
        PhoneEditHelperV2.renderClearToRight(etNickname);
        // 密码框显示清除按钮
        PhoneEditHelperV2.renderClearToRight(etPassword);

        // 默认status 为false 隐藏eye的图标
        ivEye.setTag(false);
        togglePasswordVisibility(etPassword, ivEye);
    }

    // 关闭kill
    public void finishAllActivities() {
        // Finishes every activity recorded on the runner's stack, this one included while it is
        // pushed, then clears the list; nothing happens when the stack is null or empty.
        if (activityManager.getAcitivityStack() != null && !activityManager.getAcitivityStack().isEmpty()) {
            for (Activity activity : activityManager.getAcitivityStack()) {
                activity.finish();
            }
            activityManager.getAcitivityStack().clear();
        }
    }

    /**
     * Storage permissions requested before opening the album; the camera path does not request
     * them here.
     */
    public static final String[] PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // 页面跳转
    public void openGallery() {

        // 打开相册
        AlbumBuilder albumBuilder = AlbumManager.createAlbumPresenter(this).create();
        // The album is for picking an existing image only, and GIFs are filtered out. Request code
        // 6 brings the result back to onActivityResult, where the first selected file goes to the
        // crop page.
        albumBuilder.setAllowCamera(false);
        // 设置单排显示个数
        albumBuilder.setColumnCount(3);
        albumBuilder.setRequestCode(6);

        albumBuilder.setFilterGif(true);

        albumBuilder.startAlbum();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored here, but like all results they are still
        // passed to super at the end.
        if (resultCode == RESULT_OK) {
            // 从相册中选择
            if (requestCode == 6) {
                // Only the first selected file is used; an empty or missing list leaves the avatar
                // unchanged.
                List<AlbumFile> resultStrings = data.getParcelableArrayListExtra("KEY_RETURN_CHOOSE_ALBUM_LIST");
                if (resultStrings != null && resultStrings.size() > 0) {
                    AlbumFile albumFile = resultStrings.get(0);
                    openCropPage(albumFile.getPath());
                }
            } else if (requestCode == 5) {
                // 选择头像之后的回调
                String path = data.getStringExtra("chooseAvatar");
                // Request 5 is not started by this screen's methods; when it arrives, a non-empty
                // path is taken directly as the avatar without cropping.
                if (!TextUtils.isEmpty(path)) {
                    avatarPath = path;
                    AvatarUtil.loadAvatar(PersonalInfoRegistrationActivity.this,
                            ivAvatar, path);
                }
            } else if (requestCode == 7) {
                // 头像裁剪回调
                String path = data.getStringExtra("crop_path");
                if (!TextUtils.isEmpty(path)) {
                    avatarPath = path;
                    // A random signature gives each load a new cache key, so Glide does not reuse
                    // a cached image for this path.
                    Glide.with(getApplicationContext()).load(avatarPath)
                            .signature(new StringSignature(UUID.randomUUID().toString()))
                            .placeholder(IosEmojiIds.ic_default_avatar_round)
                            .transform(new CircleCrop(this))
                            .into(ivAvatar);
                }
            } else if (requestCode == 10) {

                String resultString = data.getStringExtra("KEY_RETURN_TAKE_IMAGE");
                // Created on the first camera result and reused for later ones.
                if (photoHelper == null) {
                    photoHelper = new MediaScanQueue(this);
                }
                photoHelper.scanPath(resultString);
                openCropPage(resultString);
                LogUtils.logDebug("拍照图片地址：" + resultString);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the image to the crop page; its result comes back as request 7, with the cropped file
     * under "crop_path".
     */
    private void openCropPage(@NonNull String path) {
        RouteBuilder routeBuilder = RouteBuilder.of(this, "/login/avatar/crop");
        routeBuilder.putString("path", path);
        routeBuilder.navigateForResult(7);
    }

    /**
     * Dispatches the views registered in bindContent; the back button and the hardware back key
     * both go through showExitDialog.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.ll_back) {
            showExitDialog();
        } else if (id == ViewIds.iv_avatar) {
            showAvatarPicker();
        } else if (id == ViewIds.ll_eye_root1) {
            togglePasswordVisibility(etPassword, ivEye);
        } else if (id == ViewIds.btn_complete) {
            submitRegistration();
        } else if (id == ViewIds.tv_ok) {
            skipLoginWithToken();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityManager.removeActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key stops the default finish, so leaving requires confirming in the
        // exit dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_personal_info_register;
    }

    @Override
    public boolean isCanSlide() {
        return false;
    }

    /**
     * Submits the avatar, nickname and password through the "set_info" action on the "login"
     * thread. Exceptions thrown by run are fed to the same callback, so failures end in the error
     * dialog on the UI thread.
     */
    public void saveUserInfo(final String avatar, final String nickname, final String password) {
        progressDialog = DialogFactory.createMessageProgress(this, "", false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        final SimpleCallback<Object> call = new SimpleCallback<Object>() {
            @Override
            public void onSuccess(Object msg) {
                // The progress dialog stays up across the login call and is dismissed by login's
                // observer.
                login(account, password);
            }

            @Override
            public void onFailure(final Exception error) {
                runOnUiThread(() -> {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    DialogFactory.createPositiveDialog(PersonalInfoRegistrationActivity.this, getString(ErrorMessages.getErrorStringRes(error)),
                            getString(StringIds.ok), null).show();
                });
            }
        };

        ThreadUtils.runOnNamedThread("login", new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtils.logDebug("avatar=" + avatar);
                    activityManager.run("set_info", PersonalInfoRegistrationActivity.this, avatar, nickname, password, call);
                } catch (Exception e) {
                    call.onFailure(e);
                }
            }
        });
    }

    /**
     * Logs in with the given account and password. On success it opens the main screen, dismisses
     * the progress dialog and finishes the stacked flow. On error it shows the mapped error
     * message.
     */
    private void login(String username, String pw) {
        loginService.login(username, pw)
                .subscribe(new Observer<LoginResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the base class so the subscription is tracked alongside
                        // the activity's other disposables.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(LoginResult loginResult) {
                        RouteBuilder routeBuilder = RouteBuilder.of(PersonalInfoRegistrationActivity.this, "/app/main");
                        routeBuilder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        routeBuilder.navigate();
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // Finishes the whole stacked registration flow rather than just this
                        // screen, unlike the skip path, which calls finish only.
                        finishAllActivities();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        DialogFactory.createPositiveDialog(PersonalInfoRegistrationActivity.this, getString(ErrorMessages.getErrorStringRes(throwable)),
                                getString(StringIds.ok), null).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
