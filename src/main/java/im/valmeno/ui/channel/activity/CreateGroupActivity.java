/*
 * Runs the screen for creating a group chat. It reads the group type and enterprise parameters and
 * hands them to a ChannelFacade, then lets the user build a member list through the contacts
 * selector before sending name, description, type, enterprise id and members to the facade's
 * createGroup. The visible grid is fed from the members list, which is rebuilt each time as the
 * facade's self member at index 0 followed by the facade's group members, both in loadData and in
 * the add and remove selector callbacks. initFacade must run before anything uses groupFacade, and
 * initViews picks the selection rule that addMembers later hands to the selector. On success, or
 * when the user confirms abandoning, the facade is released and the activity finishes.
 */
package im.valmeno.ui.channel.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;

import contacts.selector.ContactsSelector;
import contacts.select.SelectConfig;
import contacts.select.ItemFlags;
import contacts.select.Selectable;
import app.assist.model.DefaultSelectListener;
import contacts.select.marker.Marker2;
import contacts.select.marker.impl.ListMarker;
import contacts.select.marker.impl.OrgMarker;
import contacts.select.marker.impl.ToggleMarker;
import contacts.select.adapter.SelectionResolver;

import app.channel.group.GroupRepository;
import app.channel.group.GroupMemberLimiter;
import app.channel.res.R;

import im.valmeno.common.event.activity.CloseActivityEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.channel.model.service.CreateGroupSO;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.qtui.base_ui.ToastUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.listview.NoScrollGridView;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDto;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.ui.channel.adapter.GroupMemberAdapter2;
import im.valmeno.ui.channel.facade.ChannelFacade;
import im.valmeno.views.ErrorMessages;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建群聊
 * <p>
 * key-group_type:群组类型：0/1/2(企业私密、企业公开、企业外)
 */
@Route(path = "/channel/create/group")
public class CreateGroupActivity extends BaseGroupActivity implements View.OnTouchListener {
    /**
     * Text color of the create button while it is disabled; see updateCreateButton.
     */
    private static final String COLOR_GRAY_DEFAULT = "#B1B1B1";
    /**
     * Background color given to the title bar divider in initViews.
     */
    private static final String COLOR_GRAY_LIGHT = "#EEEEEE";

    private TextView groupCountText;
    private EditText groupNameEdit;
    private EditText groupDesEdit;
    private NoScrollGridView memberGridView;
    private LinearLayout groupTypeLayout;
    private TextView groupTypeDesText;

    /**
     * Backing list handed to memberAdapter; after each rebuild it holds the self member at index 0
     * followed by the facade's current group members.
     */
    List<GroupMemberDTO> members = new ArrayList<>();
    private GroupMemberAdapter2 memberAdapter;
    /**
     * Source of every member list this screen reads and writes; it is released on successful
     * creation, on confirmed abandon and in onDestroy.
     */
    private ChannelFacade groupFacade;

    private String enterpriseId;
    private String enterpriseName;
    /**
     * Raw "group_type" route parameter kept as a string; initViews parses it and createGroup
     * passes it on unchanged.
     */
    private String groupType;

    /**
     * 添加群成员时使用的选择规则
     */
    private Marker2 memberSelector;
    /**
     * Handle of the description-length toast, kept so that a later valid attempt can cancel it
     * before the progress dialog appears.
     */
    private ToastUtils.IToast createToast;
    /**
     * Current progress dialog, or null once dismissProgressDialog has run.
     */
    private Dialog progressDialog2;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_create_group;
    }

    @Override
    protected void initFacade() {
        super.initFacade();
        this.groupType = getDataParams().getString("group_type");
        enterpriseId = getDataParams().getString("enterprise_id");
        enterpriseName = getDataParams().getString("enterprise_name");

        // The type, enterprise id and enterprise name reach the facade through onSearchSubmitted,
        // setFilter and onSearchTextChanged respectively, before any member list is read from it.
        groupFacade = ChannelFacade.getInstance(getLander());
        groupFacade.onSearchSubmitted(groupType);
        groupFacade.setFilter(enterpriseId);
        groupFacade.onSearchTextChanged(enterpriseName);
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        groupNameEdit = (EditText) findViewById(R.id.et_group_name);
        groupDesEdit = (EditText) findViewById(R.id.et_group_des);
        groupCountText = (TextView) findViewById(R.id.tvAllGroupCount);
        memberGridView = (NoScrollGridView) findViewById(R.id.gv_member);
        groupTypeLayout = (LinearLayout) findViewById(R.id.ll_group_type);
        groupTypeDesText = (TextView) findViewById(R.id.tvGroupTypeDes);

        findViewById(R.id.ll_preview_group_member).setOnClickListener(this);
        backView.setOnClickListener(this);
        titleView.setText(getResources().getString(R.string.create_group_title));
        okView.setVisibility(View.VISIBLE);
        okView.setText(getResources().getString(R.string.create_group_title_right));
        okView.setOnClickListener(this);
        // 灰色创建按钮
        updateCreateButton(false);
        // 灰色头部底线
        titleBarDivider.setVisibility(View.VISIBLE);
        titleBarDivider.setBackgroundColor(Color.parseColor(COLOR_GRAY_LIGHT));
        try {
            // A null or non-numeric group type throws NumberFormatException here, which hides the
            // type row and leaves memberSelector unassigned. A number other than 0, 1 or 2 keeps
            // the row visible with an empty description.
            int type = Integer.parseInt(groupType);
            groupTypeLayout.setVisibility(View.VISIBLE);
            String groupTypeDes = "";
            if (type == 2) {
                groupTypeDes = getResources().getString(R.string.group_type_external);
            } else if (type == 0) {
                groupTypeDes = "\"" + enterpriseName + "\"" + getResources().getString(R.string.group_type_inner_enterprise_private);
            } else if (type == 1) {
                groupTypeDes = "\"" + enterpriseName + "\"" + getResources().getString(R.string.group_type_inner_enterprise_public);
            }
            // 群类型
            if (type == 2 || TextUtils.isEmpty(enterpriseId) || TextUtils.isEmpty(enterpriseName)) {
                // 企业外群或没有传输企业信息
                memberSelector = new OrgMarker();
            } else {
                // Only types 0 and 1 with both enterprise id and name present get a rule built
                // from the enterprise id; for example, type 1 with an empty name still gets
                // OrgMarker.
                memberSelector = new ToggleMarker(enterpriseId);
            }
            groupTypeDesText.setText(groupTypeDes);
        } catch (NumberFormatException e) {
            // 没有群类型参数
            e.printStackTrace();
            groupTypeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The back arrow goes through the same confirmation as the hardware back key instead of
        // finishing directly.
        if (id == R.id.iv_back) {
            showAbandonDialog();
        } else if (id == R.id.ll_preview_group_member) {
            // 进入成员列表
            LogUtils.logInfo("跳转全部成员页面");
            RouteBuilder.of("/channel/create/member/list").navigate();
        } else if (id == R.id.tv_ok) {
            // 创建群聊
            createGroup();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release happens here as well as after successful creation and after a confirmed abandon.
        groupFacade.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key means the activity closes only through the abandon dialog's
        // confirm button or a successful creation.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 退出创建界面
            showAbandonDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted every time this screen comes to the foreground, so subscribers on the lander's
        // bus are notified on the first show and on each return.
        getLander().getBus().post(new CloseActivityEvent());
    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Hides the keyboard for whichever of the two text fields has focus; if neither does, the
        // touch does nothing here.
        InputMethodManager im = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (groupNameEdit.hasFocus()) {
            im.hideSoftInputFromWindow(groupNameEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } else if (groupDesEdit.hasFocus()) {
            im.hideSoftInputFromWindow(groupDesEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Returning false leaves the touch unconsumed, so the touched views still handle it
        // normally.
        return false;
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        memberAdapter = new GroupMemberAdapter2(this);
        memberGridView.setAdapter(memberAdapter);
        memberGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The action depends on the adapter count. Below three items, the last position
                // adds members and the one before it opens details; for example, count 2 maps
                // position 1 to add and position 0 to detail. From three items up, the last
                // position removes, the one before it adds, and earlier positions open details;
                // for example, count 5 maps 4 to remove, 3 to add and 0 to 2 to detail.
                if (memberAdapter.getCount() < 3) {
                    // 小于3个成员，只显示添加按钮
                    if (position == memberAdapter.getCount() - 1) {// 添加成员
                        addMembers();
                    } else if (position == memberAdapter.getCount() - 2) {// 成员详情
                        openMemberDetail(position);
                    }
                } else {
                    // 不少于3个成员，显示详情，添加删除按钮
                    if (position == memberAdapter.getCount() - 1) {// 删除成员
                        removeMembers();
                    } else if (position == memberAdapter.getCount() - 2) {// 添加成员
                        addMembers();
                    } else {// 成员详情
                        openMemberDetail(position);
                    }
                }
            }

        });

        TextWatcher watcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the name field drives the create button; the description has no watcher,
                // and createGroup still validates the name on its own.
                updateCreateButton(!TextUtils.isEmpty(s));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        };
        groupNameEdit.addTextChangedListener(watcher);

        //整个群聊窗口的触摸事件，用于收起键盘
        findViewById(R.id.ll_group_container).setOnTouchListener(this);
        //准确的创建群聊窗口触摸事件，用于收起键盘
        findViewById(R.id.llParent).setOnTouchListener(this);
    }

    @Override
    public void showProgressDialog(String message) {
        // Skipped while finishing, so no dialog is attached to a closing window.
        if (isFinishing()) {
            return;
        }
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            // 已经在显示对话框，不再重复显示
            return;
        }
        // Made non-cancelable, so the back key cannot close it while creation runs;
        // dismissProgressDialog removes it.
        progressDialog2 = DialogFactory.createMessageProgress(this, message, false);
        progressDialog2.setCancelable(false);
        progressDialog2.show();
    }

    @Override
    public void dismissProgressDialog() {
        if (isFinishing()) {
            return;
        }
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            try {
                progressDialog2.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Clearing the reference lets the next showProgressDialog build a new dialog. While
            // finishing, the method returns early and the reference is kept.
            progressDialog2 = null;
        }
    }

    private void addMembers() {
        // Selector setup runs off the main thread; UI updates from the result go back through
        // runOnUiThread.
        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {
                // Current facade members are pre-checked, so the selection starts from the
                // existing list rather than from empty.
                final List<Selectable> preSelected = groupFacade.getMemberItems();
                ContactsSelector.Builder builder = ContactsSelector.create(CreateGroupActivity.this, getLander());
                // The pick limit is one below the group maximum, leaving room for the self member
                // that is prepended separately; for example, a maximum of 500 allows 499 picks.
                SelectConfig config = new SelectConfig(true, GroupMemberLimiter.INSTANCE.getMaxMemberCount() - 1);
                config.setContactHint(getResources().getString(R.string.add_group_members));
                config.setOverLimitText(getResources().getString(R.string.create_group_member_count_limit));
                config.setDisableLimit(false);
                config.setShowSearch(true);
                builder.addPage(config);

                ItemFlags flags = new ItemFlags();
                flags.setShowAll(true);
                builder.applyExtras(flags);
                //已显示并已经选中的成员
                builder.addChecked(preSelected);
                // Rule chosen in initViews from the group type and the enterprise data.
                builder.setConfig(memberSelector);
                builder.setFilter(new DefaultSelectListener() {

                    @Override
                    public boolean onFinishSelect(SelectionResolver resolver) throws Exception {
                        // With an enterprise id, the selection is read as that enterprise's
                        // accounts; otherwise it is read as plain accounts. Either way, the
                        // converted list replaces the facade's group members rather than being
                        // added to them.
                        if (!TextUtils.isEmpty(enterpriseId)) {
                            List<EnterpriseAccountDto> enterpriseAccounts = resolver.getEnterpriseAccounts(enterpriseId);
                            List<GroupMemberDTO> groupMemberDTOS = new ArrayList<>();
                            if (enterpriseAccounts.size() > 0) {
                                for (int i = 0; i < enterpriseAccounts.size(); i++) {
                                    EnterpriseAccountDto resultDto = enterpriseAccounts.get(i);
                                    groupMemberDTOS.add(GroupRepository.toMemberDto(resultDto));
                                }
                            }
                            groupFacade.setGroupMembers(groupMemberDTOS);
                        } else {
                            List<AccountDO> selectedPeers = resolver.getAccountsByIds();
                            List<GroupMemberDTO> groupMemberDTOS = new ArrayList<>();
                            if (selectedPeers.size() > 0) {
                                for (int i = 0; i < selectedPeers.size(); i++) {
                                    AccountDO accountDO = selectedPeers.get(i);
                                    groupMemberDTOS.add(GroupRepository.toMemberDto(accountDO));
                                }
                            }
                            groupFacade.setGroupMembers(groupMemberDTOS);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Rebuilds the displayed list the same way loadData does: self
                                // first, then the facade members.
                                members.clear();
                                members.addAll(groupFacade.getGroupMembers());
                                members.add(0, groupFacade.getSelfMember());
                                memberAdapter.setMembers(members);
                            }
                        });
                        return true;
                    }
                });
                builder.open();
            }
        });
    }

    @Override
    public void loadData() {
        // The order of steps keeps self in front: addAll first, then add at index 0. For example,
        // facade members [B, C] and self A give [A, B, C].
        members.clear();
        members.addAll(groupFacade.getGroupMembers());
        members.add(0, groupFacade.getSelfMember());
        memberAdapter.setMembers(members);
    }

    private void openMemberDetail(int position) {
        GroupMemberDTO item = memberAdapter.getItem(position);
        RouteBuilder builder = RouteBuilder.of(getActivity(), "/account/detail");
        builder.putString("accountId", item.getAccountId());
        // Same route and the same "5" value that the member list screen sends for an account
        // detail.
        builder.putString("friendsApplyType", "5");
        builder.navigate();

    }

    /**
     * 删除成员
     */
    private void removeMembers() {
        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {
                // The ListMarker below is built from these items, so only current members can be
                // picked for removal.
                final List<Selectable> checkedItems = groupFacade.getMemberItems();
                ContactsSelector.Builder builder = ContactsSelector.create(CreateGroupActivity.this, getLander());
                // Same limit and over-limit text as when adding members.
                SelectConfig config = new SelectConfig(true, GroupMemberLimiter.INSTANCE.getMaxMemberCount() - 1);
                config.setContactHint(getResources().getString(R.string.delete_group_members));
                config.setOverLimitText(getResources().getString(R.string.create_group_member_count_limit));
                config.setDisableLimit(false);
                builder.addPage(config);
                ItemFlags flags = new ItemFlags();
                flags.setShowAll(true);
                builder.applyExtras(flags);
                // 只显示群成员
                builder.setConfig(new ListMarker(checkedItems));
                builder.setFilter(new DefaultSelectListener() {
                    @Override
                    public boolean onFinishSelect(SelectionResolver resolver) throws Exception {
                        // The facade's list is edited in place by matching each selected id
                        // against account ids.
                        List<Selectable> removeItem = resolver.getSelectables();
                        if (removeItem != null && removeItem.size() > 0) {
                            List<GroupMemberDTO> members = groupFacade.getGroupMembers();
                            for (int i = 0; i < removeItem.size(); i++) {
                                // Every entry whose account id matches is removed, duplicates
                                // included. For example, with [A, B, A] and A selected, index 0 is
                                // removed giving [B, A], the index rewinds, B is kept, and then A
                                // at index 1 is removed.
                                for (int temp = 0; temp < members.size(); temp++) {
                                    GroupMemberDTO item = members.get(temp);
                                    if (TextUtils.equals(removeItem.get(i).getId(), item.getAccountId())) {
                                        // 与删除的一致
                                        GroupMemberDTO memberDTO = members.remove(temp);
                                        // 遍历数组时，数组的游标回滚重新校验
                                        temp--;
                                        LogUtils.logInfo("删除是否成功：" + memberDTO.getAccountId() + memberDTO.getName());
                                    }
                                }
                            }
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Here members is the field again, because the local list above is
                                // scoped to the if block; it is rebuilt with self first.
                                members.clear();
                                members.addAll(groupFacade.getGroupMembers());
                                members.add(0, groupFacade.getSelfMember());
                                memberAdapter.setMembers(members);
                            }
                        });

                        return true;
                    }
                });
                builder.open();
            }
        });
    }

    /**
     * @param enabled true，可点击；false，灰色不可点击
     */
    private void updateCreateButton(boolean enabled) {
        // Clickability and color change together, so a gray button also ignores taps.
        if (enabled) {
            okView.setClickable(true);
            okView.setTextColor(getResources().getColor(R.color.app_color));
        } else {
            okView.setClickable(false);
            okView.setTextColor(Color.parseColor(COLOR_GRAY_DEFAULT));
        }
    }


    /**
     * 提示是否要放弃创建群聊
     */
    Dialog abandonDialog = null;

    private void showAbandonDialog() {
        // The dialog is built once and reused, and the isShowing check stops a second show while
        // it is open.
        if (abandonDialog == null) {
            abandonDialog = DialogFactory.createTitledDialog(CreateGroupActivity.this, null, getResources().getString(R.string.abandon_building_group),
                    getResources().getString(R.string.abandon_building_group_yes), getResources().getString(R.string.abandon_building_group_continue),
                    true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {    // 放弃
                            // The confirm button releases the facade before finishing; the other
                            // button is given a null listener.
                            groupFacade.release();
                            CreateGroupActivity.this.finish();
                        }
                    }, null);
        }
        if (abandonDialog.isShowing()) {
            return;
        }
        abandonDialog.show();
    }

    private void createGroup() {
        final String groupName = groupNameEdit.getText().toString().trim();
        // A false result from ErrorMessages.validateChannelName stops creation before any dialog
        // or facade call.
        if (!ErrorMessages.validateChannelName(this, groupName, "")) {
            return;
        }
        String groupDesc = groupDesEdit.getText().toString().trim();
        // A description longer than 150 characters after trimming shows a two-second toast and
        // aborts; for example, 151 characters is rejected and 150 passes.
        if (groupDesc.length() > 150) {
            createToast = QtToast.showToastNew(CreateGroupActivity.this, getResources().getString(R.string.group_porpuse_size), 2000);
            return;
        }
        // Clears a length warning left over from an earlier attempt.
        if (createToast != null) {
            createToast.cancel();
        }
        showProgressDialog(getResources().getString(R.string.group_creating));
        // The members sent are whatever the facade holds now, without the self member that the
        // grid shows at index 0.
        groupFacade.createGroup(groupName, groupDesc, groupType, enterpriseId, groupFacade.getGroupMembers()).subscribe(new Observer<CreateGroupSO>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(CreateGroupSO createGroupSO) {
                dismissProgressDialog();
                // On success the facade is released, the new group's chat is opened by its id, and
                // this screen finishes. A result that is not ok keeps the screen open with a
                // failure toast.
                if (createGroupSO.isOk()) {
                    groupFacade.release();
                    QtToast.showToast(CreateGroupActivity.this, R.string.group_create_success);
                    openChat(createGroupSO.getData().id);
                    finish();
                } else {
                    QtToast.showToast(CreateGroupActivity.this, R.string.group_create_failed);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                // The text comes from ErrorMessages.getErrorStringRes for the thrown error, and
                // the form stays filled so the user can retry.
                QtToast.showToast(CreateGroupActivity.this, ErrorMessages.getErrorStringRes(e));
                LogUtils.logInfo("Occur error：" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 打开群聊
     */
    private void openChat(String id) {
        RouteBuilder builder = RouteBuilder.of(getActivity(), "/message/chat/channel");
        builder.putString("id", id);
        builder.navigate();
    }
}
