/*
 * Shows the add-friends entry screen with four rows: search, scan a QR code, add from phone
 * contacts and my QR card. Each row logs an analytics event through MobileAnalysisService and then
 * opens another routed page. Scanning is gated on the CAMERA permission. Adding from contacts is
 * gated on READ_CONTACTS and then on the "show_address_book_author" preference, which
 * AddressBookAuthorityActivity sets. When that preference is still false, the authority page is
 * opened for a result, and onActivityResult continues to the contacts page once it returns.
 */
package im.valmeno.ui.contacts.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.layout.QtNextLinearLayout;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ui.activity.LoginedTitleActivity;
import im.valmeno.views.ui.chooseimage.Utils;

import java.util.List;

/**
 * 添加好友主页
 */
@Route(path = "/friends/add")
public class AddFriendsActivity extends LoginedTitleActivity {

    /**
     * 搜索
     */
    private LinearLayout searchLayout;
    /**
     * 扫一扫
     */
    private QtNextLinearLayout scanQrLayout;
    /**
     * 从手机通讯录加
     */
    private QtNextLinearLayout addFromPhoneLayout;
    /**
     * 我的二维码名片
     */
    private LinearLayout myQrCodeLayout;

    /**
     * initView must run before initListener, because the listeners are attached to the layout
     * fields that initView assigns; in the other order they would still be null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView(LayoutRes2.activity_add_friends);

        initView();
        initListener();
        initData();
    }

    private void initListener() {
        // The back arrow only closes this screen and passes no result.
        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 点击搜索
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is logged before navigating, so it is recorded even if the
                // search page then fails to open.
                QtRouter.getInstance()
                        .navigation(MobileAnalysisService.class)
                        .logMessage("contact_click_MyFriends_AddFriends_search");
                RouteBuilder.of(AddFriendsActivity.this, "/friends/mobile/search").navigate();
            }
        });

        // 扫一扫
        scanQrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera permission is requested on every tap; the scan route is reached only
                // from the granted callback.
                QTPermission.with(AddFriendsActivity.this.getActivity())
                        .permission(Manifest.permission.CAMERA)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // Unlike the other rows, the scan event is logged only after
                                // permission is granted, so a denied tap records nothing.
                                QtRouter.getInstance()
                                        .navigation(MobileAnalysisService.class)
                                        .logMessage("contact_click_MyFriends_AddFriends_ScanQrCode");
                                // Permission alone is not enough: when Utils.getCameraInstance()
                                // reports false, the same "camera unavailable" toast is shown as
                                // on denial, and the scanner is not opened.
                                if (Utils.getCameraInstance()) {
                                    RouteBuilder.of(AddFriendsActivity.this.getActivity(), "/commonview/scan").navigate();
                                } else {
                                    QtToast.showToast(AddFriendsActivity.this.getActivity().getApplicationContext(), StringIds.contacts_camera_can_not_available);
                                }
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // Denial reuses the camera-unavailable text, so a refused
                                // permission and a busy or missing camera look the same to the
                                // user.
                                QtToast.showToast(AddFriendsActivity.this.getActivity().getApplicationContext(), StringIds.contacts_camera_can_not_available);
                            }
                        })
                        .start();
            }
        });

        // 从手机通讯录加
        addFromPhoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logging happens before the permission request, so the event is recorded whether
                // or not READ_CONTACTS is later granted.
                QtRouter.getInstance()
                        .navigation(MobileAnalysisService.class)
                        .logMessage("contact_click_MyFriends_AddFriends_AddFromContacts");
                addFromContacts();
            }
        });

        // 我的二维码名片
        myQrCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QtRouter.getInstance()
                        .navigation(MobileAnalysisService.class)
                        .logMessage("contact_click_MyFriends_AddFriends_MyQrCode");
                RouteBuilder.of(AddFriendsActivity.this, "/home/my_qr_code").navigate();
            }
        });
    }

    private void initView() {
        TextView titleView = (TextView) findViewById(ViewIds.tv_title);
        titleView.setText(StringIds.add_friends);

        searchLayout = (LinearLayout) findViewById(ViewIds.ll_search);

        scanQrLayout = (QtNextLinearLayout) findViewById(ViewIds.qnl_scan_add_friends);

        addFromPhoneLayout = (QtNextLinearLayout) findViewById(ViewIds.qnl_add_from_phone);

        myQrCodeLayout = (LinearLayout) findViewById(ViewIds.ll_my_qrcode_card);
    }

    private void initData() {

    }

    /**
     * 从电话簿中添加
     * 申请读取通讯录
     * 获得权限，未授权过则跳转到通讯录授权页，否则跳转到从通讯录添加的页面
     * 失败，提示无权限
     */
    private void addFromContacts() {
        // onDenied and onGranted are registered before start(); only one of them is expected to
        // fire for a single request.
        QTPermission.with(getActivity())
                .permission(Manifest.permission.READ_CONTACTS)
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        String text = AddFriendsActivity.this.getString(StringIds.permission_can_not_available);
                        // The generic permission message holds a "{mkt}" placeholder, which is
                        // swapped for the contacts-specific text before the toast is shown.
                        String replace = text.replace("{mkt}", AddFriendsActivity.this.getString(StringIds.contacts_no_permission));
                        QtToast.showToast(AddFriendsActivity.this, replace, 2000);
                    }
                }).onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The flag is false until the user presses the open button on
                        // AddressBookAuthorityActivity, which writes it as true into the same
                        // preferences, so later taps skip the authority page.
                        boolean isOpen = getLander().getPreferences().getBoolean("show_address_book_author", false);
                        if (!isOpen) {
                            // The authority page is opened for a result under
                            // ADDRESS_BOOK_REQUEST_CODE so that onActivityResult can continue the
                            // flow when it closes.
                            RouteBuilder.of(AddFriendsActivity.this.getActivity(), "/address/book/author")
                                    .navigateForResult(AddressBookAuthorityActivity.ADDRESS_BOOK_REQUEST_CODE);
                        } else {
                            openFriendsFromContacts();
                        }
                    }
                }).start();
    }

    /**
     * 跳转到从通讯录添加的页面
     */
    private void openFriendsFromContacts() {
        // Reached both directly, when the preference is already set, and from onActivityResult
        // after the authority page.
        RouteBuilder.of(this, "/friends/from/contacts").navigate();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_CANCELED (0) counts: the authority page sets RESULT_OK (-1)
        // before finishing, while leaving it with its back button gives 0 and stays here.
        if (requestCode == AddressBookAuthorityActivity.ADDRESS_BOOK_REQUEST_CODE && 0 != resultCode) {
            openFriendsFromContacts();
        }
    }
}
