/*
 * Shows the signed-in user's own profile inside one enterprise: name, mail, job number, personal
 * description, organization or cluster entry, roles and custom fields. onCreate binds the views
 * and wires the clicks. It fills the rows first from locally cached records in initData, then from
 * a background server query in fetchMyEnterpriseInfo, which rebuilds myEnterpriseAccount, saves it
 * and redraws through initView. showRoles, userRoles, extendFields and clusterList are written
 * only by that query, so roles and custom fields appear only after it returns. Taps open editor
 * screens keyed by enterpriseId, and an account-change event repeats both loading steps.
 */
package im.valmeno.ui.contacts.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;
import com.allen.library.SuperTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.emoji.ios6.DrawableIds;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.event.EnterpriseAccountInfoChangeEvent;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.EnterpriseFunctionItemDO;
import im.valmeno.sdk.contact.model.GetEnterpriseAccountSO;
import im.valmeno.sdk.contact.model.MutualDomainInfo;
import im.valmeno.sdk.contact.model.MyEnterpriseAccountDO;
import im.valmeno.sdk.contact.model.UserInClusterInfo;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.contacts.activity.field.ExtendFieldNavigator;
import im.valmeno.ui.contacts.model.AccountDetailVO;
import im.valmeno.views.ui.activity.LoginedTitleActivity;
import im.valmeno.views.util.DateUtils2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path; callers pass enterpriseId in the data params, which
 * initData reads.
 */
@Route(path = "/contacts/enterprise_info")
public class EnterpriseInfoActivity extends LoginedTitleActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;
    private LinearLayout llMyEnterpriseInfo;
    private TextView tvEnterpriseName;
    private LinearLayout llName;
    private TextView tvName;
    private LinearLayout llMail;
    private TextView tvMail;
    private SuperTextView stvJobNumber;
    private ImageView ivMailArrow;
    private LinearLayout llOrg;
    private TextView tvOrg;
    private TextView tvOrgTitle;
    private ImageView ivOrgArrow;
    private LinearLayout llPersonalDescription;
    private TextView tvPersonalDescription;
    private ImageView ivDescArrow;
    private SuperTextView stvRoles;
    private LinearLayout llCustomFields;
    private ImageView ivRightArrow;

    /**
     * Id of the enterprise shown; it picks the per-enterprise helper and is passed to every editor
     * screen.
     */
    private String enterpriseId;

    private EnterpriseService enterpriseService;
    private ContactService contactService;

    /**
     * Filled from the local cache in initData, then replaced by a new object built on the
     * background thread of fetchMyEnterpriseInfo. It stays null when neither produced one, which
     * openChangeName, openChangeEmail, openChangeDescription and openOrgPath check.
     */
    private MyEnterpriseAccountDO myEnterpriseAccount;

    /**
     * Whether the roles row is shown; false until the server query sets it from roleShow.
     */
    private boolean showRoles;
    private List<MutualDomainInfo.UserRoleBean> userRoles;
    private List<MutualDomainInfo.ExtendFieldBean> extendFields;
    private EnterpriseDO enterprise;
    private EnterpriseFunctionItemDO enterpriseFunction;
    /**
     * Clusters the user belongs to, appended by fetchMyEnterpriseInfo; when not empty, the
     * organization row opens cluster selection instead of the organization path.
     */
    List<AccountDetailVO.ClusterVO> clusterList = new ArrayList<>();

    /**
     * Parses the stored JSON array of organization ids. Gson returns null for a null or empty
     * string, so the guard turns that into an empty list for callers that call size().
     */
    private List<String> parseOrganizationIdList() {
        List<String> orgList = new Gson().fromJson(myEnterpriseAccount.organizationIdList, new TypeToken<List<String>>() {
        }.getType());
        if (orgList == null) {
            orgList = new ArrayList<>();
        }
        return orgList;
    }

    /**
     * Passes the clusters as JSON and reads enterprise.isGuest, so it relies on enterprise having
     * been loaded by initData.
     */
    private void openClusterSelect() {
        RouteBuilder rb = RouteBuilder.of("/account/cluster/select");
        rb.putValue("accountId", getLander().getId());
        rb.putString("clusterList", new Gson().toJson(clusterList));
        rb.putValue("isGuest",enterprise.isGuest);
        rb.navigate();
    }

    /**
     * Opens the mail editor with the current address as its starting text; request code 136 tags
     * the result sent back to this activity.
     */
    private void openChangeEmail() {
        String text = "";
        if (myEnterpriseAccount != null) {
            text = myEnterpriseAccount.mail;
        }
        RouteBuilder rb = RouteBuilder.of(this, "/home/changeemail");
        rb.putString("domainId", enterpriseId);
        rb.putString("oldText", text);
        rb.navigateForResult(136);
    }

    /**
     * Same pattern as the mail editor, with request code 102 and an empty starting name when no
     * account is loaded.
     */
    private void openChangeName() {
        String name = "";
        if (myEnterpriseAccount != null) {
            name = myEnterpriseAccount.userName;
        }
        RouteBuilder rb = RouteBuilder.of(this, "/home/changename");
        rb.putString("oldText", name);
        rb.putString("domainId", enterpriseId);
        // mark this as changing the name within the enterprise
        rb.putString("isChangeTeamName", "true");
        rb.navigateForResult(102);
    }

    /**
     * Built from getActivity() rather than this, with request code 119; a missing account gives an
     * empty starting text.
     */
    private void openChangeDescription() {
        String comment = "";
        if (myEnterpriseAccount != null) {
            comment = myEnterpriseAccount.comment;
        }
        RouteBuilder rb = RouteBuilder.of(getActivity(), "/home/changepersonaldescription");
        rb.putString("domainId", enterpriseId);
        rb.putString("oldText", comment);
        rb.navigateForResult(119);
    }

    /**
     * Chooses where the organization row leads: nothing without an account, cluster selection when
     * any cluster is known, otherwise the organization path only if the parsed id list has an
     * entry. Example: organizationIdList "[]" parses to an empty list, so the tap does nothing.
     */
    private void openOrgPath() {
        if (null == myEnterpriseAccount) {
            return;
        }
        if (clusterList != null && clusterList.size() > 0) {
            openClusterSelect();
            return;
        }
        if (TextUtils.isEmpty(myEnterpriseAccount.organizationIdList) || parseOrganizationIdList().size() <= 0) {
            return;
        }
        RouteBuilder rb = RouteBuilder.of(this, "/account/org/path");
        rb.putValue("accountId", getLander().getId());
        rb.putStringList("orgList", parseOrganizationIdList());
        rb.navigate();
    }

    /**
     * Rebuilds one row per extended field, clearing first so repeated initView calls don't stack
     * duplicates. Widget 1 shows text, widget 3 a formatted date from a numeric value, and widget
     * 2 a "view" label; any other widget code keeps only the field name.
     */
    private void refreshCustomFields() {
        llCustomFields.removeAllViews();
        if (extendFields == null || extendFields.isEmpty()) {
            return;
        }
        for (final MutualDomainInfo.ExtendFieldBean extendField : extendFields) {
            SuperTextView field = (SuperTextView) LayoutInflater.from(this).inflate(LayoutRes2.stv_account_enterprise_detail_item, null, false);
            field.setLeftString(extendField.fieldName);
            int widget = extendField.widget;
            if (widget == 1) {
                if (TextUtils.isEmpty(extendField.fieldValue)) {
                    field.setRightString(getString(StringIds.contact_view_not_fill_in));
                } else {
                    field.setRightString(extendField.fieldValue);
                }
            } else if (widget == 3) {//时间
                if (TextUtils.isEmpty(extendField.fieldValue)) {
                    field.setRightString(getString(StringIds.not_set));
                } else {
                    // fieldValue must hold a number here, since Long.parseLong throws on anything
                    // else.
                    field.setRightString(DateUtils2.formatChineseDate(Long.parseLong(extendField.fieldValue)));
                }
                if (!extendField.edit) {
                    field.setRightIcon(null);
                }
            } else if (widget == 2) {//非文本控件
                if (TextUtils.isEmpty(extendField.fieldValue)) {
                    field.setRightString(getString(StringIds.contact_view_not_selected));
                } else {
                    field.setRightString(getString(StringIds.contacts_view));
                    field.setRightIcon(getResources().getDrawable(DrawableIds.ic_right_arrow));
                }
            }
            field.getRightTextView().setEllipsize(TextUtils.TruncateAt.END);
            // Editable fields always get an arrow. A read-only field keeps the icon its widget
            // branch left unless its value is empty; for example, a read-only widget-2 field with
            // a value keeps its arrow.
            if (extendField.edit) {
                field.setRightIcon(getResources().getDrawable(DrawableIds.ic_right_arrow));
            } else if (TextUtils.isEmpty(extendField.fieldValue)) {
                field.setRightIcon(null);
            }
            // Every row is clickable, editable or not; ExtendFieldNavigator decides what each
            // field opens.
            field.setOnClickListener(v -> ExtendFieldNavigator.INSTANCE.route(EnterpriseInfoActivity.this, enterpriseId, extendField));
            llCustomFields.addView(field);
        }
    }

    /**
     * With roles, the row shows a "view" label and opens the role list with the roles as JSON;
     * without them it shows "not set" and no arrow.
     */
    private void refreshRoles() {
        if (userRoles == null || userRoles.isEmpty()) {
            stvRoles.setRightString(getString(StringIds.contact_view_not_set));
            stvRoles.setRightIcon(null);
        } else {
            stvRoles.setRightString(getString(StringIds.contacts_view));
            stvRoles.setRightIcon(getResources().getDrawable(DrawableIds.ic_right_arrow));
            stvRoles.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QtRouter.getInstance().build("/account/role/list")
                            .withString("data", GsonUtils.toJson(userRoles))
                            .navigation();
                }
            });
        }
    }

    /**
     * Order matters: views must exist before initData touches them. initListener must also run
     * before initData, because setOnClickListener makes llName clickable again and would undo the
     * setClickable(canEditName) applied in initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_enterprise_info);
        findViews();
        initListener();
        initData();
        fetchMyEnterpriseInfo();
    }

    private void initData() {
        enterpriseId = getDataParams().getString("enterpriseId");
        // Both services are looked up by the signed-in account's id.
        contactService = QtRouter.getInstance().navigation(getLander().getId(), ContactService.class);
        enterpriseService = QtRouter.getInstance().navigation(getLander().getId(), EnterpriseService.class);
        try {
            //获取我的账号信息
            contactService.getMyAccountInfo();
            // Reads local storage only; a DbException skips the remaining steps, leaving rows
            // unfilled until the server query redraws them.
            enterprise = enterpriseService.getAccountEnterpriseHelper().getEnterpriseById(enterpriseId);

            enterpriseFunction = enterpriseService.getAccountEnterpriseHelper().getEnterpriseFunctionById(enterpriseId);
            myEnterpriseAccount = enterpriseService.getMyEnterpriseHelper(enterpriseId).getMyEnterpriseAccountById(getLander().getId());
            // On a first visit with nothing cached, the rows stay unfilled until
            // fetchMyEnterpriseInfo calls initView.
            if (myEnterpriseAccount != null) {
                initView();
            }
            // Without a function record, the name row stays clickable as set by initListener.
            if (null != enterpriseFunction) {
                final boolean canEditName = enterpriseFunction.canEditName;
                ivRightArrow.setVisibility(canEditName ? View.VISIBLE : View.GONE);
                llName.setClickable(canEditName);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        llName.setOnClickListener(this);
        llMail.setOnClickListener(this);
        llOrg.setOnClickListener(this);
        llPersonalDescription.setOnClickListener(this);
    }

    /**
     * Fills every row from enterprise and myEnterpriseAccount, using placeholder strings for empty
     * values. It is called from both initData and the fetch, and each call overwrites the rows and
     * rebuilds the custom fields.
     */
    private void initView() {
        if (enterprise != null && !TextUtils.isEmpty(enterprise.name)) {
            tvEnterpriseName.setText(enterprise.name);
        }
        if (myEnterpriseAccount != null && !TextUtils.isEmpty(myEnterpriseAccount.userName)) {
            tvName.setText(myEnterpriseAccount.userName);
        }
        if (myEnterpriseAccount != null && !TextUtils.isEmpty(myEnterpriseAccount.mail)) {
            tvMail.setText(myEnterpriseAccount.mail);
        } else {
            tvMail.setText(getString(StringIds.not_linked));
        }
        if (myEnterpriseAccount != null && !TextUtils.isEmpty(myEnterpriseAccount.jobNumber)) {
            // Caps the job number at two thirds of the screen width and ends it with an ellipsis.
            // Integer division runs first: a 1000 px screen gives 1000 / 3 * 2 = 333 * 2 = 666 px.
            stvJobNumber.getRightTextView().setMaxWidth(DensityUtils.getScreenWidth(this) / 3 * 2);
            stvJobNumber.getRightTextView().setEllipsize(TextUtils.TruncateAt.END);
            stvJobNumber.setRightString(myEnterpriseAccount.jobNumber);
        } else {

            stvJobNumber.setRightString(getText(StringIds.empty));
        }
        if (myEnterpriseAccount != null && !TextUtils.isEmpty(myEnterpriseAccount.comment)) {
            tvPersonalDescription.setText(myEnterpriseAccount.comment);
        } else {
            tvPersonalDescription.setText(getString(StringIds.description_not_added));
        }
        // Cluster domains relabel the row as collaborative space and always show the "look" text;
        // openOrgPath then sends taps to cluster selection once clusters are known.
        if (null != enterprise && enterprise.isClusterDomain) {
            tvOrgTitle.setText(getResources().getString(StringIds.collaborative_space));
            tvOrg.setText(StringIds.look_org);
        } else {
            //org list
            if (myEnterpriseAccount != null && !TextUtils.isEmpty(myEnterpriseAccount.organizationIdList) && myEnterpriseAccount.organizationIdList.length() >= 4) {
                tvOrg.setText(StringIds.look_org);
            } else {
                tvOrg.setText(getString(StringIds.not_set));
                llOrg.setClickable(false);
                ivOrgArrow.setVisibility(View.GONE);
            }
        }
        if (showRoles) {
            stvRoles.setVisibility(View.VISIBLE);
            refreshRoles();
        } else {
            stvRoles.setVisibility(View.GONE);
        }
        refreshCustomFields();
    }

    private void findViews() {
        ivBack = (ImageView) findViewById(ViewIds.iv_back);
        tvTitle = (TextView) findViewById(ViewIds.tv_title);
        tvTitle.setText(getResources().getString(StringIds.contacts_enterprise_personal_info));
        llMyEnterpriseInfo = (LinearLayout) findViewById(ViewIds.ll_my_enterprise_info);
        tvEnterpriseName = (TextView) findViewById(ViewIds.tv_enterprise_name);
        llName = (LinearLayout) findViewById(ViewIds.ll_name);
        tvName = (TextView) findViewById(ViewIds.tv_name);
        llMail = (LinearLayout) findViewById(ViewIds.ll_mail);
        tvMail = (TextView) findViewById(ViewIds.tv_mail);
        stvJobNumber = (SuperTextView) findViewById(ViewIds.stv_job_number);
        ivMailArrow = (ImageView) findViewById(ViewIds.iv_mail_arrow);
        llOrg = (LinearLayout) findViewById(ViewIds.ll_org);
        tvOrg = (TextView) findViewById(ViewIds.tv_org);
        tvOrgTitle = (TextView) findViewById(ViewIds.tv_org_title);
        ivOrgArrow = (ImageView) findViewById(ViewIds.iv_org_arrow);
        llPersonalDescription = (LinearLayout) findViewById(ViewIds.ll_personal_description);
        tvPersonalDescription = (TextView) findViewById(ViewIds.tv_personal_description);
        ivDescArrow = (ImageView) findViewById(ViewIds.iv_desc_arrow);
        stvRoles = (SuperTextView) findViewById(ViewIds.stv_roles);
        llCustomFields = (LinearLayout) findViewById(ViewIds.ll_custom_fields);

        ivRightArrow = findViewById(ViewIds.ivRightArrow);

        // Limits the description to half the screen width so the label beside it keeps its room.
        tvPersonalDescription.setMaxWidth(DensityUtils.getScreenWidth(this) / 2);
    }

    /**
     * Runs on AppHelper's compute executor and asks the server for this user's details in the
     * enterprise, using the first entry of userInDomainDetailsList. View changes go through
     * AppHelper.executeSerial. A non-zero code or an IOException hides the whole info section,
     * while code 0 with an empty list still shows it using the cached account.
     */
    private void fetchMyEnterpriseInfo() {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                try {
                    final GetEnterpriseAccountSO info = enterpriseService.getMyEnterpriseHelper(enterpriseId).getMyInfoInEnterprise(enterpriseId);
                    if ((info.code == 0)) {
                        if (!info.data.userInDomainDetailsList.isEmpty()) {
                            final MutualDomainInfo domainInfo = info.data.userInDomainDetailsList.get(0);
                            myEnterpriseAccount = new MyEnterpriseAccountDO();
                            myEnterpriseAccount.id = getLander().getId();
                            myEnterpriseAccount.userName = domainInfo.getUserName();
                            myEnterpriseAccount.mail = domainInfo.getMail();
                            myEnterpriseAccount.comment = domainInfo.getComment();
                            myEnterpriseAccount.jobNumber = domainInfo.getJobNumber();
                            // Kept as JSON text to match the string form read by
                            // parseOrganizationIdList and the length check in initView.
                            myEnterpriseAccount.organizationIdList = GsonUtils.toJson(domainInfo.getOrganizationIdList());
                            showRoles = domainInfo.roleShow;
                            userRoles = domainInfo.userRoleList;
                            extendFields = domainInfo.extendFieldList;

                            // Saving lets the next initData show these values from the cache
                            // before the network answers.
                            enterpriseService.getMyEnterpriseHelper(enterpriseId).saveMyEnterpriseAccount(myEnterpriseAccount);
                            if (domainInfo.getUserInClusterDetailsList() != null) {
                                for (UserInClusterInfo clusterInfo : domainInfo.getUserInClusterDetailsList()
                                ) {
                                    AccountDetailVO.ClusterVO c = new AccountDetailVO.ClusterVO();
                                    c.clusterId = clusterInfo.getClusterId();
                                    c.clusterName = clusterInfo.getClusterName();
                                    c.orgList = clusterInfo.getOrganizationIdList();
                                    // Each run adds to whatever clusterList already holds.
                                    clusterList.add(c);
                                }
                            }
                        }
                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                llMyEnterpriseInfo.setVisibility(View.VISIBLE);
                                initView();
                            }
                        });

                    } else {
                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                llMyEnterpriseInfo.setVisibility(View.GONE);
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            llMyEnterpriseInfo.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    /**
     * Dispatches taps by view id to the matching editor or navigation; the back icon closes the
     * screen.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.iv_back) {
            finish();
        } else if (id == ViewIds.ll_name) {
            openChangeName();
        } else if (id == ViewIds.ll_mail) {
            openChangeEmail();
        } else if (id == ViewIds.ll_org) {
            openOrgPath();
        } else if (id == ViewIds.ll_personal_description) {
            openChangeDescription();
        }
    }

    /**
     * EventBus delivers this on the main thread; it reloads the cache and queries the server again
     * so edits made in the editor screens appear here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterpriseAccountInfoChange(EnterpriseAccountInfoChangeEvent event) {
        initData();
        fetchMyEnterpriseInfo();
    }
}
