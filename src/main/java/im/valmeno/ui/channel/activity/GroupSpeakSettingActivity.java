/*
 * Screen where a group or channel admin turns restricted speaking on or off and manages who may
 * speak. The group id and type arrive as route params; initFacade builds GroupSpeakFacade and
 * loads all group members in the background as selector candidates, and loadData fetches the
 * switch state and the current speaker list. Each server call runs through an RxJava Observer
 * whose Disposable is handed to addDispose. The add view opens ContactsSelector;
 * MemberSelectCallback and SelectedMembersRunnable carry the picks back into syncSpeakers, whose
 * result replaces the adapter's rows. The addMemberPending flag is shared with
 * MemberSelectCallback to track whether a selector request is open.
 */
package im.valmeno.ui.channel.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.module.res.R;
import contacts.selector.ContactsSelector;
import contacts.select.marker.impl.ListMarker;
import contacts.select.SelectConfig;
import contacts.select.Selectable;
import app.assist.model.PersonItem;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.button.SwitchButton;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.ui.channel.adapter.SpeakMemberAdapter;
import im.valmeno.ui.channel.facade.GroupSpeakFacade;
import im.valmeno.views.ErrorMessages;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/channel/speak/setting")
public class GroupSpeakSettingActivity extends BaseGroupActivity implements CompoundButton.OnCheckedChangeListener {

    private SwitchButton allowSwitch;
    private XRecyclerView speakerList;
    private TextView emptyText;
    private TextView addMemberView;
    private String groupId;
    private SpeakMemberAdapter adapter;
    private GroupSpeakFacade speakFacade;
    private Dialog progressDialog;
    private int groupType;

    //members
    private List<GroupMemberDTO> members = new ArrayList<>();

    //group members offered to the contact selector
    private List<Selectable> selectables = new ArrayList<>();
    /**
     * Package-visible so MemberSelectCallback can clear it. It is set when the add view is tapped
     * and cleared on cancel, on finish, or when member loading yields nothing or fails. While it
     * is set, a later successful member load reopens the selector.
     */
    boolean addMemberPending = false;

    @Override
    protected void initViews() {
        super.initViews();
        allowSwitch = findViewById(R.id.sbtn_allow);
        speakerList = findViewById(R.id.rv_speaker);
        emptyText = findViewById(R.id.tv_empty);
        addMemberView = findViewById(R.id.tv_add_member);
        // One progress dialog is shared by every request on this screen.
        progressDialog = DialogFactory.createCancelableProgress(this, false);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        progressDialog.show();
        // The facade is sent the new switch value; a successful response reloads the speaker list
        // through refreshSpeakers.
        speakFacade.setSpeakType(isChecked).subscribe(new Observer<BaseNewSO>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(BaseNewSO response) {
                progressDialog.dismiss();
                if (response.isOk()) {
                    refreshSpeakers();
                } else {
                    // A non-OK response is passed into onError, so server rejections and network
                    // errors both restore the switch.
                    onError(new APIServerException(response.getCode(), response.getError()));
                }
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
                // Flips the switch to the opposite of its current value, which undoes the user's
                // toggle.
                if (allowSwitch.isChecked())
                    allowSwitch.setChecked(false, false);
                else
                    allowSwitch.setChecked(true, false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_add_member) {
            addMemberPending = true;
            showMemberSelector(selectables);
        }
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        titleView.setText(getString(R.string.group_detail_group_manage));
        backView.setOnClickListener(this);
        allowSwitch.setOnCheckedChangeListener(this);
        addMemberView.setOnClickListener(this);
        speakerList.setLayoutManager(new LinearLayoutManager(this));
        speakerList.setLoadingMoreEnabled(false);
        speakerList.setPullRefreshEnabled(false);
        speakerList.setEmptyView(emptyText);
        // The adapter is given the members list that showMemberSelector later reads to build the
        // pre-checked entries.
        adapter = new SpeakMemberAdapter(getLander(), this, members);
        speakerList.setAdapter(adapter);
        adapter.setOnRemoveListener(new SpeakMemberAdapter.OnRemoveListener() {
            @Override
            public void onRemove(int position, GroupMemberDTO member) {
                removeSpeaker(position, member);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_group_manager;
    }

    @Override
    protected void initFacade() {
        super.initFacade();
        groupId = getDataParams().getString("groupId");
        // parseInt throws if group_type is missing or not numeric.
        groupType = Integer.parseInt(getDataParams().getString("group_type"));
        // finish() only asks the activity to close; execution continues, so the facade is still
        // built and the member load still starts.
        if (TextUtils.isEmpty(groupId)) {
            finish();
        }
        LogUtils.logInfo(String.format("groupId:%s,group_type:%s", groupId, groupType));
        members.clear();
        selectables.clear();
        // Built before loadGroupMembers and loadData, which both call speakFacade.
        speakFacade = new GroupSpeakFacade(getLander(), groupId, groupType);
        loadGroupMembers();
    }

    @Override
    public void loadData() {
        super.loadData();
        speakFacade.loadSpeakMembers(new GroupSpeakFacade.SpeakStateCallback() {
            @Override
            public void onResult(Boolean checked) {
                LogUtils.logInfo("设置是否显示");
                allowSwitch.setChecked(checked, false);
                if (checked)
                    addMemberView.setVisibility(View.VISIBLE);
                else
                    addMemberView.setVisibility(View.GONE);
            }
        }).subscribe(new Observer<List<GroupMemberDTO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(List<GroupMemberDTO> members) {
                LogUtils.logInfo("是否有成员：" + (members == null || members.size() == 0));
                adapter.updateMembers(members);
                progressDialog.dismiss();

            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
                LogUtils.logInfo("occur error:" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Package-visible so SelectedMembersRunnable can call it. newSpeakers holds the candidates the
     * selector was opened with and selected holds the picks. The facade returns the resulting
     * speaker list, which replaces the adapter's rows; an error shows a message dialog.
     */
    void syncSpeakers(List<Selectable> newSpeakers, List<Selectable> selected) {
        progressDialog.show();
        speakFacade.syncSpeakers(newSpeakers, selected)
                .subscribe(new Observer<List<GroupMemberDTO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(List<GroupMemberDTO> groupMembers) {
                        progressDialog.dismiss();
                        adapter.updateMembers(groupMembers);
                    }

                    @Override
                    public void onError(Throwable t) {
                        progressDialog.dismiss();
                        DialogFactory.createMessageDialog(GroupSpeakSettingActivity.this,
                                getString(ErrorMessages.getErrorStringRes(t)))
                                .show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void removeSpeaker(final int position, final GroupMemberDTO member) {
        progressDialog.show();
        // Called with the removed member's account id. Only a true result drops the row at
        // position from the adapter; a false result keeps the list as it was.
        speakFacade.addSpeaker(member.getAccountId())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(Boolean ret) {
                        if (ret) {
                            adapter.removeMember(position, member);
                        }
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable t) {
                        progressDialog.dismiss();
                        DialogFactory.createMessageDialog(GroupSpeakSettingActivity.this,
                                getString(ErrorMessages.getErrorStringRes(t)))
                                .show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void loadGroupMembers() {
        speakFacade.loadMembers(groupId)
                .observeOn(Schedulers.io())
                .map(new Function<List<GroupMemberDTO>, List<Selectable>>() {
                    @Override
                    public List<Selectable> apply(List<GroupMemberDTO> groupMembers) throws Exception {
                        if (groupMembers != null && groupMembers.size() > 0) {
                            LogUtils.logInfo("获取群成员；" + groupMembers.size());
                            List<Selectable> memberObjects = new ArrayList<>();
                            for (GroupMemberDTO member : groupMembers) {
                                // Skips the signed-in user so they can't be picked.
                                if (member.getAccountId().equals(getLander().getId())) {
                                    //跳过当前用户
                                    continue;
                                }
                                memberObjects.add(new PersonItem(member.getName(), member.getAccountId(),
                                        member.getAvatar(), ""));
                            }
                            return memberObjects;
                        }
                        // A null or empty member list maps to an empty list, which the observer
                        // treats as "nothing to offer".
                        return Collections.emptyList();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Selectable>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(List<Selectable> selectables) {
                        LogUtils.logInfo("获取群成员；" + selectables.size());
                        // The new candidates replace the old ones in place, since onClick passes
                        // this same list object to the selector.
                        if (selectables != null && selectables.size() > 0) {
                            GroupSpeakSettingActivity.this.selectables.clear();
                            GroupSpeakSettingActivity.this.selectables.addAll(selectables);
                            if (addMemberPending)
                                showMemberSelector(GroupSpeakSettingActivity.this.selectables);
                        } else {
                            addMemberPending = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        addMemberPending = false;
                        LogUtils.logInfo("发生错误；" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The argument is the full candidate list and goes into the ListMarker. The people pre-checked
     * in the selector are built from the current speaker rows, again skipping the signed-in user.
     */
    private void showMemberSelector(List<Selectable> ckeckedMemebers) {
        List<Selectable> allMembers = new ArrayList<>();
        for (GroupMemberDTO m : this.members) {
            if (m.getAccountId().equals(getLander().getId())) {
                //跳过当前用户
                continue;
            }
            allMembers.add(new PersonItem(m.getName(), m.getAccountId(), m.getAvatar(), ""));
        }
        ListMarker marker = new ListMarker(ckeckedMemebers);
        marker.setTitle(getString(R.string.search_group_members));
        marker.setHeader(getString(R.string.group_detail_no_member_add));
        ContactsSelector.Builder builder = ContactsSelector.create(this, getLander());
        // The limit of 20 matches the over-limit message set just below.
        SelectConfig config = new SelectConfig(true, 20);
        config.setContactHint(getString(R.string.group_detail_please_select));
        config.setOverLimitText(getString(R.string.group_detail_at_most_20_member));
        config.setDisableLimit(false);
        builder.setConfig(config);
        builder.addChecked(allMembers);
        builder.applyExtras(marker);
        // The callback keeps allMembers so that syncSpeakers later receives both the starting
        // selection and the final picks.
        builder.setListener(new MemberSelectCallback(this, allMembers));
        builder.open();
    }

    private void refreshSpeakers() {
        // While restricted speaking is on, the speaker list is reloaded. An empty result hides the
        // add view but leaves the adapter's rows as they were.
        if (allowSwitch.isChecked()) {
            addMemberView.setVisibility(View.VISIBLE);
            List<String> groupIds = new ArrayList<>();
            groupIds.add(this.groupId);
            speakFacade.loadSpeakers()
                    .subscribe(new Observer<List<GroupMemberDTO>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDispose(d);
                        }

                        @Override
                        public void onNext(List<GroupMemberDTO> members) {
                            if (members != null && members.size() > 0) {
                                addMemberView.setVisibility(View.VISIBLE);
                                adapter.updateMembers(members);
                            } else {
                                addMemberView.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            addMemberView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            addMemberView.setVisibility(View.GONE);
            // Turning restriction off clears the rows with a new empty list.
            adapter.updateMembers(new ArrayList<GroupMemberDTO>());
        }
    }
}
