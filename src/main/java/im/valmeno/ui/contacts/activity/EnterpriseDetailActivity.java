/*
 * Shows one enterprise's details screen: its name, a certification entry, a QR-code invite entry,
 * an administrator entry, an exit option and, for cluster domains, a list of the user's
 * collaborative spaces. All data and navigation actions go through EnterpriseSettingsPresenter,
 * created in initData, whose Invoker callbacks return results as untyped args arrays. Startup runs
 * initView, initListener and initData, then loadEnterpriseInfo. That method refreshes
 * certification, decides whether to run the invite check and binds the enterprise. Certification
 * is refreshed again on every onResume, and a delivered EnterpriseFunctionItemUpdateEvent can
 * later change whether the QR entry is visible.
 */
package im.valmeno.ui.contacts.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;

import app.contacts.presenter.EnterpriseSettingsPresenter;
import app.module.ui.contacts.ColorIds;
import app.emoji.ios6.DrawableIds;
import app.module.ui.contacts.LayoutIds;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.event.EnterpriseFunctionItemUpdateEvent;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.layout.QtNextLinearLayout;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.EnterpriseFunctionItemDO;
import im.valmeno.ui.contacts.model.ClusterVO;
import im.valmeno.ui.contacts.model.EnterpriseVO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/account/enterprise/detail")
public class EnterpriseDetailActivity extends LoginedTitleActivity {
    private SuperTextView nameView;
    private QtNextLinearLayout qrCodeItem;
    private LinearLayout adminItem;
    private ImageView moreButton;

    /**
     * Filled by bindEnterprise with one row per cluster and a divider line between rows.
     */
    private LinearLayout clusterContainer;
    /**
     * Its click listener is replaced each time the certification state is refreshed, so the most
     * recent refresh decides what a tap does.
     */
    private LinearLayout certificationItem;
    private ImageView arrowView;
    private ImageView certificationIcon;
    private TextView certificationStateText;

    /**
     * Holds the enterprise id, the loaded enterprise, the cluster list and the function item;
     * every callback in this class reads its state from here.
     */
    private EnterpriseSettingsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_enterprise_detail);

        initView();
        initListener();
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterpriseFunctionItemUpdateEvent(EnterpriseFunctionItemUpdateEvent event) {
        final EnterpriseFunctionItemDO functionItem = event.item;
        // The QR entry needs at least one kind of invite plus the QR invite option. For example,
        // memberInvite true, guestInvite false and qrCodeInvite true shows it, while qrCodeInvite
        // false hides it whatever the other two are.
        final boolean hasQrCode =
                (functionItem.memberInvite || functionItem.guestInvite) && event.item.qrCodeInvite;

        // The new item is stored in the presenter before the views change, so later presenter
        // calls see it.
        presenter.setFunctionItem(event.item);
        updateInviteViews(hasQrCode);
    }

    /**
     * 退出企业：有工作群时只提示，否则确认后退出。
     */
    private void showExitDialog() {
        DialogFactory.createBottomListDialog(this,
                "", new String[] {getString(StringIds.exit_enterprise)}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The list has a single entry, so index 0 is the exit option.
                if (which == 0) {
                    presenter.loadDepartmentGroups(new SimpleCallback<String>() {
                        @Override
                        public void onFailure(Exception e) {
                            super.onFailure(e);
                            QtToast.showToast(EnterpriseDetailActivity.this, ErrorMessages.getErrorStringRes(e));
                        }

                        @Override
                        public void onSuccess(String departmentGroups) {
                            // A non-empty string names the department groups the user belongs to;
                            // exit is then blocked and only an informational dialog appears. An
                            // empty string leads to a confirmation dialog whose OK button calls
                            // exitEnterprise and whose cancel button only closes it.
                            if (!TextUtils.isEmpty(departmentGroups)) {
                                final Dialog dialog =
                                        DialogFactory.createPositiveDialog(EnterpriseDetailActivity.this,
                                                getString(StringIds.contacts_exit_department_group_tips,
                                                        departmentGroups), getString(StringIds.i_know), null);
                                dialog.show();
                            } else {
                                DialogFactory.createTitledDialog(EnterpriseDetailActivity.this,
                                        getString(StringIds.confirm_exit_enterprise), getString(StringIds.exit_enterprise_tip), getString(StringIds.ok),
                                        getString(StringIds.cancel), true, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                exitEnterprise();
                                            }
                                        }, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        }).show();
                            }
                        }
                    });
                }
            }
        }, null).show();
    }


    private void initData() {
        String enterpriseId = getDataParams().getString("enterpriseId");
        // Without an enterprise id the activity finishes before the presenter exists, so nothing
        // is loaded.
        if (TextUtils.isEmpty(enterpriseId)) {
            finish();
            return;
        }

        presenter = new EnterpriseSettingsPresenter(getLander(), enterpriseId);

        loadEnterpriseInfo();
    }

    private void loadEnterpriseInfo() {
        presenter.loadEnterprise(new Invoker() {
            @Override
            public void invoke(Object... args) {
                // The load is asynchronous and its result may arrive after the activity is
                // destroyed; in that case the views are left untouched.
                if (isDestroyed()) {
                    return;
                }

                // args[0] is the loaded EnterpriseVO, or null with args[1] holding the error used
                // for the toast.
                EnterpriseVO vo = (EnterpriseVO) args[0];
                if (vo == null) {
                    QtToast.showToast(EnterpriseDetailActivity.this, ErrorMessages.getErrorStringRes(args[1]));
                    return;
                }

                // Certification is refreshed before binding, and bindEnterprise may then hide the
                // certification item for cluster domains or hide its arrow for guests.
                refreshCertificationState();

                // Only non-guest users of non-cluster enterprises trigger the QR invite check;
                // otherwise the QR item stays hidden as initView left it.
                if (!vo.isClusterDomain && !vo.isGuest) {
                    loadInviteState();
                } else {
                    //隐藏分割线
                    findViewById(ViewIds.v_divider).setVisibility(View.GONE);
                }
                bindEnterprise(vo);
            }
        });
    }

    /**
     * 加载二维码邀请入口的显示状态。
     */
    private void loadInviteState() {
        presenter.checkQrCodeInvite(new Invoker() {
            @Override
            public void invoke(Object... args) {
                if (isDestroyed()) {
                    return;
                }

                // args[0] is a Boolean that alone decides whether the QR entry and its divider are
                // shown.
                boolean isPreTime = (Boolean) args[0];
                updateInviteViews(isPreTime);
            }
        });

        // Called right after the check is started, without waiting for its result.
        presenter.removeEnterpriseRecord();
    }

    private void updateInviteViews(boolean enable) {
        // The divider and the QR item always share one visibility.
        if (enable) {
            //显示二维码
            findViewById(ViewIds.v_divider).setVisibility(View.VISIBLE);
            qrCodeItem.setVisibility(View.VISIBLE);
        } else {
            //隐藏分割线和二维码
            findViewById(ViewIds.v_divider).setVisibility(View.GONE);
            qrCodeItem.setVisibility(View.GONE);
        }
    }

    private void showUncertifiedState() {
        certificationStateText.setText(StringIds.contacts_certification);
        certificationIcon.setImageResource(DrawableIds.contacts_icon_enterprise_uncertified);
        arrowView.setVisibility(View.VISIBLE);
        // Each show method replaces the certification item's click listener, so the latest refresh
        // decides what a tap opens.
        certificationItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openInviteEntry();
            }
        });
    }

    private void showCertifiedState() {
        certificationStateText.setText(StringIds.contacts_certified);
        certificationIcon.setImageResource(DrawableIds.contacts_icon_enterprise_certified);
        arrowView.setVisibility(View.VISIBLE);
        certificationItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openGuestInvitePage();
            }
        });
    }

    private void showGoCertification(final int state) {
        certificationStateText.setText(StringIds.contacts_go_certification);
        certificationIcon.setImageResource(DrawableIds.contacts_icon_enterprise_uncertified);
        arrowView.setVisibility(View.VISIBLE);
        certificationItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For state 2, a manager gets the invite entry and everyone else the user invite
                // page. State 3 reaches here only for non-managers and state 4 never passes the
                // state check, so both of those open the user invite page.
                if (presenter.isEnterpriseManager() && state == 2) {
                    presenter.openInviteEntry();
                } else {
                    presenter.openUserInvitePage();
                }
            }
        });
    }

    private void initListener() {
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnterpriseDetailActivity.this.finish();
            }
        });
        adminItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only enterpriseId is passed, so EnterpriseAdminListActivity finds clusterId
                // empty and shows the enterprise-wide admin list.
                RouteBuilder builder = RouteBuilder.of(EnterpriseDetailActivity.this, "/account/admin/list");
                builder.putString("enterpriseId", presenter.getEnterpriseId());
                builder.navigate();
            }
        });
        qrCodeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder builder = RouteBuilder.of(EnterpriseDetailActivity.this, "/team/qr");
                builder.putString("type", "enterprise");
                // The QR screen receives the presenter's invite scope as qrCodeType, together with
                // the enterprise id.
                builder.putValue("qrCodeType", presenter.getInviteScope());
                builder.putString("enterpriseId", presenter.getEnterpriseId());
                builder.navigate();
            }
        });
    }

    private void initView() {
        nameView = (SuperTextView) findViewById(ViewIds.stv_enterprise_name);
        qrCodeItem = (QtNextLinearLayout) findViewById(ViewIds.qnl_enterprise_qrcode);
        // Stays hidden until loadInviteState or a function-item event makes it visible.
        qrCodeItem.setVisibility(View.GONE);
        adminItem = (LinearLayout) findViewById(ViewIds.ll_enterprise_admin);
        TextView titleView = ((TextView) findViewById(ViewIds.tv_title));
        titleView.setText(StringIds.enterprise_detail);
        moreButton = (ImageView) findViewById(ViewIds.iv_right_top_corner);
        moreButton.setImageResource(DrawableIds.ic_threepoint);
        clusterContainer = (LinearLayout) findViewById(ViewIds.ll_container);

        certificationItem = (LinearLayout) findViewById(ViewIds.ll_enterprise_certification);
        arrowView = (ImageView) findViewById(ViewIds.iv_arrow_certification);
        certificationIcon = (ImageView) findViewById(ViewIds.iv_certification_state);
        certificationStateText = ((TextView) findViewById(ViewIds.tv_certification_state));

        // When the flag is off the item stays hidden, but refreshCertificationState still updates
        // its text, icon and listener.
        certificationItem.setVisibility(FeatureFlags.enterpriseAuthEnabled
                ? View.VISIBLE : View.GONE);
    }

    private void bindEnterprise(EnterpriseVO vo) {
        nameView.setLeftBottomString(vo.name);
        // Cluster domains hide certification, the exit menu and the QR entry and list
        // collaborative spaces instead; other enterprises hide the collaborative space heading.
        if (vo.isClusterDomain) {
            //是组织域
            certificationItem.setVisibility(View.GONE);
            findViewById(ViewIds.v_divider_0).setVisibility(View.GONE);
            moreButton.setVisibility(View.GONE);
            qrCodeItem.setVisibility(View.GONE);
            //协同空间：展示用户所在的协同空间

            final List<ClusterVO> clusterList = presenter.getClusterList();
            // One clickable row is built per cluster, and each row opens that cluster's detail
            // page with both the enterprise id and the cluster id.
            for (final ClusterVO cluster : clusterList) {
                QtNextLinearLayout item = new QtNextLinearLayout(this);
                item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                item.setIconEnable(false);
                item.getContentView().setTextColor(getResources().getColor(ColorIds.color_100_222222));
                item.getMainTextView().setText(cluster.name);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouteBuilder builder = RouteBuilder.of(EnterpriseDetailActivity.this, "/account/cluster/detail");
                        builder.putString("enterpriseId", presenter.getEnterpriseId());
                        builder.putString("clusterId", cluster.id);
                        builder.navigate();
                    }
                });
                clusterContainer.addView(item);
                // Dividers go only between rows: with 3 clusters, dividers follow the first and
                // second rows, giving 5 child views.
                if (clusterList.indexOf(cluster) < clusterList.size() - 1) {
                    View dividerLine = LayoutInflater.from(this)
                            .inflate(LayoutIds.item_selector_divider_line, null, false);
                    clusterContainer.addView(dividerLine);
                }
            }
        } else {
            //隐藏组织的调起入口
            findViewById(ViewIds.tv_collaborative_space).setVisibility(View.GONE);
        }

        // Managers lose the more button and so cannot open the exit dialog.
        if (vo.isEnterpriseManager) {
            moreButton.setVisibility(View.GONE);
        }

        // Guests see no admin entry and no certification arrow, and refreshCertificationState also
        // removes the certification click for them.
        if (vo.isGuest) {
            adminItem.setVisibility(View.GONE);

            arrowView.setVisibility(View.GONE);
        } else {
            arrowView.setVisibility(View.VISIBLE);
        }
    }

    private void exitEnterprise() {
        presenter.clearClusters(new Invoker() {
            @Override
            public void invoke(Object... args) {
                if (isDestroyed()) {
                    return;
                }

                // args[0] is a Boolean success flag and on failure args[1] holds the error for the
                // toast; success finishes the activity.
                if ((Boolean) args[0]) {
                    QtToast.showToast(EnterpriseDetailActivity.this, StringIds.exit_success);
                    finish();
                } else {
                    QtToast.showToast(EnterpriseDetailActivity.this, ErrorMessages.getErrorStringRes(args[1]));
                }
            }
        });
    }

    private void refreshCertificationState() {
        // 根据认证状态切换认证入口的展示和点击行为
        final int state = presenter.getTeamMemberCount();
        switch (state) {
            case 1:
                showCertifiedState();
                break;
            case 2:
                showGoCertification(state);
                break;
            case 3:
                // For state 3 a manager sees the uncertified view, whose tap opens the invite
                // entry, while everyone else gets the go-certification view.
                if (!presenter.isEnterpriseManager()) {
                    showGoCertification(state);
                } else {
                    showUncertifiedState();
                }
                break;
            case 4:
                showGoCertification(state);
                break;
            case 5:
                showCertifiedState();
                break;
            default:
                break;
        }

        // This check must follow the switch, because every show branch installs a click listener;
        // guests end up with no click action.
        if (presenter.getEnterpriseVO() != null
                && presenter.getEnterpriseVO().isGuest) {
            certificationItem.setOnClickListener(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Certification is recomputed on every resume, including the first, once
        // removeEnterpriseMember calls back; the destroyed check ignores a late callback.
        presenter.removeEnterpriseMember(new Invoker() {
            @Override
            public void invoke(Object... args) {
                if (isDestroyed()) {
                    return;
                }

                refreshCertificationState();
            }
        });
    }
}
