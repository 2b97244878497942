/*
 * Shows the signed-in account's profile screen: avatar, account name and phone, plus enterprise
 * details that depend on how many enterprises the account belongs to. onCreate binds the views,
 * wires the click listeners, fills everything from local storage through initData, and then asks
 * the server for fresh account details. With no enterprise the enterprise block is hidden. With
 * several, a clickable enterprise list is shown instead. With exactly one, the member record is
 * read locally, then fetched from the server on a background executor, saved and redrawn through
 * initView. Tapping a row opens another route, and three event-bus subscriptions rerun initData
 * when account or enterprise data changes elsewhere.
 */
package im.valmeno.ui.homepage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.contact.impl.AccountHelper;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.AccountInfoChangeEvent;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.event.EnterpriseAccountInfoChangeEvent;
import im.valmeno.qtui.widget.layout.QtNextLinearLayout;
import im.valmeno.sdk.contact.event.EnterpriseAccountUpdateEvent;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.EnterpriseFunctionItemDO;
import im.valmeno.sdk.contact.model.GetEnterpriseAccountSO;
import im.valmeno.sdk.contact.model.MutualDomainInfo;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.model.MyEnterpriseAccountDO;
import im.valmeno.sdk.contact.model.UserInClusterInfo;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.ui.homepage.adapter.EnterpriseListAdapter;
import im.valmeno.ui.homepage.event.ChangeAvatarEvent;
import im.valmeno.ui.homepage.model.ClusterVO;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/home/self_info")
public class SelfInfoActivity extends BaseLoginedActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvTitle;
    private RelativeLayout rlAvatar;
    private ImageView ivAvatar;
    private QtNextLinearLayout llAccountName;
    private QtNextLinearLayout llPhoneNumber;
    private RecyclerView rcyEnterpriseList;
    private LinearLayout llMyEnterpriseInfo;
    private TextView tvEnterpriseName;
    private QtNextLinearLayout llName; //企业里的名字
    private QtNextLinearLayout llMail; //邮箱
    private LinearLayout llOrg;
    private LinearLayout llCollaboration;
    private TextView tvCollaboration;  //协作团队
    private TextView tvOrg;
    private ImageView ivOrgArrow;
    private LinearLayout llPersonalDescription;
    private TextView tvPersonalDescription;
    private ImageView ivDescArrow;

    private ContactService contactService;
    private EnterpriseService enterpriseService;
    /**
     * Local account record. When it is null, initData finishes the activity, and openAvatarEditor
     * and openPhoneEditor read it without a null check.
     */
    private MyAccountDO myAccountInfo;
    /**
     * Set only in the single-enterprise branch of initData. initView and the team-level editors
     * (mail, team name, description, cluster select) dereference it directly.
     */
    private EnterpriseDO currentEnterprise;
    /**
     * First read from the local database in initData, then replaced from a background thread by
     * the server copy built in loadEnterpriseAccount.
     */
    private MyEnterpriseAccountDO myEnterpriseAccount;
    /**
     * Per-enterprise feature flags. Only canEditName is read here, in refreshNameView.
     */
    private EnterpriseFunctionItemDO enterpriseFunctionItem;
    private EnterpriseListAdapter enterpriseListAdapter;
    private String mobile;
    /**
     * Filled in place by initData from the enterprise service. With two or more entries it backs
     * the adapter, and click positions index into it.
     */
    List<EnterpriseDO> enterpriseList = new ArrayList<>();
    /**
     * Rebuilt by loadEnterpriseAccount from the server's cluster details and sent as a JSON string
     * by openClusterSelect.
     */
    List<ClusterVO> clusterList = new ArrayList<>();

    /**
     * 服务端调用，获取最新的用户信息
     */
    private void verifyAccountOnServer() {
        // contactService is assigned in initData, so this must run after initData, as onCreate
        // does.
        if (null != contactService) {
            // The account fetch blocks on network I/O, so it is posted through
            // ThreadUtils.postAsyncIfMain rather than run inline in onCreate.
            ThreadUtils.postAsyncIfMain(() -> {
                try {
                    // 需要从服务端拉取最新数据刷新本地数据源
                    BaseNewSO baseServerObject = AccountHelper.getInstance(getLander())
                            .fetchAccountDetail(getLander().getId());
                    // The response body is not read here. Only a successful response, with a local
                    // account already loaded, posts the refresh task back to the main thread.
                    if (myAccountInfo != null && baseServerObject != null && baseServerObject.isOk()) {
                        ThreadUtils.runOnMain(new AccountInfoRefreshTask(SelfInfoActivity.this));
                    }
                } catch (IOException e) {
                    // On a network failure the screen simply keeps showing the locally stored
                    // data.
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Parses the member record's organizationIdList JSON string into ids. Gson returns null for
     * null or empty input, so a missing record or field yields an empty list rather than null.
     */
    private List<String> getOrganizationIds() {
        List<String> list = null;
        if (null != myEnterpriseAccount) {
            // The anonymous TypeToken subclass keeps the generic List<String> type, which Gson
            // needs to build a typed list.
            Type orgListType = new TypeToken<List<String>>() {
            }.getType();
            list = new Gson().fromJson(myEnterpriseAccount.organizationIdList, orgListType);
        }
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Passes the account id, the guest flag of currentEnterprise and clusterList serialized as one
     * JSON string, because the route takes plain parameters.
     */
    private void openClusterSelect() {
        RouteBuilder routeBuilder = RouteBuilder.create("/account/cluster/select");
        routeBuilder.withParam("accountId", getLander().getId());
        Gson gson = new Gson();
        String json = gson.toJson(clusterList);
        routeBuilder.withParam("clusterList", json);
        routeBuilder.withParam("isGuest", currentEnterprise.isGuest);
        routeBuilder.start();
    }

    /**
     * Logs the analytics event first, then prefills the editor with whatever the account-name row
     * currently displays.
     */
    private void openChangeNameEditor() {
        QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("me_click_profile_nudgeName");
        String name = llAccountName.getDescriptionView().getText().toString();
        RouteBuilder routeBuilder = RouteBuilder.from(this, "/home/changename");
        routeBuilder.withParam("oldText", name);
        // "false" marks an account-level rename. openChangeName sends "true" for the rename inside
        // a team.
        routeBuilder.withParam("isChangeTeamName", "false");
        // onActivityResult only delegates to super, so none of the request codes used on this
        // screen (153, 136, 102, 119) are handled here. Updated data reaches the screen through
        // the subscribed events instead.
        routeBuilder.startForResult(153);
    }

    private void openAvatarEditor() {
        RouteBuilder routeBuilder = RouteBuilder.from(this, "/home/avatar_info");
        routeBuilder.withParam("chooseAvatar", myAccountInfo.avatar);
        routeBuilder.start();
    }

    private void openChangeEmail() {
        // Without a member record the editor starts from an empty string.
        String oldText = myEnterpriseAccount != null ? myEnterpriseAccount.mail : "";
        RouteBuilder routeBuilder = RouteBuilder.from(getActivity(), "/home/changeemail");
        routeBuilder.withParam("domainId", currentEnterprise.id);
        routeBuilder.withParam("oldText", oldText);
        routeBuilder.startForResult(136);
    }

    private void openChangeName() {
        String oldText = myEnterpriseAccount != null ? myEnterpriseAccount.userName : "";
        // The member record can exist with a null userName, so the value is normalized again
        // before it is sent as a route parameter.
        if (oldText == null) {
            oldText = "";
        }
        RouteBuilder routeBuilder = RouteBuilder.from(getActivity(), "/home/changename");
        routeBuilder.withParam("oldText", oldText);
        routeBuilder.withParam("domainId", currentEnterprise.id);
        routeBuilder.withParam("isChangeTeamName", "true");
        routeBuilder.startForResult(102);
    }

    private void openPersonalDescription() {
        String oldText = myEnterpriseAccount != null ? myEnterpriseAccount.comment : "";
        RouteBuilder routeBuilder = RouteBuilder.from(getActivity(), "/home/changepersonaldescription");
        routeBuilder.withParam("domainId", currentEnterprise.id);
        routeBuilder.withParam("oldText", oldText);
        routeBuilder.startForResult(119);
    }

    private void openPhoneEditor() {
        String contactNumber = myAccountInfo.mobile;
        String countryCodeText = myAccountInfo.countryCode;
        // A missing phone number or country code is sent as an empty string, never as null.
        if (TextUtils.isEmpty(contactNumber)) {
            contactNumber = "";
        }
        if (TextUtils.isEmpty(countryCodeText)) {
            countryCodeText = "";
        }
        RouteBuilder routeBuilder = RouteBuilder.from(this, "/home/yourphone");
        routeBuilder.withParam("phone", contactNumber);
        routeBuilder.withParam("countryCode", countryCodeText);
        routeBuilder.start();
    }

    private void openOrgPath() {
        // Navigates only when at least one organization id parses. The JSON is parsed twice, once
        // for the check and once for the parameter.
        if (getOrganizationIds().size() > 0) {
            RouteBuilder routeBuilder = RouteBuilder.from(this, "/account/org/path");
            routeBuilder.withParam("accountId", getLander().getId());
            routeBuilder.withParam("orgList", getOrganizationIds());
            routeBuilder.start();
        }
    }

    /**
     * 刷新邮箱
     */
    private void refreshMailView() {
        // With no record or an empty mail, the "not set" text is shown and the row's arrow is
        // turned off.
        if (myEnterpriseAccount != null && !TextUtils.isEmpty(myEnterpriseAccount.mail)) {
            llMail.getDescriptionView().setText(myEnterpriseAccount.mail);
        } else {
            llMail.getDescriptionView().setText(getString(HomepageResources.not_set));
            llMail.setArrowIconEnable(false);
        }
    }

    private void refreshNameView() {
        // A null userName leaves whatever text the row already shows.
        if (null != myEnterpriseAccount) {
            if (null != myEnterpriseAccount.userName) {
                llName.getDescriptionView().setText(myEnterpriseAccount.userName);
            }
        }
        // The arrow and clickability follow canEditName only once the function item has loaded.
        // Otherwise the row keeps its current state.
        if (null != enterpriseFunctionItem) {
            boolean modifyNameEnabled = enterpriseFunctionItem.canEditName;
            llName.setArrowIconEnable(modifyNameEnabled);
            llName.setClickable(modifyNameEnabled);
        }
    }

    private void refreshOrgView() {

        // Cluster domains show the collaboration entry instead of the organization row. initView
        // may later override these visibilities from myEnterpriseAccount.cluster.
        if (currentEnterprise != null && currentEnterprise.isClusterDomain) {
            llOrg.setVisibility(View.GONE);
            llCollaboration.setVisibility(View.VISIBLE);
            tvCollaboration.setText(HomepageResources.look_org);
        } else {

            if (myEnterpriseAccount != null) {
                // A serialized list shorter than four characters counts as no organization. For
                // example, "[]" has length 2 and shows "none" with the arrow hidden, while ["a"]
                // has length 5 and shows the look text.
                if (TextUtils.isEmpty(myEnterpriseAccount.organizationIdList)
                    || myEnterpriseAccount.organizationIdList.length() < 4) {
                    tvOrg.setText(getString(HomepageResources.none));
                    ivOrgArrow.setVisibility(View.GONE);
                    llOrg.setClickable(false);
                } else {
                    tvOrg.setText(getString(HomepageResources.look_org));
                }
            } else {
                tvOrg.setText(getString(HomepageResources.look_org));
            }
        }
    }

    private void refreshDescriptionView() {
        if (myEnterpriseAccount != null) {
            String comment = myEnterpriseAccount.comment;
            // An empty comment shows the "not added" text and hides the arrow.
            if (TextUtils.isEmpty(comment)) {
                tvPersonalDescription.setText(getResources().getString(HomepageResources.description_not_added));
                ivDescArrow.setVisibility(View.GONE);
            } else {
                // Line breaks become spaces so the description stays on one visual line. For
                // example, "a\r\nb" becomes "a  b" with two spaces.
                String replaceAll = comment.replace("\n", " ").replace("\r", " ");
                tvPersonalDescription.setText(replaceAll);
            }
        }
    }

    private void setupEnterpriseList() {
        // A new adapter is created on every call, over the same enterpriseList instance.
        enterpriseListAdapter = new EnterpriseListAdapter(enterpriseList, this);
        rcyEnterpriseList.setLayoutManager(new LinearLayoutManager(this));
        rcyEnterpriseList.setAdapter(enterpriseListAdapter);
        enterpriseListAdapter.setOnEnterpriseClickListener(new EnterpriseListAdapter.OnEnterpriseClickListener() {
            @Override
            public void onClick(int position) {
                RouteBuilder routeBuilder = RouteBuilder.from(SelfInfoActivity.this, "/contacts/enterprise_info");
                // The clicked position is looked up in enterpriseList to pass that enterprise's id
                // to the info route.
                routeBuilder.withParam("enterpriseId", enterpriseList.get(position).id);
                routeBuilder.start();
            }
        });
    }

    /**
     * Runs from onCreate and again on every subscribed change event, so each call rebinds all
     * views from current storage. The service fields are also reassigned each time.
     */
    final void initData() {
        contactService = QtRouter.getInstance().navigation(getLander().getId(), ContactService.class);
        enterpriseService = QtRouter.getInstance().navigation(getLander().getId(), EnterpriseService.class);
        try {
            myAccountInfo = contactService.getMyAccountInfo();
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Without a local account record the screen cannot show anything, so it closes and skips
        // the enterprise lookups.
        if (null == myAccountInfo) {
            finish();
            return;
        }
        //先获取本地用户信息
        mobile = myAccountInfo.mobile;

        AvatarUtil.loadAvatar(this, ivAvatar, myAccountInfo.avatar);
        llAccountName.getDescriptionView().setSingleLine(true);
        llAccountName.getDescriptionView().setText(this.myAccountInfo.accountName);
        // An empty mobile shows the "not bound" text instead of a blank row.
        if (TextUtils.isEmpty(mobile)) {
            llPhoneNumber.getDescriptionView().setText(getString(HomepageResources.not_bind));
        } else {
            llPhoneNumber.getDescriptionView().setText(mobile);
        }

        List<EnterpriseDO> fetchedEnterpriseList = null;
        try {
            fetchedEnterpriseList = enterpriseService.getAccountEnterpriseHelper().getEnterpriseList();
            // A null result or a DbException leaves the previous contents of enterpriseList as
            // they were.
            if (fetchedEnterpriseList != null) {
                enterpriseList.clear();
                enterpriseList.addAll(fetchedEnterpriseList);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        //账户不是任何企业的成员
        int i = 0;
        if (enterpriseList.size() < 1) {
            llMyEnterpriseInfo.setVisibility(View.GONE);
        }
        //账户是单个企业的成员
        else if (enterpriseList.size() == 1) {
            try {
                // Enterprise, member record and function flags are all read from local storage by
                // the one enterprise id.
                currentEnterprise = enterpriseService.getAccountEnterpriseHelper().getEnterpriseById(enterpriseList.get(i).id);
                //获取我在企业中的详情数据
                myEnterpriseAccount = enterpriseService.getMyEnterpriseHelper(enterpriseList.get(i).id).getMyEnterpriseAccountById(getLander().getId());
                enterpriseFunctionItem = enterpriseService.getAccountEnterpriseHelper().getEnterpriseFunctionById(enterpriseList.get(i).id);
                // initView runs only if a local member record exists. Without one, the block stays
                // as it is until the server copy arrives.
                if (myEnterpriseAccount != null) {
                    initView();
                }
                // The server refresh is always started in this branch, even when the local record
                // was missing.
                loadEnterpriseAccount(enterpriseList.get(i).id);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        //账户是多个企业的成员
        else {
            // The single-enterprise detail block is hidden and replaced by the list.
            llMyEnterpriseInfo.setVisibility(View.GONE);
            rcyEnterpriseList.setVisibility(View.VISIBLE);
            setupEnterpriseList();
        }
    }

    private void initListener() {
        ivBack.setOnClickListener(SelfInfoActivity.this);
        rlAvatar.setOnClickListener(this);
        llAccountName.setOnClickListener(this);
        llPhoneNumber.setOnClickListener(this);
        llName.setOnClickListener(this);
        llMail.setOnClickListener(this);
        llOrg.setOnClickListener(this);
        llCollaboration.setOnClickListener(this);
        llPersonalDescription.setOnClickListener(this);
    }

    /**
     * Needs currentEnterprise non-null (it reads its name). It is reached from initData and from
     * loadEnterpriseAccount, after the member record is set.
     */
    private void initView() {
        llMyEnterpriseInfo.setVisibility(View.VISIBLE);
        rcyEnterpriseList.setVisibility(View.GONE);

        tvEnterpriseName.setText(currentEnterprise.name);
        refreshNameView();
        refreshMailView();
        refreshOrgView();
        refreshDescriptionView();

        // Runs after refreshOrgView, so the member record's cluster flag has the final say on
        // which of the two rows is visible.
        if (currentEnterprise != null && myEnterpriseAccount != null) {

            if (myEnterpriseAccount.cluster) {
                llOrg.setVisibility(View.GONE);
                llCollaboration.setVisibility(View.VISIBLE);
            } else {
                llOrg.setVisibility(View.VISIBLE);
                llCollaboration.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 绑定id同时设置maxWidth,避免tv内容超出屏幕
     */
    private void bindViews() {
        // Must run before initListener and initData, which use every view field assigned here.
        ivBack = findViewById(HomepageViewIds.iv_back);
        tvTitle = findViewById(HomepageViewIds.tv_title);
        tvTitle.setText(getResources().getString(HomepageResources.team_info_title));
        rlAvatar = findViewById(HomepageViewIds.rl_avatar);
        ivAvatar = findViewById(HomepageViewIds.iv_avatar);
        llAccountName = findViewById(HomepageViewIds.ll_account_name);
        llPhoneNumber = findViewById(HomepageViewIds.ll_phone_number);
        rcyEnterpriseList = findViewById(HomepageViewIds.rcy_enterprise_list);
        llMyEnterpriseInfo = findViewById(HomepageViewIds.ll_my_enterprise_info);
        tvEnterpriseName = findViewById(HomepageViewIds.tv_enterprise_name);
        llName = findViewById(HomepageViewIds.ll_name);
        llMail = findViewById(HomepageViewIds.ll_mail);
        llOrg = findViewById(HomepageViewIds.ll_org);
        tvOrg = findViewById(HomepageViewIds.tv_org);
        ivOrgArrow = findViewById(HomepageViewIds.iv_org_arrow);

        llCollaboration = findViewById(HomepageViewIds.ll_collaboration);
        tvCollaboration = findViewById(HomepageViewIds.tv_collaboration);

        llPersonalDescription = findViewById(HomepageViewIds.ll_personal_description);
        tvPersonalDescription = findViewById(HomepageViewIds.tv_personal_description);
        ivDescArrow = findViewById(HomepageViewIds.iv_desc_arrow);
        // Integer division happens first. On a 1080-pixel-wide screen, 1080 / 3 * 2 = 720 for the
        // enterprise name, and 1080 / 2 = 540 for the description.
        tvEnterpriseName.setMaxWidth(DensityUtils.getScreenWidth(SelfInfoActivity.this) / 3 * 2);
        tvPersonalDescription.setMaxWidth(DensityUtils.getScreenWidth(SelfInfoActivity.this) / 2);
    }


    /**
     * Delivered on the main thread, so initData can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountInfoChange(AccountInfoChangeEvent event) {
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 头像更改后刷新界面
     *
     * @param event ChangeAvatarEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvatarChanged(ChangeAvatarEvent event) {
        LogUtils.logDebug("更改头像");
        String avatar = event.avatarUrl;
        AvatarUtil.loadAvatar(getActivity(), ivAvatar, avatar);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Back closes the screen, and every other row opens its editor or
        // navigation route.
        if (v.getId() == HomepageViewIds.iv_back) {
            finish();
        } else if (v.getId() == HomepageViewIds.rl_avatar) {
            openAvatarEditor();
        } else if (v.getId() == HomepageViewIds.ll_account_name) {
            openChangeNameEditor();
        } else if (v.getId() == HomepageViewIds.ll_phone_number) {
            openPhoneEditor();
        } else if (v.getId() == HomepageViewIds.ll_name) {
            openChangeName();
        } else if (v.getId() == HomepageViewIds.ll_mail) {
            openChangeEmail();
        } else if (v.getId() == HomepageViewIds.ll_org) {
            // Does nothing when the member has no organization ids.
            openOrgPath();  //跳转到所属组织
        } else if (v.getId() == HomepageViewIds.ll_collaboration) {
            openClusterSelect();  //跳转到协作团队
        } else if (v.getId() == HomepageViewIds.ll_personal_description) {
            openPersonalDescription();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound, listeners attached, local data loaded, and only then is
        // the server checked, since verifyAccountOnServer needs the service and account set by
        // initData.
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_self_info);
        bindViews();
        initListener();
        initData();
        verifyAccountOnServer();
    }


    /**
     * This overload handles the sdk EnterpriseAccountUpdateEvent, and the one below handles the
     * manager-level EnterpriseAccountInfoChangeEvent. Both rerun initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterpriseAccountInfoChange(EnterpriseAccountUpdateEvent event) {
        initData();
    }

    private void loadEnterpriseAccount(String enterpriseId) {
        // Runs the blocking server call on the compute executor. The saved record, the new
        // myEnterpriseAccount and the rebuilt clusterList are all written from that thread.
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {

                try {
                    GetEnterpriseAccountSO getEnterpriseAccountSO = enterpriseService.getMyEnterpriseHelper(enterpriseId).getMyInfoInEnterprise(enterpriseId);
                    // Requires code 0, a data object and at least one domain entry. Otherwise
                    // nothing is saved and the screen keeps its local data.
                    if (getEnterpriseAccountSO.code == 0 && getEnterpriseAccountSO.data != null && getEnterpriseAccountSO.data.userInDomainDetailsList.size() > 0) {
                        // Only the first entry of the returned list is used.
                        MutualDomainInfo mutualDomainInfo = getEnterpriseAccountSO.data.userInDomainDetailsList.get(0);
                        MyEnterpriseAccountDO myEnterpriseAccountDO = new MyEnterpriseAccountDO();
                        myEnterpriseAccountDO.id = getLander().getId();
                        myEnterpriseAccountDO.userName = mutualDomainInfo.getUserName();
                        myEnterpriseAccountDO.mail = mutualDomainInfo.getMail();
                        myEnterpriseAccountDO.comment = mutualDomainInfo.getComment();
                        myEnterpriseAccountDO.guest = mutualDomainInfo.isGuest();
                        // Organization and cluster lists are stored as JSON strings.
                        // getOrganizationIds and refreshOrgView later read the organization string
                        // back.
                        myEnterpriseAccountDO.organizationIdList = GsonUtils.toJson(mutualDomainInfo.getOrganizationIdList());
                        myEnterpriseAccountDO.userInClusterDetailsList = GsonUtils.toJson(mutualDomainInfo.getUserInClusterDetailsList());
                        myEnterpriseAccountDO.cluster = mutualDomainInfo.isCluster();
                        //存储我在该企业的详细个人资料
                        enterpriseService.getMyEnterpriseHelper(enterpriseId).saveMyEnterpriseAccount(myEnterpriseAccountDO);
                        //更新我在该企业的详细个人资料
                        myEnterpriseAccount = myEnterpriseAccountDO;
                        // When the server sends no cluster details, clusterList keeps its previous
                        // contents.
                        if (null != mutualDomainInfo.getUserInClusterDetailsList()) {
                            // 重新加载时避免重复添加
                            clusterList.clear();
                            for (UserInClusterInfo userInClusterDetail : mutualDomainInfo.getUserInClusterDetailsList()) {
                                ClusterVO clusterVO = new ClusterVO();
                                clusterVO.clusterId = userInClusterDetail.getClusterId();
                                clusterVO.clusterName = userInClusterDetail.getClusterName();
                                clusterVO.orgList = userInClusterDetail.getOrganizationIdList();
                                clusterList.add(clusterVO);
                            }
                        }

                        // initView is handed to the serial executor once the record and cluster
                        // list are in place, so it draws the server values.
                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                initView();
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same reload as the other subscriptions, for account changes reported by the enterprise
     * manager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterpriseAccountInfoChange(final EnterpriseAccountInfoChangeEvent event) {
        initData();
    }

}
