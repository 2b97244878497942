/*
 * Lets the user pick what kind of group to create, opens a contact picker, and hands the chosen
 * members to the shared ChannelFacade before routing to the group-creation screen. initFacade gets
 * the facade, clears its selection and reads whether an enterprise group is being created.
 * setupViews then builds the type list and loads its rows through the facade. Tapping a row sets
 * groupType and opens one of two pickers. One is organisation-wide. The other is scoped to an
 * enterprise, which the user picks in a popup when several exist. Both pickers pass groupType and
 * the enterprise fields on to the creation route.
 */
package im.valmeno.ui.channel.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import contacts.selector.ContactsSelector;
import contacts.select.ItemFlags;
import contacts.select.SelectConfig;
import app.assist.model.DefaultSelectListener;
import contacts.select.marker.impl.OrgMarker;
import contacts.select.marker.impl.ToggleMarker;
import contacts.select.adapter.SelectionResolver;
import app.channel.group.GroupMemberLimiter;
import app.channel.group.GroupRepository;
import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;
import app.emoji.drawable.StringRes2;

import im.valmeno.common.event.activity.CloseActivityEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDto;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.ui.channel.adapter.SelectEnterpriseAdapter;
import im.valmeno.ui.channel.adapter.SelectGroupTypeAdapter;
import im.valmeno.ui.channel.facade.ChannelFacade;
import im.valmeno.ui.channel.model.EnterpriseVO;
import im.valmeno.ui.channel.model.SelectChannelType;
import im.valmeno.views.ui.recyclerview.ListPopWindow;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 描述： 选择添加群成员-》添加在组织中还是其他<br/>
 */
@Route(path = "/channel/select/channel/type")
public class SelectGroupTypeActivity extends BaseGroupActivity {
    protected RecyclerView channelTypeList;
    /**
     * 群类型
     * 互联网群 0
     * 企业内部群 1
     * 互联网群+企业内部群 2
     */
    private int groupType = 2;
    /**
     * Parsed from the create_enterprise_public_group launch parameter in initFacade and passed to
     * loadChannelTypes to choose which rows the facade returns; it stays false when the parameter
     * is absent or empty.
     */
    private boolean createEnterpriseGroup = false;
    private BaseQuickAdapter channelTypeAdapter;

    /**
     * Builds the type-list adapter; its click handler turns a row's type into groupType and starts
     * the matching member-selection path.
     */
    private BaseQuickAdapter createAdapter() {
        BaseQuickAdapter<SelectChannelType, BaseViewHolder> adapter = new SelectGroupTypeAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectChannelType channelType = (SelectChannelType) adapter.getItem(position);
                LogUtils.logDebug("点击事件：position = " + position);

                // Ticks the row's checkbox directly on the view; the picker-cancel and
                // popup-dismiss callbacks later call notifyDataSetChanged so the rows are rebound
                // from adapter data.
                CheckBox checkBox = view.findViewById(ResourceIds.check_box);
                checkBox.setChecked(true);

                // Row types map to groupType as 0 → 2, 1 → 0 and 2 → 1; a row type outside 0 to 2
                // keeps the previous groupType and still takes the enterprise path.
                if (channelType.getChanneType() == 0) {
                    groupType = 2; //默认是2
                    openMemberPicker();
                } else {
                    if (channelType.getChanneType() == 1) { //互联网群
                        groupType = 0;
                    } else if (channelType.getChanneType() == 2) {
                        groupType = 1;
                    }

                    // With several enterprises the user chooses one in the popup, which lists only
                    // enterprise-internal entries when groupType is 1; with a single enterprise
                    // the first entry of the unfiltered list is used directly.
                    if (!channelFacade.isSingleEnterprise()) {
                        if (groupType == 1) { //企业内部群
                            showEnterprisePopWindow(true);
                        } else {
                            showEnterprisePopWindow(false);
                        }
                    } else {
                        EnterpriseVO enterpriseVO = channelFacade.getEnterpriseVOs(false).get(0);
                        openEnterpriseMemberPicker(enterpriseVO);
                    }
                }
            }
        });
        return adapter;
    }

    @Override
    protected void initViews() {
        super.initViews();
        channelTypeList = findViewById(ResourceIds.channel_type_list_recyclerView);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == ResourceIds.iv_back) {
            finish();
        }
    }

    /**
     * EventBus handler: any CloseActivityEvent that reaches it finishes this screen.
     */
    @Subscribe
    public void onCloseActivityEvent(CloseActivityEvent event) {
        finish();
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        backView.setOnClickListener(this);
        titleView.setText(StringRes2.select_group_type);

        channelTypeList.setHasFixedSize(true);
        channelTypeList.setLayoutManager(new LinearLayoutManager(this));
        channelTypeAdapter = createAdapter();
        channelTypeList.setAdapter(channelTypeAdapter);

        // Runs after channelTypeAdapter is assigned, because onNext writes the loaded rows into
        // it.
        loadChannelTypes();
    }

    private void openMemberPicker() {

        ContactsSelector.Builder builder = ContactsSelector.create(this, getLander());

        // The selectable count is one below the limiter's maximum, so a maximum of 200 allows 199
        // picks; setOverLimitText supplies the message shown past that count.
        SelectConfig config = new SelectConfig(true, GroupMemberLimiter.INSTANCE.getMaxMemberCount() - 1);
        config.setContactHint(getResources().getString(StringRes2.add_group_members));
        config.setShowSearch(true);
        config.setOverLimitText(getResources().getString(StringRes2.create_group_member_count_limit));
        config.setDisableLimit(false);
        builder.setConfig(config);

        ItemFlags flags = new ItemFlags();
        flags.setShowAll(true);
        flags.setShowAccount(true);
        builder.applyExtras(flags);

        // OrgMarker is added without an enterprise id, unlike the ToggleMarker in the enterprise
        // picker.
        builder.addPage(new OrgMarker());
        builder.setListener(new DefaultSelectListener() {
            // Rebinds the type list on the UI thread so the checkbox ticked in the click handler
            // is redrawn from adapter data, then returns the default cancel result.
            @Override
            public boolean onCancelSelect() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        channelTypeAdapter.notifyDataSetChanged();
                    }
                });
                return super.onCancelSelect();
            }

            @Override
            public boolean onFinishSelect(SelectionResolver resolver) throws Exception {
                List<AccountDO> resolved = resolver.getAccountsByIds();
                if (resolved.size() > 0) {
                    List<GroupMemberDTO> models = new ArrayList<>();
                    for (int i = 0; i < resolved.size(); i++) {
                        models.add(GroupRepository.toMemberDto(resolved.get(i)));
                    }
                    channelFacade.addMembers(models);
                }

                return true;
            }

            @Override
            public void onSelectEnd(SelectionResolver resolver, boolean isCanceled) {
                // Navigation happens only when the picker was not cancelled; enterprise id and
                // name are sent as empty strings because this path has no chosen enterprise.
                if (!isCanceled) {
                    RouteBuilder builder = RouteBuilder.of("/channel/create/group");
                    builder.putString("group_type", String.valueOf(groupType));
                    builder.putString("enterprise_id", "");
                    builder.putString("enterprise_name", "");
                    builder.navigate();
                }
            }
        });
        builder.open();
    }

    private void loadChannelTypes() {
        // Emits the channel types for the current createEnterpriseGroup flag. Each emitted list
        // replaces the adapter's data, and the subscription is registered through addDispose.
        // Errors leave the list as it was.
        channelFacade.loadChannelTypes(createEnterpriseGroup)
                .subscribe(new Observer<List<SelectChannelType>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(List<SelectChannelType> result) {
                        channelTypeAdapter.setNewData(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void initFacade() {
        super.initFacade();
        channelFacade = ChannelFacade.getInstance(getLander());
        // Empties any members the facade already holds before a new selection is built, since both
        // pickers add to it.
        channelFacade.clearSelection();

        String createGroup = getDataParams().getString("create_enterprise_public_group");
        if (!TextUtils.isEmpty(createGroup)) {
            // Boolean.parseBoolean gives true only for "true" in any letter case, so any other
            // non-empty value sets false.
            createEnterpriseGroup = Boolean.parseBoolean(createGroup);
            LogUtils.logDebug("是否创建企业内部群：" + createEnterpriseGroup);
        }
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_select_channel_type;
    }


    @Override
    protected boolean isCanSlide() {
        return true;
    }

    private ListPopWindow enterprisePopWindow;
    SelectEnterpriseAdapter enterpriseAdapter = null;
    private EnterpriseVO selectedEnterprise;
    private ChannelFacade channelFacade;

    /**
     * Creates the popup and its adapter on first use and reuses them afterwards. The first call
     * fills the list with addData; later calls replace it with setNewData, so each call applies
     * its onlyEnterpriseGroup filter.
     */
    private void showEnterprisePopWindow(boolean onlyEnterpriseGroup) {
        if (enterprisePopWindow == null) {
            enterpriseAdapter = new SelectEnterpriseAdapter();
            enterpriseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //选择某个企业
                    selectedEnterprise = (EnterpriseVO) adapter.getData().get(position);
                    openEnterpriseMemberPicker(selectedEnterprise);
                    // Tapping an enterprise stores it in selectedEnterprise, opens its scoped
                    // picker and closes the popup.
                    enterprisePopWindow.dismiss();
                    LogUtils.logDebug("企业名称：" + selectedEnterprise.name);
                }
            });
            enterprisePopWindow = new ListPopWindow(this, enterpriseAdapter);
            enterprisePopWindow.setPopWindowDissMissingListener(new ListPopWindow.OnPoppWindowDismissingListener() {
                // When the dismiss animation ends, the type list is rebound, which resets the
                // ticked checkbox whether or not an enterprise was chosen.
                @Override
                public void onAnimationEnd() {
                    //动画执行完毕
                    channelTypeAdapter.notifyDataSetChanged();
                }
            });

            enterpriseAdapter.addData(channelFacade.getEnterpriseVOs(onlyEnterpriseGroup));
        } else {
            enterpriseAdapter.setNewData(channelFacade.getEnterpriseVOs(onlyEnterpriseGroup));
        }

        // The isShowing check stops a second call from showing the already visible popup again.
        if (!enterprisePopWindow.isShowing()) {
            enterprisePopWindow.showAtLocation((View) findViewById(ResourceIds.ll_container), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    //打开企业部分成员选择器
    private void openEnterpriseMemberPicker(EnterpriseVO enterprise) {
        // A null enterprise returns without opening any picker.
        if (enterprise == null) {
            return;
        }
        ContactsSelector.Builder builder = ContactsSelector.create(this, getLander());
        SelectConfig config = new SelectConfig(true, GroupMemberLimiter.INSTANCE.getMaxMemberCount() - 1);
        config.setContactHint(getResources().getString(StringRes2.add_group_members));
        config.setShowSearch(true);
        config.setOverLimitText(getResources().getString(StringRes2.create_group_member_count_limit));
        config.setDisableLimit(false);
        builder.setConfig(config);

        ItemFlags flags = new ItemFlags();
        flags.setShowAll(true);
        flags.setShowAccount(true);
        builder.applyExtras(flags);

        // ToggleMarker receives the enterprise id, which scopes the picker to that enterprise.
        builder.addPage(new ToggleMarker(enterprise.id));
        builder.setListener(new DefaultSelectListener() {
            @Override
            public boolean onCancelSelect() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        channelTypeAdapter.notifyDataSetChanged();
                    }
                });
                return super.onCancelSelect();
            }

            @Override
            public boolean onFinishSelect(SelectionResolver resolver) throws Exception {
                // Only the accounts selected under this enterprise's id are resolved and converted
                // to group members.
                List<EnterpriseAccountDto> resolved = resolver.getEnterpriseAccounts(enterprise.id);
                if (resolved.size() > 0) {
                    List<GroupMemberDTO> models = new ArrayList<>();
                    for (int i = 0; i < resolved.size(); i++) {
                        models.add(GroupRepository.toMemberDto(resolved.get(i)));
                    }
                    channelFacade.addMembers(models);
                }
                return true;
            }

            @Override
            public void onSelectEnd(SelectionResolver resolver, boolean isCanceled) {
                // Passes the chosen enterprise's id and name, along with groupType, to the
                // creation route.
                if (!isCanceled) {
                    RouteBuilder builder = RouteBuilder.of("/channel/create/group");
                    builder.putString("group_type", String.valueOf(groupType));
                    builder.putString("enterprise_id", enterprise.id);
                    builder.putString("enterprise_name", enterprise.name);
                    builder.navigate();
                }
            }
        });
        builder.open();
    }
}
