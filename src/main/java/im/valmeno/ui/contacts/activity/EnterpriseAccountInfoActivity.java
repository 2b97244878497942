/*
 * Shows one account's profile inside a given enterprise: name, email, job number, description,
 * either an organisation or a cluster entry, roles and custom fields. The route supplies accountId
 * and enterpriseId; initData closes the screen if either is empty, and otherwise builds
 * SameEnterpriseAccountPresenter and starts loadAccountInfo. onCreate must run initView before
 * initListener, because the listeners are set on the views that initView looks up. bindAccountInfo
 * can run again after a retry, so each branch resets the texts and listeners an earlier bind may
 * have left. Taps lead on to the organisation path, cluster selection, role list and custom-field
 * screens.
 */
package im.valmeno.ui.contacts.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;
import com.allen.library.SuperTextView;
import com.google.gson.Gson;

import app.contacts.presenter.SameEnterpriseAccountPresenter;
import app.emoji.ios6.DrawableIds;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.layout.QtNextLinearLayout;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.MutualDomainInfo;
import im.valmeno.ui.contacts.activity.field.ExtendFieldNavigator;
import im.valmeno.ui.contacts.model.AccountDetailVO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;
import im.valmeno.views.util.DateUtils2;

import java.util.List;

@Route(path = "/account/account/info")
public class EnterpriseAccountInfoActivity extends LoginedTitleActivity {

    private LinearLayout infoLayout;
    private QtNextLinearLayout nameItem;
    private SuperTextView descriptionItem;
    private QtNextLinearLayout emailItem;
    private SuperTextView jobNumberItem;
    private TextView enterpriseNameText;
    private QtNextLinearLayout orgItem;
    private QtNextLinearLayout clusterItem;
    private SuperTextView roleItem;
    private LinearLayout customFieldsLayout;

    private SameEnterpriseAccountPresenter model;

    /**
     * Only read inside initData; the custom-field rows take the enterprise id from the loaded info
     * instead.
     */
    String enterpriseId;
    private LinearLayout failedLayout;
    /**
     * Replaced by every load, and set to null when a load fails; every bind method and most click
     * handlers read it.
     */
    private AccountDetailVO.SameEnterpriseVO info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_enterprise_account_info);
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        // the presenter is not created when the activity finishes early on missing parameters
        if (model != null) {
            model.clear();
        }
        super.onDestroy();
    }

    private void initData() {
        // accountId is only needed to build the presenter, so it stays local.
        String accountId = getDataParams().getString("accountId");
        enterpriseId = getDataParams().getString("enterpriseId");
        if (TextUtils.isEmpty(enterpriseId) || TextUtils.isEmpty(accountId)) {
            finish();
            return;
        }

        // Built here rather than in onCreate, so invalid parameters never create a presenter.
        model = new SameEnterpriseAccountPresenter(this, getLander(), accountId, enterpriseId);
        loadAccountInfo();
    }


    private void initListener() {
        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        ((TextView) findViewById(ViewIds.tv_title)).setText(StringIds.contacts_enterprise_personal_info);
        // Reads info set by loadAccountInfo; an empty orgList makes the tap do nothing.
        // bindAccountInfo replaces this listener when a non-cluster, non-guest account has
        // organisations.
        orgItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info.orgList.isEmpty()) {
                    return;
                }
                RouteBuilder builder = RouteBuilder.of("/account/org/path");
                builder.putString("accountId", getLander().getId());
                builder.putStringList("orgList", info.orgList);
                builder.putString("rootName", info.enterpriseName);
                builder.navigate();
            }
        });

        // Opens the cluster selection route with the clusters as JSON. Whenever the cluster row is
        // shown, bindClusters sets its own listener on the same view and replaces this one.
        clusterItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进入企业选择
                RouteBuilder builder = RouteBuilder.of("/account/cluster/select");
                builder.putString("accountId", getLander().getId());
                builder.putString("clusterList", new Gson().toJson(info.clusterVOList));
                builder.putValue("isGuest", info.isGuest);
                builder.navigate();
            }
        });
        findViewById(ViewIds.tv_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reruns the whole load, which hides both layouts and shows the progress
                // dialog again.
                loadAccountInfo();
            }
        });
    }

    private void initView() {
        infoLayout = findViewById(ViewIds.ll_my_enterprise_info);
        roleItem = findViewById(ViewIds.stv_roles);
        customFieldsLayout = findViewById(ViewIds.ll_custom_fields);
        failedLayout = findViewById(ViewIds.ll_failed);

        enterpriseNameText = findViewById(ViewIds.tv_enterprise_name);
        nameItem = findViewById(ViewIds.qnl_name);
        clusterItem = findViewById(ViewIds.qnl_cluster);
        emailItem = findViewById(ViewIds.qnl_email);
        jobNumberItem = findViewById(ViewIds.stv_job_number);
        orgItem = findViewById(ViewIds.qnl_org);
        descriptionItem = findViewById(ViewIds.stv_description);
        // Both the content and failure layouts start hidden; each outcome of loadAccountInfo shows
        // exactly one of them.
        infoLayout.setVisibility(View.GONE);
        failedLayout.setVisibility(View.GONE);
    }

    private void bindAccountInfo() {
        nameItem.getDescriptionView().setText(info.userName);

        // An empty mail shows the not-linked text and drops any long-press copy listener left from
        // an earlier bind.
        if (TextUtils.isEmpty(info.mail)) {
            emailItem.getDescriptionView().setText(StringIds.not_linked);
            emailItem.getDescriptionView().setOnLongClickListener(null);
        } else {
            emailItem.getDescriptionView().setText(info.mail);
            emailItem.getDescriptionView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    model.showCopyDialog(info.mail);
                    return true;
                }
            });
        }

        // The job number follows the same pattern. setVisibility is called only in the filled
        // branch, so an empty value leaves the row's current visibility as it is.
        if (TextUtils.isEmpty(info.jobNumber)) {
            jobNumberItem.setRightString(getString(StringIds.contact_view_not_set));
            jobNumberItem.getRightTextView().setOnLongClickListener(null);
        } else {
            jobNumberItem.setVisibility(View.VISIBLE);
            jobNumberItem.setRightString(info.jobNumber);
            jobNumberItem.getRightTextView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    model.showCopyDialog(info.jobNumber);
                    return true;
                }
            });
        }

        // With no description, the click listener is replaced by an empty one, which clears any
        // navigation set by an earlier bind.
        if (TextUtils.isEmpty(info.comment)) {
            descriptionItem.setRightString(getString(StringIds.description_not_added));
            descriptionItem.setOnLongClickListener(null);
            descriptionItem.setOnClickListener(v -> {
            });
        } else {
            // The shown text comes from model.linkifyPhones. Long press copies the unmodified
            // comment, and a tap opens it on the custom text route.
            descriptionItem.setRightString(model.linkifyPhones(info.comment));
            descriptionItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    model.showCopyDialog(info.comment);
                    return true;
                }
            });
            descriptionItem.getRightTextView().setEllipsize(TextUtils.TruncateAt.END);
            descriptionItem.setOnClickListener(v -> QtRouter.getInstance().build("/account/field/custom/text")
                    .withString("description", info.comment)
                    .navigation());
        }

        enterpriseNameText.setText(info.enterpriseName);
        // Cluster accounts never show the organisation row. The cluster row appears only when
        // there is at least one cluster, which bindClusters relies on when it reads the first
        // element.
        if (info.isCluster) {
            orgItem.setVisibility(View.GONE);
            if (info.clusterVOList.isEmpty()) {
                clusterItem.setVisibility(View.GONE);
            } else {
                clusterItem.setVisibility(View.VISIBLE);
                bindClusters(info.clusterVOList, info.isGuest);
            }
        } else {
            clusterItem.setVisibility(View.GONE);
            // Guests see no organisation row. An empty orgList shows the not-set text with the
            // arrow disabled and keeps the initListener handler, which then does nothing.
            if (info.isGuest) {
                orgItem.setVisibility(View.GONE);
            } else if (info.orgList.isEmpty()) {
                orgItem.setVisibility(View.VISIBLE);
                orgItem.getDescriptionView().setText(StringIds.contact_view_not_set);
                orgItem.setArrowIconEnable(false);
            } else {
                orgItem.setVisibility(View.VISIBLE);
                orgItem.getDescriptionView().setText(StringIds.contacts_view);
                // Replaces the initListener handler. It passes the presenter's account id and uses
                // the enterprise name as the root.
                orgItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouteBuilder builder = RouteBuilder.of("/account/org/path");
                        builder.putString("accountId", model.getAccountId());
                        builder.putStringList("orgList", info.orgList);
                        builder.putString("rootName", info.enterpriseName);
                        builder.navigate();
                    }
                });
            }

        }

        if (info.showRole) {
            roleItem.setVisibility(View.VISIBLE);
            bindRoles(info);
        } else {
            roleItem.setVisibility(View.GONE);
        }
        // Custom fields are rebuilt on every bind.
        bindExtendFields(info);
    }

    private void loadAccountInfo() {
        infoLayout.setVisibility(View.GONE);
        failedLayout.setVisibility(View.GONE);
        // A new progress dialog is created for each load and is dismissed first in the callback,
        // whatever the outcome.
        QtAlertDialog dialog = DialogFactory.createCancelableProgress(this, true);
        dialog.show();
        model.loadAccount(new Invoker() {
            @Override
            public void invoke(Object... args) {
                dialog.dismiss();
                // args[0] holds the loaded info on success. When it is null, args[1] carries the
                // Throwable used for the error text, and the failure layout with its retry button
                // is shown.
                info = (AccountDetailVO.SameEnterpriseVO) args[0];
                if (info != null) {
                    infoLayout.setVisibility(View.VISIBLE);
                    failedLayout.setVisibility(View.GONE);
                    bindAccountInfo();
                } else {
                    Throwable e = (Throwable) args[1];
                    QtToast.showToast(EnterpriseAccountInfoActivity.this, ErrorMessages.getErrorStringRes(e));
                    infoLayout.setVisibility(View.GONE);
                    failedLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * A null or empty role list shows the not-set text with no arrow. Otherwise a view link with
     * an arrow opens the role list screen, passing the roles serialised to JSON.
     */
    private void bindRoles(AccountDetailVO.SameEnterpriseVO info) {
        List<MutualDomainInfo.UserRoleBean> userRoles = info.userRoleList;
        if (userRoles != null && !userRoles.isEmpty()) {
            roleItem.setRightString(getString(StringIds.contacts_view));
            roleItem.setRightIcon(getResources().getDrawable(DrawableIds.ic_right_arrow));
            roleItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QtRouter.getInstance().build("/account/role/list")
                            .withString("data", GsonUtils.toJson(info.userRoleList))
                            .navigation();
                }
            });
        } else {
            roleItem.setRightString(getString(StringIds.contact_view_not_set));
            roleItem.setRightIcon(null);
        }

    }

    private void bindExtendFields(AccountDetailVO.SameEnterpriseVO sameEnterpriseVO) {
        // Removing the old rows first keeps a retry from appending a second copy of every field.
        customFieldsLayout.removeAllViews();
        List<MutualDomainInfo.ExtendFieldBean> extendFieldVOS = sameEnterpriseVO.extendFieldList;
        if (extendFieldVOS != null && !extendFieldVOS.isEmpty()) {
            for (MutualDomainInfo.ExtendFieldBean extendFieldVO : sameEnterpriseVO.extendFieldList) {
                // Each field is marked non-editable before it is handed to ExtendFieldNavigator on
                // tap.
                extendFieldVO.edit = false;
                // Inflating with a null parent drops the item layout's root layout parameters, so
                // addView gives the row default LinearLayout parameters.
                SuperTextView item = (SuperTextView) LayoutInflater.from(this)
                        .inflate(LayoutRes2.stv_account_enterprise_detail_item, null, false);
                item.setLeftString(extendFieldVO.fieldName);

                // Widget 1 shows the value as text. Widget 3 parses it as a long for
                // DateUtils2.formatChineseDate and never shows an arrow. Widget 2 shows a view
                // link with an arrow. Any other widget value leaves the right text as inflated.
                if (extendFieldVO.widget == 1) {
                    if (TextUtils.isEmpty(extendFieldVO.fieldValue)) {
                        item.setRightString(getString(StringIds.contact_view_not_fill_in));
                    } else {
                        item.setRightString(extendFieldVO.fieldValue);
                    }
                } else if (extendFieldVO.widget == 3) {
                    if (TextUtils.isEmpty(extendFieldVO.fieldValue)) {
                        item.setRightString(getString(StringIds.not_set));
                    } else {
                        // fieldValue must be a decimal long here, otherwise Long.parseLong throws
                        // NumberFormatException.
                        item.setRightString(DateUtils2.formatChineseDate(Long.parseLong(extendFieldVO.fieldValue)));
                    }
                    item.setRightIcon(null);
                } else if (extendFieldVO.widget == 2) {
                    if (TextUtils.isEmpty(extendFieldVO.fieldValue)) {
                        item.setRightString(getString(StringIds.contact_view_not_selected));
                    } else {
                        item.setRightString(getString(StringIds.contacts_view));
                        item.setRightIcon(getResources().getDrawable(DrawableIds.ic_right_arrow));
                    }
                }
                item.getRightTextView().setEllipsize(TextUtils.TruncateAt.END);

                // Any empty field loses its arrow whatever its widget; for example, an empty
                // widget 2 field shows the not-selected text with no icon.
                if (TextUtils.isEmpty(extendFieldVO.fieldValue)) {
                    item.setRightIcon(null);
                }

                // Every row, filled or not, routes its tap through ExtendFieldNavigator with the
                // enterprise id from the loaded info.
                item.setOnClickListener(v -> ExtendFieldNavigator.INSTANCE
                        .route(this, sameEnterpriseVO.enterpriseId, extendFieldVO));
                customFieldsLayout.addView(item);
            }
        }
    }

    private void bindClusters(List<AccountDetailVO.ClusterVO> clusters, final boolean isGuest) {
        // Called only with a non-empty list, so single means exactly one cluster. For example, one
        // cluster named North shows North, and a tap opens its organisation path with North as the
        // root. Three clusters show the view text, and a tap opens cluster selection with the list
        // as JSON and the guest flag.
        final boolean single = clusters.size() <= 1;

        final String text = single ? clusters.get(0).clusterName : getString(StringIds.contacts_view);

        clusterItem.getDescriptionView().setText(text);
        clusterItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (single) {
                    // 进入企联，直接展示结构
                    RouteBuilder builder = RouteBuilder.of("/account/org/path");
                    builder.putString("accountId", model.getAccountId());
                    builder.putStringList("orgList", clusters.get(0).orgList);
                    builder.putString("rootName", clusters.get(0).clusterName);
                    builder.navigate();
                } else {
                    // 进入企业选择
                    RouteBuilder builder = RouteBuilder.of("/account/cluster/select");
                    builder.putString("accountId", model.getAccountId());
                    builder.putString("clusterList", new Gson().toJson(clusters));
                    builder.putValue("isGuest", isGuest);
                    builder.navigate();
                }
            }
        });
    }

}
