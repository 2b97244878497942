/*
 * Lets the user pick another group member and hand the group's admin role to them. Members are
 * streamed from GroupRepository.observeMembers and filtered on an io thread to drop the current
 * account and guest members, then listed. Tapping a row, or a result in the search popup built
 * from the same list data, opens a confirmation dialog. Confirming calls setChannelAdmin off the
 * main thread. It then writes the new adminId into the locally cached group, saves it and posts a
 * GroupUpdateEvent on the bus. Finally it toasts and closes the screen, while the
 * showProgressDialog and dismissProgressDialog overrides share one dialog field.
 */
package im.valmeno.ui.channel.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.channel.group.GroupManager;
import app.channel.group.GroupRepository;
import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;
import app.emoji.drawable.StringRes2;

import im.valmeno.common.AppHelper;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.group.event.GroupUpdateEvent;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.ui.channel.adapter.GroupMemberAdapter;
import im.valmeno.ui.channel.widget.group.GroupMemberSearchPopwindow;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

/**
 *@ClassName:     GroupTransferAuthorityActivity
 *@Description:   转让群组管理权
 */
@Route(path = "/channel/transfer/authority")
public class GroupTransferAuthorityActivity extends BaseGroupActivity {
    private TextView searchHintView;
    /**
     * Holds the filtered member list; the search popup is built from its data, so it must be set
     * in setupViews before any search click.
     */
    private BaseQuickAdapter adapter;
    /**
     * Created lazily on the first search click and cleared in onDismiss, so each open after a
     * dismiss builds a popup from the list as it stands then.
     */
    private GroupMemberSearchPopwindow searchPopup;
    private RecyclerView recyclerView;
    private RelativeLayout emptyView;

    private TextView emptyInfoText;
    /**
     * The single progress dialog, set back to null once dismissed so showProgressDialog can create
     * a fresh one.
     */
    private Dialog progressDialog4;
    /**
     * Read from the route parameters in initFacade and used by both the member query and the admin
     * call.
     */
    private String groupId;

    private BaseQuickAdapter createAdapter() {
        BaseQuickAdapter<GroupMemberDTO, BaseViewHolder> adapter = new GroupMemberAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupMemberDTO dto = (GroupMemberDTO) adapter.getItem(position);
                // A row tap never transfers directly; it always goes through the confirmation
                // dialog first.
                confirmTransfer(dto);
            }
        });
        return adapter;
    }

    @Override
    public void dismissProgressDialog() {
        // Guarded so a call with no dialog, or one already hidden, does nothing.
        if (progressDialog4 != null && progressDialog4.isShowing()) {
            // Any exception from dismiss is printed and swallowed so the field is still cleared
            // below.
            try {
                progressDialog4.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog4 = null;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        searchHintView = findViewById(ResourceIds.tv_search_hint);
        this.recyclerView = this.findViewById(ResourceIds.rvBaseRecycler);
        emptyView = findViewById(ResourceIds.view_empty);
        emptyInfoText = emptyView.findViewById(ResourceIds.tv_empty_info);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Search does nothing while the list is empty, since the popup is built from the adapter's
        // current data.
        if (v.getId() == ResourceIds.ll_search) {
            List<GroupMemberDTO> dtos = adapter.getData();
            if (dtos.size() == 0) {
                return;
            }

            if (searchPopup == null) {
                searchPopup = new GroupMemberSearchPopwindow(this, dtos);
                searchPopup.setSearchClickListener(new BaseSearchPopwindow.SearchClickListenerImpl() {

                    @Override
                    public void onRightClick() {

                    }

                    @Override
                    public void onLeftClick() {
                        // The popup's left button closes the whole screen, not only the popup.
                        GroupTransferAuthorityActivity.this.finish();
                    }

                    @Override
                    public void onItemClick(Object o) {
                        GroupMemberDTO dto = (GroupMemberDTO) o;
                        // A member picked from search goes through the same confirmation as a row
                        // tap, and the popup is closed right after the dialog is requested.
                        confirmTransfer(dto);
                        searchPopup.onCloseClick();

                    }

                    @Override
                    public void onItemChildClick(Object o) {

                    }

                    @Override
                    public void onDismiss() {
                        // Dropping the reference here is what makes the next search click create a
                        // new popup.
                        searchPopup = null;
                    }
                });
            }

            searchPopup.show();

        } else if (v.getId() == ResourceIds.iv_back) {
            this.finish();
        }
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        this.backView.setOnClickListener(this);
        titleView.setText(this.getString(StringRes2.group_detail_select_a_new_administrator));
        View search = findViewById(ResourceIds.ll_search);
        search.setOnClickListener(this);
        searchHintView.setText(this.getString(StringRes2.search_group_members));

        // The adapter is created here, after initViews has found the RecyclerView it is attached
        // to.
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
    }

    @Override
    public void showProgressDialog(String message) {
        // A repeat request while a dialog is visible is ignored rather than stacking a second
        // dialog.
        if (progressDialog4 != null && progressDialog4.isShowing()) {
            return;
        }
        progressDialog4 = DialogFactory.createMessageProgress(this, message, false);
        progressDialog4.show();
    }

    @Override
    protected void initFacade() {
        super.initFacade();

        groupId = getDataParams().getString("groupId");

        if (TextUtils.isEmpty(groupId)) {
            return;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        GroupRepository repository = GroupRepository.getInstance(getLander());
        // Each emission of observeMembers passes through the same filter and UI update below.
        repository.observeMembers(groupId)
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<List<GroupMemberDTO>>() {
                    @Override
                    public void accept(List<GroupMemberDTO> groupMemberDTOS) throws Exception {
                        // Null or empty lists skip filtering and fall through to the empty view in
                        // onNext.
                        if (groupMemberDTOS != null && groupMemberDTOS.size() > 0) {
                            removeSelfAndGuests(groupMemberDTOS);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GroupMemberDTO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(List<GroupMemberDTO> groupMemberDTOS) {
                        // A list that becomes empty only after filtering, for example one holding
                        // just the current account and two guests, also shows the empty message.
                        if (groupMemberDTOS != null && groupMemberDTOS.size() > 0) {
                            adapter.setNewData(groupMemberDTOS);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            emptyInfoText.setText(getResources().getString(StringRes2.group_no_group_member));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the screen keeps whatever list it already shows.
                        LogUtils.logInfo("Occurred Error：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_transfer_authority;
    }

    /**
     * 转让群管理员
     */
    private void transferAuthority(final GroupMemberDTO dto) {
        showProgressDialog("");
        // The chosen member's account id is the only input to the admin call.
        Observable.just(dto.getAccountId())
                .map(new Function<String, BaseNewSO>() {
                    @Override
                    public BaseNewSO apply(String s) throws Exception {
                        /**
                         * 调用接口设置为群管理员
                         */
                        BaseNewSO so = GroupRepository.getInstance(getLander()).setChannelAdmin(groupId, s);
                        // A non-ok response becomes an APIServerException, so it reaches onError
                        // and is shown as an error toast instead of flowing on to onNext.
                        if (so.isOk()){
                            return so;
                        } else {
                            throw new APIServerException(so);
                        }
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<BaseNewSO>() {
                    @Override
                    public void accept(BaseNewSO so) throws Exception {
                        if (so.isOk()) {
                            //更新本地群管理员
                            GroupDTO group = GroupManager.getInstance(getLander()).getGroup(groupId);
                            if (null != group) {
                                group.adminId = dto.getAccountId();
                                GroupRepository.getInstance(getLander()).saveGroup(group);
                                //发送群组更新事件
                                GroupUpdateEvent event = new GroupUpdateEvent(group);
                                // Bus subscribers receive the saved group carrying its new
                                // adminId.
                                getLander().getBus().post(event);
                            }
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseNewSO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(BaseNewSO baseNewSO) {
                        dismissProgressDialog();
                        if(baseNewSO.isOk()) {
                            dismissProgressDialog();
                            // On success the user is told and the screen closes, since the group's
                            // adminId now points at the chosen member.
                            QtToast.showToast(GroupTransferAuthorityActivity.this, getResources().getString(StringRes2.channel_update_manager_success), 1);
                            GroupTransferAuthorityActivity.this.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        // The application context is used for the toast, and ErrorMessages maps
                        // the exception, including the APIServerException thrown in map, to a
                        // message resource.
                        QtToast.showToast(AppHelper.app.getApplicationContext(), ErrorMessages.getErrorStringRes(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 去掉自己和群客
     */
    private void removeSelfAndGuests(List<GroupMemberDTO> groupMemberDTOS) {
        // A probe carrying only the current account id; List.remove(Object) drops the first
        // element that equals() matches, and the logged boolean shows whether one was found.
        GroupMemberDTO dto = new GroupMemberDTO();
        dto.setAccountId(getLander().getId());
        LogUtils.logInfo("移除管理员自己：" + groupMemberDTOS.remove(dto));
        // Guests are removed through the iterator, because removing from the list inside a
        // for-each loop would throw ConcurrentModificationException.
        Iterator<GroupMemberDTO> iter = groupMemberDTOS.iterator();
        while (iter.hasNext()) {
            GroupMemberDTO item = iter.next();
            if (item.isRelationGuest()) iter.remove();
        }
    }

    /**
     * 确认转让管理权
     *
     * @param dto 转让给的群组成员
     */
    private void confirmTransfer(final GroupMemberDTO dto) {
        // The hint text is formatted with the member's name; OK starts the transfer and Cancel
        // only dismisses the dialog.
        DialogFactory.createTwoButtonDialog(this,
                getResources().getString(StringRes2.group_detail_group_transfer_authority_hint, dto.getName()),
                getString(StringRes2.ok),
                getString(StringRes2.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        transferAuthority(dto);
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
