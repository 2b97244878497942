/*
 * Shows the signed-in user's avatar, account name and a QR code image, and lets the user save the
 * QR panel as a picture. onCreate wires the views, fills the header from
 * ContactService.getMyAccountInfo, then starts loadQrCode. loadQrCode fetches the QR URL in a
 * runnable given to AppHelper.executeCompute. It hands the result to a runnable given to
 * AppHelper.executeSerial, which either draws the code or shows the failure state. The reload text
 * is the retry path: it appears on failure, calls loadQrCode again when tapped, and is hidden once
 * a bitmap is drawn.
 */
package im.valmeno.ui.homepage.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.BitmapCallback;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.GetMyQrCodeSO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.homepage.EmojiIosIds;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.scan.util.ZXINGUtils;
import im.valmeno.views.ui.view.QrCodeMenuPopWindow;

import java.io.IOException;

/**
 * 我的二维码
 */
@Route(path = "/home/my_qr_code")
public class MyQrCodeActivity extends BaseLoginedActivity implements QrCodeMenuPopWindow.DetailMenuListener {

    private ImageView ivBack;
    private TextView tvTitle;
    private ImageView ivAvatar;
    private TextView tvAccountName;
    private ImageView ivQrCode;
    private TextView tvReload;
    private LinearLayout llQrCode;

    /**
     * Obtained in onCreate through the router for the logged-in user's id; initData and loadQrCode
     * both call it, so it must be set before they run.
     */
    private ContactService contactService;
    private MyAccountDO accountInfo;
    /**
     * 二维码的URL
     */
    private String qrCodeUrl;
    /**
     * 右上角点
     */
    private ImageView ivMenu;
    /**
     * Built lazily on the first menu tap and reused afterwards, with this activity registered as
     * its save and share listener.
     */
    private QrCodeMenuPopWindow menuPopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_my_qr_code);
        // Must come before initData and loadQrCode, which both use this service; findViews must
        // also precede initListener, which attaches listeners to the views it finds.
        contactService = QtRouter.getInstance().navigation(getLander().getId(), ContactService.class);
        findViews();
        initListener();
        initData();
        loadQrCode();
    }

    private void loadQrCode() {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                try {
                    // An IOException from this call goes to the catch below, which shows the same
                    // failure state as a non-zero code.
                    GetMyQrCodeSO qrCode = contactService.getMyQrCode();
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            // A code of 0 means success: the URL is stored in the field so
                            // showQrCodeBitmap can read it; any other code shows the failed icon
                            // and the reload text.
                            if (qrCode.code == 0) {
                                qrCodeUrl = qrCode.data.qrCodeUrl;
                                showQrCodeBitmap();
                            } else {
                                showLoadFailed();
                            }
                        }
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            showLoadFailed();
                        }
                    });

                }
            }
        });
    }

    private void showMenu() {
        if (menuPopWindow == null) {
            menuPopWindow = new QrCodeMenuPopWindow(this, true);
            menuPopWindow.setDetailMenuListener(this);
        }
        menuPopWindow.show();
    }

    @Override
    public void save() {
        saveQrCodeImage();
    }

    private void saveQrCodeImage() {
        //保存二维码
        AppHelper.executor.execute(new Runnable() {
            @Override
            public void run() {
                // Saves the whole llQrCode layout rather than the QR bitmap alone; the outcome is
                // reported to saveListener.
                ImageUtils.saveViewAsImageWithCallback(getApplicationContext(), llQrCode, "qingtuiqr.jpg", saveListener);
            }
        });
    }

    /**
     * Each callback shows its toast from a runnable posted with AppHelper.executeSerial, passing
     * 1000 as the last argument; the primaryKey argument is not used.
     */
    BitmapCallback saveListener = new BitmapCallback() {
        @Override
        public void onFailure(Object primaryKey) {
            AppHelper.executeSerial(new Runnable() {
                @Override
                public void run() {
                    QtToast.show(getActivity(), getResources().getString(HomepageResources.save_fail), 1000);
                }
            });
        }

        @Override
        public void onSuccess(Object primaryKey) {
            AppHelper.executeSerial(new Runnable() {
                @Override
                public void run() {
                    QtToast.show(getActivity(), getResources().getString(HomepageResources.save_success), 1000);
                }
            });
        }
    };

    @Override
    public void share() {

    }

    /**
     * Leaves qrCodeUrl untouched; it only swaps in the failed icon and reveals the reload text so
     * the user can retry.
     */
    private void showLoadFailed() {
        tvReload.setVisibility(View.VISIBLE);
        ivQrCode.setImageResource(EmojiIosIds.icon_my_qr_code_failed);
    }

    private void initData() {
        try {
            // A null result or a DbException leaves the avatar and name as the layout defines
            // them, and the QR load still proceeds afterwards.
            accountInfo = contactService.getMyAccountInfo();
            if (accountInfo != null) {
                AvatarUtil.showAvatar(this, ivAvatar, accountInfo.avatar);
                tvAccountName.setText(accountInfo.accountName);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadQrCode();
            }
        });
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });
    }

    private void showQrCodeBitmap() {
        // Does nothing when the URL is empty or the encoder returns null, so the reload text keeps
        // its current visibility; a successful retry hides it, while a failed encode after a
        // successful fetch leaves it as it was.
        if (!TextUtils.isEmpty(qrCodeUrl)) {
            // Width and height are both 190 dp converted to pixels for this screen, giving a
            // square bitmap.
            Bitmap bmp = ZXINGUtils.createImage(qrCodeUrl,
                    DensityUtils.dp2px(this, 190.0F), //宽度
                    DensityUtils.dp2px(this, 190.0F)); //高度
            if (bmp != null) {
                ivQrCode.setImageBitmap(bmp);
                tvReload.setVisibility(View.GONE);
            }
        }
    }

    private void findViews() {
        ivBack = findViewById(HomepageViewIds.iv_back);
        tvTitle = findViewById(HomepageViewIds.tv_title);
        ivAvatar = findViewById(HomepageViewIds.iv_avatar);
        tvAccountName = findViewById(HomepageViewIds.tv_account_name);
        ivQrCode = findViewById(HomepageViewIds.iv_my_qr_code);
        tvReload = findViewById(HomepageViewIds.tv_reload_my_qr_code);
        llQrCode = findViewById(HomepageViewIds.ll_my_qr_code);
        tvTitle.setText(HomepageResources.my_qr_code);
        ivMenu = findViewById(HomepageViewIds.iv_point);
    }
}
