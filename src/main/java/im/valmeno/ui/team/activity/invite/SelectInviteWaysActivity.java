/*
 * Second step of an enterprise invite: for a given enterprise and member type, offers invitation
 * by mobile number, from the phone contacts, or by QR code. The enterprise id and member type are
 * both required. The QR option is hidden when the qrCodeInvite flag is false, whether that flag
 * arrives forwarded or is read from the stored function record. The contacts path first requests
 * READ_CONTACTS, may then route to an address-book authorization screen for a result, and opens
 * the contacts invite either directly or from onActivityResult.
 */
package im.valmeno.ui.team.activity.invite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.resources.team.invite.R;

import im.valmeno.common.event.activity.CloseActivityEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.layout.QtNextLinearLayout;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.EnterpriseFunctionItemDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/enterprise/invite/ways")
public class SelectInviteWaysActivity extends LoginedTitleActivity {
    private QtNextLinearLayout mobileWayLayout;
    private QtNextLinearLayout phoneContactWayLayout;
    private QtNextLinearLayout qrCodeWayLayout;
    /**
     * This request code tags the navigation to the address-book authorization screen, so
     * onActivityResult can recognise its result.
     */
    public static int REQUEST_CODE_ADDRESS_BOOK = 0x31;
    private String enterpriseId;
    private String memberType;
    /**
     * memberInvite and guestInvite only serve to check that the forwarded flags are complete;
     * qrCodeInvite is the only flag that changes this screen.
     */
    private String memberInvite;
    private String guestInvite;
    private String qrCodeInvite;

    private void updateQrCodeWayVisibility(boolean qrCodeInvite) {
        // Only hides views: a true value leaves the QR option and rl_line2 as laid out.
        if (!qrCodeInvite) {
            qrCodeWayLayout.setVisibility(View.GONE);
            this.findViewById(R.id.rl_line2).setVisibility(View.GONE);
        }
    }

    private void initData() {
        enterpriseId = getDataParams().getString("enterpriseId");
        memberType = getDataParams().getString("memberType");
        // Both the enterprise id and the member type are needed by every route below, so the
        // screen closes without them.
        if (TextUtils.isEmpty(enterpriseId) || TextUtils.isEmpty(memberType)) {
            finish();
            return;
        }
        memberInvite = getDataParams().getString("memberInvite");
        guestInvite = getDataParams().getString("guestInvite");
        qrCodeInvite = getDataParams().getString("qrCodeInvite");
        // All three forwarded flags must be non-empty to skip the storage lookup; if any one is
        // missing, the QR visibility comes from the stored record instead.
        if (!TextUtils.isEmpty(memberInvite) && !TextUtils.isEmpty(guestInvite) && !TextUtils.isEmpty(qrCodeInvite)) {
            updateQrCodeWayVisibility(Boolean.parseBoolean(qrCodeInvite));
        } else {
            loadEnterpriseFunctions();
        }
    }

    private void initListener() {
        this.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mobileWayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the enterprise id and member type are forwarded here; the invite flags are
                // not passed on.
                RouteBuilder builder = RouteBuilder.of(SelectInviteWaysActivity.this, "/team/invite/mobilephone");
                builder.putString("enterpriseId", enterpriseId);
                builder.putString("memberType", memberType);
                builder.navigate();
            }
        });
        phoneContactWayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contacts invite needs READ_CONTACTS. A denial shows a toast, and a grant
                // continues to the authorization check.
                QTPermission.with(getActivity())
                        .permission("android.permission.READ_CONTACTS")
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                String tmpl = getString(R.string.permission_can_not_available);
                                // The "{mkt}" placeholder in the generic permission template is
                                // replaced with the contacts wording.
                                tmpl = tmpl.replace("{mkt}", getString(R.string.contacts_no_permission));
                                QtToast.showToast(SelectInviteWaysActivity.this, tmpl, 2000);
                            }
                        })
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // The stored value defaults to false, so without it the user is
                                // sent to the authorization screen first. This screen never writes
                                // that preference.
                                boolean inited = getLander().getPreferences().getBoolean("show_address_book_author", false);
                                if (!inited) {
                                    RouteBuilder.of(getActivity(), "/address/book/author").navigateForResult(REQUEST_CODE_ADDRESS_BOOK);

                                } else {
                                    openContactsInvite();
                                }
                            }
                        }).start();
            }
        });

        qrCodeWayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR screen receives "invite" as its type, and the member type under the name
                // qrCodeType.
                RouteBuilder builder = RouteBuilder.of(SelectInviteWaysActivity.this, "/team/qr");
                builder.putString("type", "invite");
                builder.putString("qrCodeType", memberType);
                builder.putString("enterpriseId", enterpriseId);
                builder.navigate();
            }
        });
    }

    private void initView() {
        mobileWayLayout = (QtNextLinearLayout) this.findViewById(R.id.qnl_mobile_way);
        phoneContactWayLayout = (QtNextLinearLayout) this.findViewById(R.id.qnl_phone_contact_way);
        qrCodeWayLayout = (QtNextLinearLayout) this.findViewById(R.id.qnl_qrcode_way);
        ((TextView) this.findViewById(R.id.tv_title)).setText(R.string.enterprise_invite_into_enterprise);
    }

    /**
     * Unlike the member-type screen, this lookup does not store the flags; it only hides the QR
     * option when the record disables it. A null record or a DbException leaves the option
     * visible.
     */
    private void loadEnterpriseFunctions() {
        try {
            EnterpriseFunctionItemDO one = QtRouter.getInstance().navigation(getLander().getId(), EnterpriseService.class).getAccountEnterpriseHelper().getEnterpriseFunctionById(enterpriseId);
            if (one == null) {
                return;
            }

            if (!one.qrCodeInvite) {
                qrCodeWayLayout.setVisibility(View.GONE);
                this.findViewById(R.id.rl_line2).setVisibility(View.GONE);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private void openContactsInvite() {
        // This route is built without an activity. The contacts screen receives the member type as
        // "type" and the enterprise id as "domainId".
        RouteBuilder builder = RouteBuilder.of("/team/invite/contacts");
        builder.putString("type", memberType);
        builder.putString("domainId", enterpriseId);
        builder.navigate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(CloseActivityEvent event) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result except RESULT_CANCELED, for example RESULT_OK, opens the contacts invite.
        // Results for other request codes are ignored.
        if (requestCode == REQUEST_CODE_ADDRESS_BOOK && resultCode != Activity.RESULT_CANCELED) {
            openContactsInvite();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_select_invite_ways);

        // The views are bound first so that the listeners and initData can use them.
        initView();
        initListener();
        initData();
    }
}
