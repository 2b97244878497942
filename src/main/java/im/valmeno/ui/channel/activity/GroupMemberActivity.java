/*
 * Lists the members of one group and, in at mode, lets the user pick one to return to the caller.
 * initFacade reads title, groupId, enterpriseId and the at flag; loadData starts an RxJava stream
 * from GroupRepository whose lists are reordered on an io thread by showMembers and then given to
 * the adapter on the main thread. In at mode the list also gets a leading mention-all item and the
 * group's service numbers, fetched synchronously on that io thread. Tapping a row returns the
 * member or opens a single chat, tapping an avatar opens an account or service number page, and a
 * search popup offers the same actions.
 */
package im.valmeno.ui.channel.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.group.GroupRepository;
import app.emoji.drawable.ResourceIds;
import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.StringRes2;
import app.serviceno.ServicenoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.channel.model.db.GroupAppDO;
import im.valmeno.manager.channel.model.service.ChannelAppListSO;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.ui.channel.adapter.GroupMemberAdapter;
import im.valmeno.ui.channel.widget.group.GroupMemberSearchPopwindow;
import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 群聊成员
 */
@Route(path = "/channel/member/list")
public class GroupMemberActivity extends BaseGroupActivity {
    private String title;
    private String groupId;
    private String enterpriseId;
    private boolean atMode;
    private RecyclerView recyclerView;
    private TextView searchHint;
    private GroupMemberAdapter memberAdapter;
    private GroupMemberSearchPopwindow searchPopup;
    
    /**
     * Assigned in loadMembers and read again by addServiceNumbers, so it must be set before the
     * stream emits.
     */
    GroupRepository groupService;
    
    @Override
    protected void initFacade() {
        super.initFacade();
        title = getDataParams().getString("title");
        groupId = getDataParams().getString("groupId");
        enterpriseId = getDataParams().getString("enterpriseId");
        LogUtils.logDebug("标题：" + title);
        String atParam = getDataParams().getString("at");
        // Boolean.parseBoolean yields true only for "true" in any letter case; a missing or empty
        // parameter keeps atMode false.
        if (!TextUtils.isEmpty(atParam)) {
            atMode = Boolean.parseBoolean(atParam);
        }
        if (TextUtils.isEmpty(groupId)) {
        }
    }
    
    @Override
    public void loadData() {
        super.loadData();
        loadMembers();
    }
    
    private void loadMembers() {
        groupService = GroupRepository.getInstance(getLander());
        Observable<List<GroupMemberDTO>> observable = groupService.observeLoadMembers(groupId, true);
        // The first observeOn moves each list to an io thread so the reordering and the
        // service-number requests in showMembers stay off the main thread; the second moves
        // delivery back for the adapter update.
        observable
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<List<GroupMemberDTO>>() {
                    @Override
                    public void accept(List<GroupMemberDTO> groupMemberDOS) throws Exception {
                        showMembers(groupMemberDOS);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GroupMemberDTO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable with the base activity ties the subscription
                        // to the screen.
                        addDispose(d);
                    }
                    
                    @Override
                    public void onNext(List<GroupMemberDTO> value) {
                        // showMembers has already reordered this same list in place, so the
                        // adapter gets the final order; a null or empty list keeps the current
                        // data.
                        if (value != null && value.size() > 0) {
                            memberAdapter.setNewData(value);
                        }
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logInfo("Occurred Error：" + e.getMessage());
                    }
                    
                    @Override
                    public void onComplete() {
                    
                    }
                });
    }
    
    @Override
    protected void initViews() {
        super.initViews();
        searchHint = findViewById(ResourceIds.tv_search_hint);
        recyclerView = (RecyclerView) this.findViewById(ResourceIds.rvBaseRecycler);
    }
    
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == ResourceIds.ll_search) {
            List<GroupMemberDTO> memberDALList = memberAdapter.getData();
            // With no loaded members the search popup is not opened.
            if (memberDALList.size() == 0) {
                return;
            }
            
            // The popup is built from the adapter's data at that moment and reused while it lives;
            // onDismiss clears it so the next tap rebuilds it from current data.
            if (searchPopup == null) {
                searchPopup = new GroupMemberSearchPopwindow(this, memberDALList);
                searchPopup.setSearchClickListener(new BaseSearchPopwindow.SearchClickListenerImpl() {
                    @Override
                    public void onItemClick(Object o) {
                        GroupMemberDTO groupMemberDAL = (GroupMemberDTO) o;
                        onMemberClick(groupMemberDAL);
                        searchPopup.onCloseClick();
                    }
                    
                    @Override
                    public void onDismiss() {
                        searchPopup = null;
                    }
                    
                    @Override
                    public void onItemChildClick(Object item) {
                        GroupMemberDTO memberDAL = (GroupMemberDTO) item;
                        // The mention-all item has no detail page, so it is skipped; type 0 rows
                        // are accounts and other types, such as the type 1 rows from toMemberDTO,
                        // are service numbers.
                        if (!memberDAL.getAccountId().equals("AT_ALL_ITEM_ID")) {
                            if (memberDAL.type == 0) {
                                openAccountDetail(memberDAL.getAccountId());
                            } else {
                                openServiceDetail(memberDAL.getAccountId());
                            }
                        }
                        searchPopup.onCloseClick();
                    }
                    
                    @Override
                    public void onLeftClick() {
                        GroupMemberActivity.this.finish();
                    }
                    
                    @Override
                    public void onRightClick() {
                    }
                });
            }
            searchPopup.show();
            
        } else if (v.getId() == ResourceIds.iv_back){
            this.finish();
        }
    }
    
    @Override
    protected void setupViews() {
        super.setupViews();
        backView.setOnClickListener(this);
        // An empty title falls back to a fixed heading string.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setText("选择新管理员");
        }
        this.findViewById(ResourceIds.ll_search).setOnClickListener(this);
        this.searchHint.setText(getString(StringRes2.search_group_members));
        // memberAdapter is read by showMembers, onNext and the search click, so it has to exist
        // before member data arrives.
        GroupMemberAdapter adapter = createAdapter();
        this.memberAdapter = adapter;
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
    
    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_group_member;
    }
    
    private GroupMemberAdapter createAdapter() {
        GroupMemberAdapter adapter = new GroupMemberAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onMemberClick((GroupMemberDTO) adapter.getItem(position));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the avatar open a detail page; other child views are ignored.
                if (view.getId() == ResourceIds.iv_group_avatar) {
                    GroupMemberDTO memberDAL = (GroupMemberDTO) adapter.getItem(position);
                    if (!memberDAL.getAccountId().equals("AT_ALL_ITEM_ID")) {
                        if (memberDAL.type == 0) {
                            openAccountDetail(memberDAL.getAccountId());
                        } else {
                            openServiceDetail(memberDAL.getAccountId());
                        }
                    }
                }
            }
        });
        return adapter;
    }
    
    private void openAccountDetail(String id) {
        RouteBuilder builder = RouteBuilder.of(this, "/account/detail");
        builder.putString("accountId", id);
        builder.putString("friendsApplyType", "5");
        builder.navigate();
    }
    
    private void showMembers(List<GroupMemberDTO> members) {
        
        // Changes the given list in place. Example in at mode with admin B and current user C: [A,
        // B, C] becomes [B, A, C] after the admin move, [B, A] after removing self, [AT, B, A]
        // after the mention-all insert, and [AT, S1, S2, B, A] once two service numbers go in at
        // index 1.
        if (members != null && members.size() > 0) {
            LogUtils.logDebug("群成员数量：" + members.size());
            GroupDTO groupDO = GroupRepository.getInstance(getLander()).getGroup(groupId);
            GroupMemberDTO adminMember = null;
            if (groupDO != null && !TextUtils.isEmpty(groupDO.adminId)) {
                // Group type 3 hides the host marker; this is set only when the group has an
                // adminId.
                memberAdapter.setHideHost(groupDO.type == 3);
                for (int i = 0; i < members.size(); i++) {
                    GroupMemberDTO memberDAL = members.get(i);
                    if (TextUtils.equals(groupDO.adminId, memberDAL.getAccountId())) {
                        adminMember = memberDAL;
                        memberDAL.setAdmin(true);
                        // The loop stops at the first match, so one admin entry is marked and
                        // moved to the front.
                        members.remove(memberDAL);
                        break;
                    }
                }
            }

            if (adminMember != null) {
                members.add(0, adminMember);
            }
            
            if (atMode) {
                // at模式下，去除自己
                for (int i = members.size() - 1; i >= 0; i--) {
                    GroupMemberDTO member = members.get(i);
                    if (TextUtils.equals(getLander().getId(), member.getAccountId())) {
                        members.remove(i);
                        break;
                    }
                }
                GroupMemberDTO atAllMember = new GroupMemberDTO();
                atAllMember.setAccountId("AT_ALL_ITEM_ID");
                // The mention-all item takes index 0, so service numbers added next land at index
                // 1, between it and the members.
                members.add(0, atAllMember);
                addServiceNumbers(members, groupDO);
            }
        }
        
    }
    
    /**
     * Builds member rows for the group's service numbers and inserts them at index 1 of dtos. It
     * makes a blocking server call for the app list, so it has to run off the main thread, as it
     * does from showMembers. An IOException is printed and leaves dtos without service rows.
     */
    private void addServiceNumbers(List<GroupMemberDTO> dtos, GroupDTO groupDTO) {
        ServicenoManager serviceManager = ServicenoManager.getInstance(getLander());
        List<GroupAppDO> cachedGroupApps = groupService.getGroupApps(groupId);
        List<GroupMemberDTO> serviceItems = new ArrayList<>();
        try {
            ChannelAppListSO appListSO = groupService.getChannelApps(groupId, 0);
            // use the cached apps when their count matches the server's total
            if (appListSO.isOk() && appListSO.data.totalCount == cachedGroupApps.size()) {
                if (cachedGroupApps.size() > 0) {
                    for (GroupAppDO temp : cachedGroupApps) {
                        ServicenoDO servicenoDO = serviceManager.getCachedServiceno(temp.appId);
                        // Apps with no cached service number data are left out rather than added
                        // as empty rows.
                        if (servicenoDO != null) {
                            serviceItems.add(toMemberDTO(servicenoDO));
                        }
                    }
                }
            } else {
                for (ChannelAppListSO.result result : appListSO.data.list) {
                    // Each detail request uses the group's enterpriseId, so groupDTO must be
                    // non-null on this path.
                    ServicenoDO servicenoDO = serviceManager.getServicenoDetail(result.appId, groupDTO.enterpriseId, false).data.info;
                    if (servicenoDO != null) {
                        serviceItems.add(toMemberDTO(servicenoDO));
                    }
                }
            }
            if (serviceItems.size() > 0) {
                dtos.addAll(1, serviceItems);
            }
            
        } catch (IOException e) {
            e.printStackTrace();
            
        }
    }
    
    /**
     * Copies id, name, avatar and pinyin fields into a member row and marks it type 1, which the
     * click handlers use to open the service number page.
     */
    private GroupMemberDTO toMemberDTO(ServicenoDO servicenoDO) {
        GroupMemberDTO dto = new GroupMemberDTO();
        dto.setAccountId(servicenoDO.getAppId());
        dto.setName(servicenoDO.getName());
        dto.setAvatar(servicenoDO.getAvatar());
        dto.setPinyinSearch(servicenoDO.getPinyinSearch());
        dto.setRelationNamePinyin(servicenoDO.getPinyin());
        dto.type = 1;
        return dto;
    }
    
    private void onMemberClick(GroupMemberDTO groupMemberDAL) {
        // In at mode the chosen member goes back to the caller as the key_choose_group_member
        // extra with RESULT_OK and the screen closes; otherwise a single chat with that account id
        // opens.
        if (atMode) {
            Intent data = new Intent();
            data.putExtra("key_choose_group_member", groupMemberDAL);
            setResult(RESULT_OK, data);
            finish();
        } else {
            RouteBuilder it = RouteBuilder.of(this, "/message/chat/single");
            it.putString("id", groupMemberDAL.getAccountId());
            it.navigate();
        }
    }
    
    private void openServiceDetail(String id) {
        RouteBuilder it = RouteBuilder.of(getActivity(), "/serviceno/details");
        it.putString("id", id);
        // The enterpriseId from the screen's params is passed as domainId.
        it.putString("domainId", enterpriseId);
        it.navigate();
    }
    
}
