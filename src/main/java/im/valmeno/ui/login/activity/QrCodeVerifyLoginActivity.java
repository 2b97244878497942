/*
 * Confirms a login from a scanned QR code. It reads "uuid" and "createtime" from the screen
 * parameters and finishes at once if either is empty; otherwise it asks QrLoginPresenter to
 * register the scan. While that request runs, the content is hidden behind a progress dialog. Its
 * result picks one of three states (confirm, error or expired), each setting the icon, tips and
 * button visibility. onCreate must run initView before initListener and initData, since both use
 * the views it finds.
 */
package im.valmeno.ui.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios8.ColorRes2;
import app.emoji.ios8.IosEmojiIds;
import app.emoji.ios8.LayoutRes2;
import app.emoji.ios8.StringIds;
import app.emoji.ios8.ViewIds;
import e.a.n.login.bind.QrLoginPresenter;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.views.ui.BaseLoginedActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@Route(path = "/login/qrcode/verify")
public class QrCodeVerifyLoginActivity extends BaseLoginedActivity {

    private TextView tvTitle;
    private TextView tvTip1;
    private TextView tvTip2;
    private ImageView ivIcon;
    private Button btnConfirmLogin;
    private TextView btnCancel;
    /**
     * Hidden while the scan request is pending and shown again on completion or error.
     */
    private LinearLayout contentLayout;
    private Button btnScanAgain;
    /**
     * Created in initData only when both parameters are present; the confirm button uses it
     * afterwards.
     */
    QrLoginPresenter loginHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_qrcode_verify);
        initView();
        initListener();
        initData();
    }

    private void initData() {
        String uuid = getDataParams().getString("uuid");
        String createTime = getDataParams().getString("createtime");
        if (!TextUtils.isEmpty(uuid) && !TextUtils.isEmpty(createTime)) {
            loginHelper = new QrLoginPresenter(getLander(), uuid, createTime);
            contentLayout.setVisibility(View.GONE);
            showProgressDialog("");
            loginHelper.scanQrCode()
                    .subscribe(new Observer<Boolean>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean isConfirm) {
                            // The emitted flag only decides whether the second tip is shown.
                            showConfirmState(isConfirm);
                        }

                        @Override
                        public void onError(Throwable error) {
                            dismissProgressDialog();
                            contentLayout.setVisibility(View.VISIBLE);
                            // 3040019 is the server code this screen treats as expiry; any other
                            // failure, including errors that are not APIServerException, shows the
                            // generic error state.
                            if (error instanceof APIServerException && ((APIServerException) error).getCode() == 3040019) {
                                // 二维码过期
                                showExpiredState();
                            } else {
                                showErrorState();
                            }
                        }

                        @Override
                        public void onComplete() {
                            // The content is revealed here rather than in onNext, so the state set
                            // in onNext becomes visible once the request completes.
                            contentLayout.setVisibility(View.VISIBLE);
                            dismissProgressDialog();
                        }
                    });
        } else {
            finish();
        }

    }

    private void initListener() {
        btnScanAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the scanner with "isHandle" set to true and closes this screen.
                RouteBuilder routeBuilder = RouteBuilder.of(QrCodeVerifyLoginActivity.this, "/commonview/scan");
                routeBuilder.putValue("isHandle", true);
                routeBuilder.navigate();
                finish();
            }
        });
        btnConfirmLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button subscribes to the presenter's cancelQrLogin call. On
                // completion the screen closes; on error it switches to the expired or error state
                // using the same code check as initData.
                subscribeLoginResult();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void subscribeLoginResult() {
        loginHelper.cancelQrLogin()
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (error instanceof APIServerException && ((APIServerException) error).getCode() == 3040019) {
                            // 二维码过期
                            showExpiredState();
                        } else {
                            showErrorState();
                        }
                    }

                    @Override
                    public void onComplete() {
                        finish();
                    }
                });
    }

    private void initView() {
        TextView tvOk = (TextView) findViewById(ViewIds.tv_ok);
        tvOk.setVisibility(View.GONE);
        tvTitle = (TextView) findViewById(ViewIds.tv_title);
        tvTitle.setText(StringIds.login_qt);
        TextView tvBack = (TextView) findViewById(ViewIds.tv_back);
        tvBack.setVisibility(View.VISIBLE);
        // The back view is shown with its text emptied, and tapping it just closes the screen.
        tvBack.setText("");
        tvBack.setTextColor(getResources().getColor(ColorRes2.high_text_color));
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivIcon = (ImageView) findViewById(ViewIds.img_icon);
        tvTip1 = (TextView) findViewById(ViewIds.tv_tip_text1);
        tvTip2 = (TextView) findViewById(ViewIds.tv_tip_text2);
        btnConfirmLogin = (Button) findViewById(ViewIds.btn_confirm_login);
        btnCancel = (TextView) findViewById(ViewIds.btn_cancel);
        contentLayout = (LinearLayout) findViewById(ViewIds.content);
        btnScanAgain = (Button) findViewById(ViewIds.btn_scan_again);
    }

    /**
     * Confirm state: shows the confirm and cancel buttons and removes the scan-again button.
     * isFree only toggles the second tip between visible and INVISIBLE, which keeps its layout
     * space.
     */
    private void showConfirmState(boolean isFree) {
        ivIcon.setImageResource(IosEmojiIds.bg_web_login_confirm);
        tvTip1.setText(StringIds.qt_web_login_confirm);
        tvTip1.setTextColor(getResources().getColor(ColorRes2.text_color_666666));
        if (isFree) {
            tvTip2.setVisibility(View.VISIBLE);
        } else {
            tvTip2.setVisibility(View.INVISIBLE);
        }
        btnConfirmLogin.setVisibility(View.VISIBLE);
        btnScanAgain.setVisibility(View.GONE);
        btnCancel.setVisibility(View.VISIBLE);
    }

    /**
     * Error state; it differs from the expired state only in icon and first tip text. Both remove
     * the confirm button, show scan-again, and leave cancel INVISIBLE so the layout keeps its
     * place.
     */
    private void showErrorState() {
        ivIcon.setImageResource(IosEmojiIds.bg_web_login_error);
        tvTip1.setText(StringIds.login_failed_try_again);
        tvTip1.setTextColor(getResources().getColor(ColorRes2.text_color_d64f35));
        tvTip2.setVisibility(View.INVISIBLE);
        btnConfirmLogin.setVisibility(View.GONE);
        btnScanAgain.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.INVISIBLE);
    }

    private void showExpiredState() {
        ivIcon.setImageResource(IosEmojiIds.bg_web_login_refresh);
        tvTip1.setText(StringIds.login_expire_please_login_again);
        tvTip1.setTextColor(getResources().getColor(ColorRes2.text_color_d64f35));
        tvTip2.setVisibility(View.INVISIBLE);
        btnConfirmLogin.setVisibility(View.GONE);
        btnScanAgain.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.INVISIBLE);
    }

}
