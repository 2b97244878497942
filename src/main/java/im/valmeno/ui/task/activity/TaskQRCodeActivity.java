/*
 * Shows a scannable QR code for one task, whose id arrives as a route parameter; without an id the
 * screen closes at once. onCreate binds the views, then initData loads the task on a background
 * thread and, back on the UI thread, wires the controls and renders a QR code of a share URL built
 * from the task id. The task's originator also sees a switch that asks the server to change
 * whether the code can be obtained, and a save area that, once storage permission is granted,
 * writes the shown code image to storage on a worker thread. The saving flag is set in save and
 * cleared by the permission-denied path and by both save callbacks, so only one save runs at a
 * time.
 */
package im.valmeno.ui.task.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios12.LayoutRes2;
import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.StringIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.BitmapCallback;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.task.TaskManager;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.permission.Action;
import im.valmeno.permission.Permission;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.button.SwitchButton;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.util.ParamEncoder;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.scan.util.ZXINGUtils;

import java.util.List;

/**
 * taskId 不能为空
 */
@Route(path = "/task/qrcode")
public class TaskQRCodeActivity extends BaseLoginedActivity {
    private RelativeLayout titleBar;
    private ImageView backIcon;
    private TextView titleView;
    private ImageView qrCodeView;
    private SwitchButton qrCodeSwitch;
    private TaskManager taskManager;
    /**
     * Re-entry guard for saving; set true in save() and reset to false on every way a save can
     * end: permission denied, save failure and save success.
     */
    private boolean saving = false;
    private String taskId;
    private TextView getQrCodeText;
    private LinearLayout saveLayout;
    private TaskDO task;

    /**
     * Receives the outcome of saveViewAsImageWithCallback, which is started from a worker thread;
     * both branches hand their toast and flag reset to AppHelper.executeSerial rather than
     * touching the UI directly.
     */
    BitmapCallback saveCallback = new BitmapCallback() {
        @Override
        public void onFailure(Object requestCode) {
            AppHelper.executeSerial(new Runnable() {
                @Override
                public void run() {
                    QtToast.showToast(TaskQRCodeActivity.this,
                            getResources().getString(StringIds.save_fail), 1000);
                    // Clearing the flag after a failure lets the user tap save again to retry.
                    saving = false;
                }
            });
        }

        @Override
        public void onSuccess(Object requestCode) {
            AppHelper.executeSerial(new Runnable() {
                @Override
                public void run() {
                    QtToast.showToast(TaskQRCodeActivity.this, getResources().getString(StringIds.task_save_qrcode_success),
                            1000);
                    saving = false;
                }
            });
        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_task_qr_code);
        taskManager = TaskManager.getInstance(getLander());
        // The id is read from the route params; an empty or missing id finishes the activity, and
        // the return keeps findView and initData from ever running without a task id.
        taskId = getDataParams().getString("taskId");
        if (TextUtils.isEmpty(taskId)) {
            //taskId不能为空
            finish();
            return;
        }
        findView();

        initData();
    }

    private void saveQrCodeImage() {
        // Appending the current millisecond count gives each save its own file name, so repeated
        // saves do not reuse the same name.
        final String name = "签到二维码" + System.currentTimeMillis() + ".jpg";
        AppHelper.executor.execute(new Runnable() {
            @Override
            public void run() {
                // Captures the ImageView as rendered, so the saved image is whatever showQrCode
                // last put into it.
                ImageUtils.saveViewAsImageWithCallback(getApplicationContext(), qrCodeView, name, saveCallback);
            }
        });
    }


    private void adjustTitleBarHeight() {
        // The cast requires the title bar's parent layout to be a LinearLayout, otherwise it
        // throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleBar.getLayoutParams();
        // The bar is 44dp plus the status bar height so its content sits below the status bar; for
        // example, if dp2px gives 132 and the status bar is 72 px, the bar becomes 204 px tall.
        params.height = DensityUtils.dp2px(this, 44.0F) + DensityUtils.getStatusBarHeight((Context) this);
        titleBar.setLayoutParams(params);
    }

    private void initData() {
        // The dialog stays up while the task loads and is dismissed on the UI thread once loadTask
        // returns.
        showProgressDialog("");
        runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The task field is written here on the background thread and read in the UI
                    // runnable posted right after, so the read always sees the loaded value.
                    task = taskManager.loadTask(taskId);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            // A missing task closes the screen, so setupActions, isOriginator and
                            // getShareUrl only ever run with a non-null task.
                            if (task == null) {
                                finish();
                            } else {
                                setupActions();
                                String url = getShareUrl();
                                showQrCode(url);
                            }
                        }
                    });

                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private boolean isOriginator() {
        // True only when the logged-in user's id equals the task's originatorId; relies on task
        // being loaded, which setupActions guarantees.
        return getLander().getId().equals(task.originatorId);
    }

    private void setupActions() {
        // The initial state comes from canGetQRCode, where 1 means on and any other value off; it
        // is set before the listener is attached so this first setting sends no update request.
        qrCodeSwitch.setChecked(task.canGetQRCode == 1, false);
        qrCodeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {

                showProgressDialog("");
                AppHelper.executeCompute(new Runnable() {
                    @Override
                    public void run() {
                        // Sends 1 for on and 0 for off; the call runs on the compute executor and
                        // its result is handled back on the UI thread.
                        final BaseNewSO so = taskManager.updateQrCodeStatus(taskId, isChecked ? 1 : 0);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                                // On success the switch is held at the requested state; on a null
                                // or failed response it is set back to the opposite state and an
                                // error shown, with a null response mapped to code 999.
                                if (so != null && so.isOk()) {

                                    qrCodeSwitch.setChecked(isChecked, false);


                                } else {
                                    qrCodeSwitch.setChecked(!isChecked, false);
                                    QtToast.showToast(TaskQRCodeActivity.this, ErrorMessages.getMessage(so == null ? 999 : so));
                                }

                            }
                        });
                    }
                });

            }
        });

        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                save();
            }
        });

        // Only the originator can save or toggle; everyone else sees just the centered explanatory
        // text.
        if (isOriginator()) {
            saveLayout.setVisibility(View.VISIBLE);
            qrCodeSwitch.setVisibility(View.VISIBLE);
            getQrCodeText.setVisibility(View.VISIBLE);
            getQrCodeText.setGravity(Gravity.START);
            getQrCodeText.setText(StringIds.task_qr_get_qr_code_mysend);
        }else{
            saveLayout.setVisibility(View.GONE);
            qrCodeSwitch.setVisibility(View.GONE);
            getQrCodeText.setVisibility(View.VISIBLE);
            getQrCodeText.setGravity(Gravity.CENTER);
            getQrCodeText.setText(StringIds.task_qr_get_qr_code);
        }
    }


    private void findView() {
        titleBar = findViewById(ResourceIds.rl_title);
        backIcon = findViewById(ResourceIds.iv_back);
        titleView = findViewById(ResourceIds.tv_title);

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setText(getResources().getString(StringIds.sign_code));
        qrCodeView = findViewById(ResourceIds.iv_code);
        getQrCodeText = findViewById(ResourceIds.tv_get_qrcode);
        qrCodeSwitch = findViewById(ResourceIds.sbtn_qr_code);

        saveLayout = findViewById(ResourceIds.ll_save);
        // Must run after titleBar has been bound above.
        adjustTitleBarHeight();
    }

    private void save() {
        // A second tap while a save or permission request is still pending is ignored.
        if (saving) {
            return;
        }
        saving = true;
        QTPermission.with(TaskQRCodeActivity.this)
                .permission(Permission.Group.STORAGE)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        saveQrCodeImage();
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Denial clears the saving flag inside showNoStoragePermission so the user
                        // can try again.
                        showNoStoragePermission();
                    }
                }).start();
    }


    private String getShareUrl() {
        String tempUrl = "https://web.taskapp.example/register/mobile.html";
        // The task id is appended as an encoded qt_task parameter to a fixed base address.
        String url = tempUrl + ParamEncoder.encode("qt_task", taskId);
        return url;
    }

    private void showNoStoragePermission() {
        QtToast.showToast(getApplicationContext(), getResources().getString(StringIds.no_external_storage_permissions_are_set), 1000);
        saving = false;
    }

    /**
     * 生成二维码bitmap
     *
     * @param url 二维码的连接
     */
    private void showQrCode(String url) {
        //生成二维码
        Bitmap mBitmap = ZXINGUtils.createImage(url, 600, 600);
        // The code is generated at 600 by 600 pixels; if generation returns null the view keeps
        // its previous content.
        if (mBitmap != null) {
            qrCodeView.setImageBitmap(mBitmap);
        }
    }


}
