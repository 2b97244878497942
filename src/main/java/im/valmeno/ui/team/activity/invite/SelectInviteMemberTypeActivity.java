/*
 * Lets the user choose whether to invite a regular member or a guest into an enterprise, then
 * hands that choice to the invite-ways screen. The enterprise id is required; the member, guest
 * and QR invite flags either arrive as string params or are read from the stored enterprise
 * function record, and a false flag hides the matching option. onCreate binds the views, then
 * wires the listeners, then applies the data. The member option routes straight on, while the
 * guest option first asks for confirmation. Both routes forward the three flags as strings, so the
 * next screen can skip its own lookup.
 */
package im.valmeno.ui.team.activity.invite;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.resources.team.invite.R;

import im.valmeno.common.config.HelpLinks;
import im.valmeno.common.event.activity.CloseActivityEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.layout.QtNextLinearLayout;
import im.valmeno.sdk.contact.model.EnterpriseFunctionItemDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.views.ui.activity.LoginedTitleActivity;
import im.valmeno.views.util.AppLauncher;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/enterprise/invite/member/type/select")
public class SelectInviteMemberTypeActivity extends LoginedTitleActivity {

    private QtNextLinearLayout memberLayout;
    private QtNextLinearLayout guestLayout;
    private String enterpriseId;
    /**
     * The invite flags are held as strings, such as "true" or "false", so they can be forwarded
     * unchanged. They keep whatever the params gave when the stored record is absent.
     */
    private String memberInvite;
    private String guestInvite;
    private String qrCodeInvite;

    private void initData() {
        enterpriseId = getDataParams().getString("enterpriseId");
        // Without an enterprise id there is nothing to invite into, so the screen closes. The
        // return keeps the flag lookup from running with an empty id.
        if (TextUtils.isEmpty(enterpriseId)) {
            finish();
            return;
        }
        memberInvite = getDataParams().getString("memberInvite");
        guestInvite = getDataParams().getString("guestInvite");
        qrCodeInvite = getDataParams().getString("qrCodeInvite");
        // The params are used only when all three flags are present, even though only the member
        // and guest flags matter here. If any flag is empty, all of them are reloaded from
        // storage. Boolean.parseBoolean treats "TRUE" or "true" as true and anything else, such as
        // "yes", as false, which hides that option.
        if (!TextUtils.isEmpty(memberInvite) && !TextUtils.isEmpty(guestInvite) && !TextUtils.isEmpty(qrCodeInvite)) {
            applyInviteVisibility(Boolean.parseBoolean(memberInvite), Boolean.parseBoolean(guestInvite));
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
        this.findViewById(R.id.ll_whats_guest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the help page that explains guests.
                AppLauncher.launch(SelectInviteMemberTypeActivity.this, HelpLinks.whatsGuestHelpUrl);
            }
        });

        memberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The member path sends memberType "user" with all three flags. When the flags
                // reach the ways screen empty, that screen loads them itself.
                RouteBuilder builder = RouteBuilder.of(SelectInviteMemberTypeActivity.this, "/enterprise/invite/ways");
                builder.putString("enterpriseId", enterpriseId);
                builder.putString("memberType", "user");
                builder.putString("memberInvite", memberInvite);
                builder.putString("guestInvite", guestInvite);
                builder.putString("qrCodeInvite", qrCodeInvite);
                builder.navigate();
            }
        });


        guestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inviting a guest needs confirmation first: the tip dialog has an empty title and
                // OK/Cancel buttons. Only OK routes on with memberType "guest"; Cancel just
                // dismisses the dialog.
                DialogFactory.createTitledDialog(
                        SelectInviteMemberTypeActivity.this,
                        "",
                        SelectInviteMemberTypeActivity.this.getString(R.string.enterprise_invite_guest_tip),
                        SelectInviteMemberTypeActivity.this.getString(R.string.ok),
                        SelectInviteMemberTypeActivity.this.getString(R.string.cancel),
                        false,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                RouteBuilder builder = RouteBuilder.of(SelectInviteMemberTypeActivity.this, "/enterprise/invite/ways");
                                builder.putString("enterpriseId", enterpriseId);
                                builder.putString("memberType", "guest");
                                builder.putString("memberInvite", memberInvite);
                                builder.putString("guestInvite", guestInvite);
                                builder.putString("qrCodeInvite", qrCodeInvite);
                                builder.navigate();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
    }

    private void initView() {
        // These layouts must be bound before initListener runs, since it attaches click handlers
        // to them.
        memberLayout = (QtNextLinearLayout) this.findViewById(R.id.qnl_member);
        guestLayout = (QtNextLinearLayout) this.findViewById(R.id.qnl_guest);
        ((TextView) this.findViewById(R.id.tv_title)).setText(R.string.enterprise_invite_into_enterprise);
    }

    /**
     * Reads the enterprise's function record through EnterpriseService, for the account returned
     * by getLander(). A null record returns early, leaving both options visible and the flags as
     * they were. A DbException is only printed, with the same result.
     */
    private void loadEnterpriseFunctions() {
        try {
            EnterpriseFunctionItemDO one = QtRouter.getInstance().navigation(getLander().getId(), EnterpriseService.class).getAccountEnterpriseHelper().getEnterpriseFunctionById(enterpriseId);
            if (one == null) {
                return;
            }
            // The flags are stored as strings so the click handlers forward the loaded values
            // rather than the missing params.
            memberInvite = String.valueOf(one.memberInvite);
            guestInvite = String.valueOf(one.guestInvite);
            qrCodeInvite = String.valueOf(one.qrCodeInvite);

            // This hides the same views as applyInviteVisibility, but works from the record's
            // booleans.
            if (!one.memberInvite) {
                memberLayout.setVisibility(View.GONE);
                // The rl_line view is hidden when either option is disabled. For example, with
                // member=false and guest=true, the first branch alone hides it.
                this.findViewById(R.id.rl_line).setVisibility(View.GONE);
            }
            if (!one.guestInvite) {
                guestLayout.setVisibility(View.GONE);
                this.findViewById(R.id.ll_whats_guest).setVisibility(View.GONE);
                this.findViewById(R.id.rl_line).setVisibility(View.GONE);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * When a CloseActivityEvent is delivered on the main thread, this screen finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(CloseActivityEvent event) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_select_invite_member_type);

        // The order matters: the views must exist before listeners attach to them, and before
        // initData hides any of them.
        initView();
        initListener();
        initData();
    }

    /**
     * This only ever hides views, so a true flag keeps the layout's default visibility.
     */
    private void applyInviteVisibility(boolean memberInvite, boolean guestInvite) {
        if (!memberInvite) {
            memberLayout.setVisibility(View.GONE);
            this.findViewById(R.id.rl_line).setVisibility(View.GONE);
        }
        if (!guestInvite) {
            guestLayout.setVisibility(View.GONE);
            this.findViewById(R.id.ll_whats_guest).setVisibility(View.GONE);
            this.findViewById(R.id.rl_line).setVisibility(View.GONE);
        }
    }
}
