/*
 * Shows a meeting's participant list and lets the user change participants through a
 * ParticipantFacade. createFacade reads the meeting number and sender from the launching intent
 * and sets up the facade. createAdapter then uses the sender fields, so it depends on createFacade
 * having run first. Row taps on the more and mute icons open a menu or toggle mute. Each action
 * calls controlParticipant with an action code and, on success, updates the local list or reloads
 * it. The Ok button opens a contact selector and sends invitations for whatever is picked.
 */
package cn.valmeno.ui_video_conferencing.activity;

import android.widget.TextView;

import cn.valmeno.ui_video_conferencing.adapter.ParticipantListAdapter;
import cn.valmeno.ui_video_conferencing.facade.ParticipantFacade;

import im.valmeno.common.lander.Lander;
import cn.valmeno.ui_video_conferencing.model.VideoMeetingMemberVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import contacts.selector.ContactsSelector;
import contacts.select.adapter.SelectionResolver;
import contacts.select.SelectConfig;
import app.assist.model.DefaultSelectListener;
import contacts.select.marker.impl.OrgMarker;

import app.common.emoji.R;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.baserecycler.BaseRecyclerFacade;
import im.valmeno.views.ui.baserecycler.BaseRecyclerViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 参会者列表页面
 *
 */
@Route(path = "/video_conferencing/participant")
public class VideoConferenceParticipantActivity extends BaseRecyclerViewActivity {
    private TextView tvMeetingNum; // 会议号
    private ParticipantFacade participantFacade;
    /**
     * Comes from the "meetingNumber" intent extra and may be null; updateMeetingNumber checks for
     * that before showing it.
     */
    private String meetingNumber;
    private String senderId;
    private String senderName;
    /**
     * True only when the logged-in account id equals the senderId extra; the adapter uses it to
     * decide whether rows show the more and mute controls.
     */
    private boolean senderIsSelf;

    @Override
    protected boolean isLoadMore() {
        // Pagination is off, so the facade's single load is the whole participant list.
        return false;
    }

    /**
     * 更新会议号
     */
    private void updateMeetingNumber() {
        // 会议号
        if (meetingNumber != null) {
            // When no meeting number was passed, the label keeps whatever the layout set.
            tvMeetingNum.setText(getString(R.string.video_conference_meeting_num_xxx, meetingNumber));
        }
    }

    /**
     * 更新标题显示的参与者数量
     */
    private void updateMemberCount() {
        // 顶部标题更改为：参会者（10）
        if (adapter != null) {
            // The count comes from the adapter rather than the server, so local removals show up
            // in the title straight away.
            final int itemCount = adapter.getItemCount();
            tvTitle.setText(getString(R.string.video_conference_members, itemCount + ""));
        }
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        ParticipantListAdapter adapter = new ParticipantListAdapter(new ArrayList<>());
        // Passes the sender as the host for role labels, whether controls show, and the own
        // account id for the "me" label.
        adapter.configure(senderId, senderIsSelf, getLander().getId());
        adapter.setFilterText(meetingNumber);
        return adapter;
    }

    @Override
    protected BaseRecyclerFacade createFacade() {

        // The intent extras are read here rather than in findView or initData, because
        // createAdapter needs senderId and senderIsSelf already set.
        meetingNumber = getIntent().getStringExtra("meetingNumber");

        senderId = getIntent().getStringExtra("senderId");
        senderName = getIntent().getStringExtra("senderName");

        participantFacade = new ParticipantFacade((Lander) getLander());
        participantFacade.setMeetingNumber(meetingNumber);
        // A missing senderId extra makes this false, so no controls are shown.
        senderIsSelf = getLander().getId().equals(senderId);
        participantFacade.setSenderId(senderId);
        participantFacade.setSenderName(senderName);
        return participantFacade;
    }

    @Override
    protected void findView() {
        super.findView();
        tvMeetingNum = findViewById(R.id.tv_meeting_num);
        // The base class's Ok button becomes an "add participant" action, handled by onOk.
        tvOk.setTextColor(getResources().getColor(R.color.app_color));
        tvOk.setText(R.string.video_conference_add_participant);
        tvTitle.setText("参会者");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_conference_priticipant;
    }

    /**
     * 静音或者解除静音
     */
    private void toggleMute(int position) {
        QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("videoConference_click_attendee_mute");

        // The member is read from the adapter's current data, so position must still be a valid
        // index into it.
        VideoMeetingMemberVO memberVO = ((ParticipantListAdapter) adapter).getData().get(position);
        // 3：解除静音，2：静音
        int targetAction;
        // Only muteStatus 1 counts as muted; any other value is treated as unmuted, so the request
        // becomes mute (2).
        if (memberVO.muteStatus == 1) {
            targetAction = 3;
        } else {
            targetAction = 2;
        }
        participantFacade.controlParticipant(memberVO, targetAction,
                new SimpleCallback<BaseNewSO>() {
                    @Override
                    public void onFailure(Exception failure) {
                        super.onFailure(failure);
                        QtToast.showToast(getActivity(), ErrorMessages.getErrorMessage(failure));
                    }

                    @Override
                    public void onSuccess(BaseNewSO value) {

                        // Mirrors the server change locally instead of reloading: a successful
                        // mute sets muteStatus to 1, and an unmute sets it to 0. The row at
                        // position is looked up again when the response arrives.
                        if (targetAction == 2) {
                            ((ParticipantListAdapter) adapter).getData().get(position).muteStatus = 1;
                        } else {
                            ((ParticipantListAdapter) adapter).getData().get(position).muteStatus = 0;
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }


    private void confirmRemove(int position) {
        VideoMeetingMemberVO meetingMemberVO = ((ParticipantListAdapter) adapter).getData().get(position);
        // Only the positive button removes the member; the negative listener does nothing besides
        // closing the dialog.
        DialogFactory.createTitledDialog(this,
                "",
                getString(R.string.video_conference_delete_participant_hint, meetingMemberVO.name),
                getString(R.string.ok),
                getString(R.string.cancel),
                true,
                (dialog, which) -> {
                    removeMember(position);
                },
                (dialog, which) -> {
                })
                .show();
    }


    /**
     * 展示参会者操作面板
     */
    private void showMemberMenu(int position) {
        VideoMeetingMemberVO meetingMemberVO = ((ParticipantListAdapter) adapter).getData().get(position);
        boolean mainImage = meetingMemberVO.mainImage;//是否是主影像

        boolean isSelf = getLander().getId().equals(meetingMemberVO.accountId);//是否选择自己
        String[] actionNames;
        if (isSelf) {
            // The user's own row has no kick-out entry, so index 1 is Cancel there; the isSelf
            // check below relies on this layout.
            actionNames = new String[]{"", getString(R.string.cancel)};
        } else {
            actionNames = new String[]{"", getString(R.string.video_conference_kick_out_conferencing), getString(R.string.cancel)};
        }
        // The first entry toggles: a member who is already the main image is offered the cancel
        // action, and anyone else is offered the set action.
        if (mainImage) {
            actionNames[0] = getString(R.string.video_conference_cancel_all_member_see);
        } else {
            actionNames[0] = getString(R.string.video_conference_all_member_see);
        }
        DialogFactory.createListDialog(this, actionNames, (dialog, which) -> {
            switch (which) {
                case 0:
                    // 只有设为主画面的时候才打点
                    if (!mainImage) {
                        QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("videoConference_click_attendee_speaker");
                    }
                    // The current mainImage flag is passed so that setMainImage can decide whether
                    // to set or clear.
                    setMainImage(position, mainImage);
                    break;
                case 1:
                    // For the user's own row, index 1 is Cancel, so nothing happens.
                    if (!isSelf) {
                        confirmRemove(position);
                    }
                    break;
                default:
            }
        }).show();
    }

    private void removeMember(int position) {
        QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("videoConference_click_attendee_remove");

        // On success the row at position is deleted locally and the title count is recomputed.
        // This assumes the list has not shifted while the request was in flight.
        VideoMeetingMemberVO meetingMemberVO = ((ParticipantListAdapter) adapter).getData().get(position);
        // 1：移出会议
        participantFacade.controlParticipant(meetingMemberVO, 1,
                new SimpleCallback<BaseNewSO>() {
                    @Override
                    public void onFailure(Exception failure) {
                        super.onFailure(failure);
                        QtToast.showToast(getActivity(), ErrorMessages.getErrorMessage(failure));
                    }

                    @Override
                    public void onSuccess(BaseNewSO value) {
                        ((ParticipantListAdapter) adapter).getData().remove(position);
                        adapter.notifyDataSetChanged();
                        updateMemberCount();
                    }
                });
    }


    private void setMainImage(int position, boolean isMain) {
        VideoMeetingMemberVO meetingMemberVO = ((ParticipantListAdapter) adapter).getData().get(position);
        // targetVO stays null when the member is already the main image, and the facade treats
        // null with action 6 as cancel.
        VideoMeetingMemberVO targetVO = null;
        if (!isMain) {
            targetVO = meetingMemberVO;
        }
        // 6：设置主画面，传 null 表示取消
        participantFacade.controlParticipant(targetVO, 6,
                new SimpleCallback<BaseNewSO>() {
                    @Override
                    public void onFailure(Exception failure) {
                        super.onFailure(failure);
                        QtToast.showToast(getActivity(), ErrorMessages.getErrorMessage(failure));
                    }

                    @Override
                    public void onSuccess(BaseNewSO value) {
                        // After a main-image change, the list is cleared and reloaded from the
                        // facade instead of patched. That way every row's mainImage flag reflects
                        // the server.
                        adapter.setNewData(null);
                        participantFacade.getData(getDataCallback);
                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
        // The view ids checked here are the ones the adapter registers with addOnClickListener;
        // any other child click is ignored.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_more) {
                showMemberMenu(position);
            } else if (view.getId() == R.id.iv_mute) {
                toggleMute(position);
            }
        });
    }

    @Override
    protected void loadDataSuccess(List datas) {
        // After the base class has filled the adapter, the title count and meeting number are
        // refreshed from the new data.
        super.loadDataSuccess(datas);
        updateMemberCount();
        updateMeetingNumber();
    }

    @Override
    protected void onOk() {
        ContactsSelector.Builder builder = ContactsSelector.create(this, getLander());

        SelectConfig config = new SelectConfig(true, 1000);
        config.setShowGroup(true);
        config.setDisableLimit(false);
        config.setContactHint(getResources().getString(R.string.video_conference_choose_participant));
        builder.setConfig(config);
        builder.addPage(new OrgMarker());

        builder.setListener(new DefaultSelectListener() {
            @Override
            public boolean onFinishSelect(SelectionResolver resolver) {

                // 邀请参会者
                if (resolver.getSelectables().size() > 0) {
                    // 获取选中的参会者
                    participantFacade.getChannelIds().clear();
                    // Both id lists are cleared before filling, so each invite carries only the
                    // current selection. Account ids and group ids are kept in separate lists.
                    participantFacade.getAccountIds().clear();
                    participantFacade.getAccountIds().addAll(resolver.getAccountIds());
                    participantFacade.getChannelIds().addAll(resolver.getGroupIds());
                    participantFacade.sendInviteMessage(new SimpleCallback<BaseNewSO>() {
                        @Override
                        public void onFailure(Exception e) {
                            super.onFailure(e);
                            QtToast.showToast(getActivity(), ErrorMessages.getErrorMessage(e));
                        }

                        @Override
                        public void onSuccess(BaseNewSO so) {
                            QtToast.showToast(getActivity(), "邀请成功！", 2000);
                        }
                    });
                }

                return true;
            }
        });

        builder.open();
    }
}
