/*
 * Collects an avatar and a password for the enterprise identity-linking flow, then registers and
 * binds the account through the shared RegisterPresenter. The avatar comes from the camera or the
 * album, and each pick is sent to a crop screen whose result is what sets avatarPath. In
 * onActivityResult, request codes 6 (album), 10 (camera) and 7 (crop) tie these steps together.
 * The complete button validates the input and submits with the avatar, while the top-right button
 * skips validation and submits with an empty avatar path. Both submissions run on a background
 * executor; on success they open the main screen and close the activities registered with the
 * presenter.
 */
package im.valmeno.ui.login.activity;

import android.app.Dialog;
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.signature.StringSignature;

import app.modules.account.login.EmojiDrawableIds;
import app.emoji.ios8.LayoutRes2;
import app.emoji.ios8.StringIds;
import app.emoji.ios8.ViewIds;
import e.a.n.login.bind.RegisterPresenter;
import app.ui.widgets.AlbumImageLoader;
import app.ui.widgets.NetworkChecker;
import app.res.AlbumManager;
import app.res.MediaScanQueue;
import e.a.a.picker.album.AlbumBuilder;
import e.a.a.picker.capture.CameraBuilder;

import im.valmeno.album.bean.AlbumConfig;
import im.valmeno.album.bean.AlbumFile;
import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.login.activity.base.BaseUserLoginRegisterActivity;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * @Description 关联身份，设置密码
 */
@Route(path = "/login/enterprise/relation/password")
public class RelationPassWordActivity extends BaseUserLoginRegisterActivity {

    private TextView titleView;
    private ImageView avatarView;
    private TextView noticeView;
    private EditText passwordInput;
    private TextView nextView;
    private ImageView eyeIcon;
    /**
     * Created lazily on the first camera result and reused for later shots.
     */
    private MediaScanQueue photoHelper;
    /**
     * Empty until a crop result (request 7) or a chooseAvatar result (request 5) arrives;
     * validateInput refuses to submit while it is empty.
     */
    private String avatarPath;
    /**
     * Shared instance obtained in initData2; other screens of the flow also register with it and
     * read its fields.
     */
    private RegisterPresenter presenter;
    /**
     * submitInfo creates this once and reuses it, while submitRegistration replaces it with a new
     * dialog on every call.
     */
    Dialog loadingDialog;


    /**
     * Hides the keyboard, then checks the avatar, the password and the network in that order,
     * stopping at the first failure.
     */
    private boolean validateInput() {
        hideSoftInput();
        if (TextUtils.isEmpty(avatarPath)) {
            QtToast.showToast(this, StringIds.login_v2_setting_avatar);
            return false;
        }
        String password = passwordInput.getText().toString();
        if (!ErrorMessages.validatePassword(this, password)) {
            return false;
        }
        if (!NetworkChecker.checkNetwork(this)) {
            return false;
        }
        // Written only after all three checks pass, so a failed attempt leaves the presenter
        // untouched.
        presenter.nickname = password;
        return true;
    }

    /**
     * Reached from both the on-screen back button and the hardware back key. Confirming finishes
     * this activity; the cancel button has no listener attached.
     */
    private void showExitDialog() {
        DialogFactory.createTitledDialog(this, null, getResources().getString(StringIds.login_enterprise_info_not_complete), getResources().getString(StringIds.ok), getResources().getString(StringIds.cancel), true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }, null).show();
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    @Override
    protected void initData2() {
        super.initData2();
        // Registering here lets presenter.finishActivities close this screen after a successful
        // bind.
        presenter = RegisterPresenter.getInstance(getApplicationContext());
        presenter.addActivity(this);
    }

    /**
     * The order matters: showAvatarPicker treats index 0 as the camera and index 1 as the album,
     * and index 2 (cancel) gets no action.
     */
    private String[] getPhotoOptions() {
        List<String> items = new ArrayList();
        items.add(getResources().getString(StringIds.login_v2_take_photos));
        items.add(getResources().getString(StringIds.login_v2_selector_from_album));
        items.add(getResources().getString(StringIds.login_v2_cancel));
        return items.toArray(new String[items.size()]);
    }


    @Override
    protected void initView() {

        titleView = findViewById(ViewIds.tv_title);
        nextView = findViewById(ViewIds.tv_ok);
        avatarView = findViewById(ViewIds.iv_avatar);
        noticeView = findViewById(ViewIds.tv_notice);
        // The shared layout's nudge field and divider are hidden, leaving only the avatar and
        // password inputs.
        findViewById(ViewIds.et_nudge).setVisibility(View.GONE);
        findViewById(ViewIds.divider).setVisibility(View.GONE);
        passwordInput = findViewById(ViewIds.et_input_password);
        eyeIcon = findViewById(ViewIds.ivEye1);

        // Installs the global album configuration before openGallery or takePhoto ask AlbumManager
        // for a picker.
        AlbumConfig.Builder configBuilder = AlbumConfig.builder(this);
        configBuilder.imageLoader(new AlbumImageLoader());
        configBuilder.locale(Locale.getDefault());
        AlbumManager.setConfig(configBuilder.build());
    }

    @Override
    protected void bindContent() {
        titleView.setText(StringIds.login_register_fill_info_title);
        // tv_ok acts as the skip action and is routed to submitInfo in onClick.
        nextView.setText(StringIds.login_right_text_jump);
        nextView.setOnClickListener(this);

        avatarView.setOnClickListener(this);

        noticeView.setText(StringIds.relation_login_register_fill_info_notice);
        findViewById(ViewIds.ll_eye_root1).setOnClickListener(this);
        findViewById(ViewIds.ll_back).setOnClickListener(this);
        findViewById(ViewIds.btn_complete).setOnClickListener(this);

        // Any touch on the background hides the keyboard; returning true consumes the touch.
        findViewById(ViewIds.rl_root).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager manager = ((InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE));
                manager.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
                return true;
            }
        });

        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // A password input type normally switches the field to a monospace font, so the default
        // typeface is restored after setting it.
        passwordInput.setTypeface(Typeface.DEFAULT);
        PhoneEditHelperV2.renderClearToRight(passwordInput);

        // The icon's tag is set to Boolean false before the first togglePasswordVisibility call,
        // so that call never sees a null tag.
        eyeIcon.setTag(Boolean.valueOf(false));
        togglePasswordVisibility(passwordInput, eyeIcon);
    }

    /**
     * Opens the album with no camera tile, three columns and GIFs filtered out; the selection
     * comes back under request code 6.
     */
    public void openGallery() {
        AlbumBuilder config = AlbumManager.createAlbumPresenter(this).create();
        config.setAllowCamera(false);
        config.setColumnCount(3);
        config.setRequestCode(6);
        config.setFilterGif(true);
        config.startAlbum();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed results skip every branch and only reach super.
        if (resultCode == RESULT_OK) {
            // Album result: only the first chosen file is used, and it goes to the crop screen;
            // avatarPath does not change until the crop returns.
            if (requestCode == 6) {
                List<AlbumFile> files = data.getParcelableArrayListExtra("KEY_RETURN_CHOOSE_ALBUM_LIST");
                if (files != null && files.size() > 0) {
                    cropAvatar(files.get(0).getPath());
                }
            } else if (requestCode == 5) {
                String chooseAvatar = data.getStringExtra("chooseAvatar");
                if (!TextUtils.isEmpty(chooseAvatar)) {
                    this.avatarPath = chooseAvatar;
                    AvatarUtil.loadRoundAvatar(RelationPassWordActivity.this, this.avatarView, this.avatarPath);
                }
            } else if (requestCode == 7) {
                String cropPath = data.getStringExtra("crop_path");
                if (!TextUtils.isEmpty(cropPath)) {
                    this.avatarPath = cropPath;
                    // A random signature gives every load a new cache key, so Glide never shows a
                    // cached bitmap for a path that a new crop may have overwritten.
                    Glide.with(getApplicationContext()).load(avatarPath)
                            .signature(new StringSignature(UUID.randomUUID().toString()))
                            .placeholder(EmojiDrawableIds.ic_default_avatar_round)
                            .transform(new BitmapTransformation[]{new CircleCrop(this)}).into(avatarView);

                }
            } else if (requestCode == 10) {
                // Camera result: the new image is handed to the media scanner, then sent to the
                // crop screen just like an album pick.
                String takeimagePath = data.getStringExtra("KEY_RETURN_TAKE_IMAGE");
                if (photoHelper == null) {
                    photoHelper = new MediaScanQueue(RelationPassWordActivity.this);
                }
                photoHelper.scanPath(takeimagePath);
                cropAvatar(takeimagePath);
                LogUtils.logDebug("拍照图片地址：" + takeimagePath);
            }
        }
        // super is called for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // ll_back shows the exit prompt, iv_avatar opens the picker, ll_eye_root1 toggles masking,
        // btn_complete submits with the avatar and tv_ok skips it.
        if (id == ViewIds.ll_back) {
            showExitDialog();
        } else if (id == ViewIds.iv_avatar) {
            showAvatarPicker();
        } else if (id == ViewIds.ll_eye_root1) {
            togglePasswordVisibility(passwordInput, eyeIcon);
        } else if (id == ViewIds.btn_complete) {
            submitRegistration();
        } else if (id == ViewIds.tv_ok) {
            submitInfo();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercepts the back key on ACTION_DOWN so it shows the same exit prompt as ll_back, and
        // returns true to stop the default finish.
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

    /**
     * 跳过：不带头像直接注册并绑定
     */
    private void submitInfo() {
        // The skip path checks only the network; no avatar or password validation runs here.
        if (!NetworkChecker.checkNetwork(RelationPassWordActivity.this)) {
            return;
        }
        // The dialog is built once and made non-cancelable, so the user cannot dismiss it while
        // the request is running.
        if (null == loadingDialog) {
            loadingDialog = DialogFactory.createMessageProgress(this, "", false);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // The presenter call runs on the compute executor, and each callback posts its view work
        // through AppHelper.executeSerial.
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                // An empty string is passed as the avatar path for this skip registration.
                presenter.registerAndBind("", new SimpleCallback() {
                    @Override
                    public void onFailure(final Exception e) {
                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                // The dialog is dismissed before the 48007 check, so it closes
                                // even when the error toast is suppressed.
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                // 错误码 48007 不弹出提示
                                if (ErrorMessages.extractErrorCode((e)).intValue() == 48007) {
                                    return;
                                }
                                QtToast.showToast(RelationPassWordActivity.this, ErrorMessages.getErrorStringRes(e));

                            }
                        });
                    }

                    @Override
                    public void onSuccess(Object response) {
                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                //跳转到主页
                                RouteBuilder routeBuilder = RouteBuilder.of(RelationPassWordActivity.this, "/app/main");
                                // CLEAR_TOP together with NEW_TASK opens the main screen with the
                                // activities above it cleared.
                                routeBuilder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                routeBuilder.navigate();
                                // Builds the bound number from the presenter, e.g. area code "+86"
                                // and phone "12345678" give "+86 12345678", and shows it for a
                                // 2000 duration.
                                String emAlias = presenter.areaCode + " " + presenter.phone;
                                QtToast.showToast(getApplicationContext(), getString(StringIds.you_are_tied_to_phone_number, emAlias), 2000);
                                // Closes the activities registered with the presenter, including
                                // this one.
                                presenter.finishActivities();
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * 显示选择头像的弹框
     */
    private void showAvatarPicker() {
        DialogFactory.createListDialog(this, getPhotoOptions(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which 2 (cancel) matches neither branch, so that choice does nothing.
                if (which == 0) {
                    takePhoto();
                } else if (which == 1) {
                    openGallery();
                }
            }
        }).show();
    }

    private void cropAvatar(@NonNull String path) {
        // The crop screen receives the source path under "path" and answers with request code 7
        // and a "crop_path" extra.
        RouteBuilder routeBuilder = RouteBuilder.of(this, "/login/avatar/crop");
        routeBuilder.putString("path", path);
        routeBuilder.navigateForResult(7);
    }

    /**
     * 提交注册信息
     */
    private void submitRegistration() {
        // The full path validates first; a new progress dialog replaces any earlier one before the
        // request starts.
        if (!validateInput()) {
            return;
        }
        loadingDialog = DialogFactory.createMessageProgress(this, "", false);
        loadingDialog.show();
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                // avatarPath is read when the background task runs and is passed to the presenter
                // along with the callbacks.
                presenter.registerAndBind(avatarPath, new SimpleCallback() {
                    @Override
                    public void onFailure(final Exception e) {
                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                // 错误码 48007 不弹出提示
                                if (ErrorMessages.extractErrorCode((e)).intValue() == 48007) {
                                    return;
                                }
                                QtToast.showToast(RelationPassWordActivity.this, ErrorMessages.getErrorStringRes(e));

                            }
                        });
                    }

                    @Override
                    public void onSuccess(Object response) {
                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }

                                //跳转到主页
                                RouteBuilder routeBuilder = RouteBuilder.of(RelationPassWordActivity.this, "/app/main");
                                routeBuilder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                routeBuilder.navigate();
                                String emAlias = presenter.areaCode + " " + presenter.phone;
                                QtToast.showToast(getApplicationContext(), getString(StringIds.you_are_tied_to_phone_number, emAlias), 2000);
                                presenter.finishActivities();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // path stays empty when external storage is not mounted, and the check below relies on
        // that.
        String path = "";
        if (FileUtils.isExternalStorageMounted()) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/DCIM/Camera/";
            File dir = new File(path);
            if (!dir.exists()) {
                // Creates DCIM/Camera if it is missing; the result of mkdirs is not checked.
                dir.mkdirs();
            }
        }
        // An empty path means no usable storage, so the camera is never launched.
        if (TextUtils.isEmpty(path)) { //当存储卡不存在时
            Toast.makeText(this, getResources().getString(StringIds.login_v2_sdcard_unable), Toast.LENGTH_LONG).show();
            return;
        }
        // The file is named IMG_ plus the local time in yyyyMMdd_HHmmss format plus .jpg.
        String fileName = "IMG_"
                + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())
                + ".jpg";
        String takePhotoPath = new File(path, fileName).getAbsolutePath();
        // The camera writes to takePhotoPath and returns under request code 10 with the path in
        // KEY_RETURN_TAKE_IMAGE.
        CameraBuilder cameraBuilder = AlbumManager.createPreviewPresenter(this).create();
        cameraBuilder.setFilePath(takePhotoPath);
        cameraBuilder.setRequestCode(10);
        cameraBuilder.startCamera();
    }
}
