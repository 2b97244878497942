/*
 * onViewCreated wires the page: it takes the GroupViewModel shared with the host activity, binds
 * the text rows and makes each listed row a click target. It then registers on the lander's bus,
 * adds a GroupAppView and subscribes to loadGroupDetail, passing the fragment itself. Group data
 * reaches the views through showGroup by three paths: that subscription, onGroupUpdated, and
 * GroupUpdateEvent on the bus. The notice text comes only through onGroupNoticeUpdated. onClick
 * maps each row id to a view-model call, and onDestroy clears the server subscriptions held in
 * disposables along with the bus registration.
 */
package im.valmeno.ui.channel.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.group.callback.GroupUpdateCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.Lander;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.channel.model.service.GroupDetailSO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.group.event.GroupUpdateEvent;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupNoticeDTO;
import im.valmeno.sdk.group.model.GroupSettingDTO;
import im.valmeno.ui.channel.R;
import im.valmeno.ui.channel.facade.GroupViewModel;
import im.valmeno.ui.channel.widget.GroupAppView;
import im.valmeno.views.ErrorMessages;

import io.reactivex.disposables.CompositeDisposable;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The group detail page that GroupDetailActivityV2 holds: the group's name, size, purpose and
 * latest notice, its apps (GroupAppView), and the ways on to its members, notices, QR code, message
 * setting, management, archive and chat, all through the activity's GroupViewModel; its managers
 * rename it and change its purpose from its name and purpose.
 */
public class GroupDetailFragment extends SupportFragment implements View.OnClickListener, GroupUpdateCallback {
    /**
     * Holds every subscription this fragment starts; clearing it in onDestroy disposes them, so
     * their callbacks no longer run.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private GroupViewModel facade;
    private TextView nameText;
    private TextView countText;
    private TextView purposeText;
    private TextView noticeText;
    private View manageRow;
    private TextView archiveRow;

    public static GroupDetailFragment newInstance() {
        return new GroupDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.group_fragment_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel is scoped to the activity, so this fragment and its activity share one
        // GroupViewModel and its group state.
        facade = new ViewModelProvider(requireActivity()).get(GroupViewModel.class);
        nameText = view.findViewById(R.id.tv_detail_group_name);
        countText = view.findViewById(R.id.tv_detail_member_count);
        purposeText = view.findViewById(R.id.tv_detail_purpose);
        noticeText = view.findViewById(R.id.tv_detail_notice);
        manageRow = view.findViewById(R.id.tv_detail_manage);
        archiveRow = view.findViewById(R.id.tv_detail_archive);
        // Manage and archive are listed even when hidden; a GONE row takes no taps, so the admin
        // check in showGroup also gates those two actions.
        int[] rows = {R.id.tv_detail_members, R.id.tv_detail_notices, R.id.tv_detail_qrcode,
                R.id.tv_detail_message_setting, R.id.tv_detail_manage, R.id.btn_detail_send_message,
                R.id.btn_detail_exit_group, R.id.tv_detail_purpose, R.id.tv_detail_archive, R.id.tv_detail_group_name};
        for (int row : rows) {
            view.findViewById(row).setOnClickListener(this);
        }
        // a rename or a new purpose saved on its page is posted on the account's bus
        facade.getLander().getBus().register(this);
        // The app view is built at once but asked to load its apps only after the group detail has
        // arrived.
        GroupAppView appView = new GroupAppView(this, (Lander) facade.getLander(), facade);
        ((ViewGroup) view.findViewById(R.id.fl_detail_apps)).addView(appView);
        // the stored group shows at once, the server's detail when it comes; then the group's apps
        disposables.add(facade.loadGroupDetail(this).subscribe(
                (GroupDetailSO detail) -> {
                    // This shows the view model's group rather than the detail argument, so the
                    // page reflects whatever the view model holds at that moment.
                    showGroup(facade.getGroup());
                    appView.setArchived(facade.isArchived());
                    // The loaded flag is ignored, and nothing on this page waits for the apps.
                    appView.loadData(new SimpleCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean loaded) {
                        }
                    });
                },
                error -> QtToast.showToast(requireContext(), ErrorMessages.getErrorStringRes(error))));
    }

    private void showGroup(GroupDTO group) {
        // Updates may land after the fragment has left its activity, and a group without an id
        // cannot be shown, so both are skipped.
        if (group == null || group.id == null || !isAdded()) {
            return;
        }
        nameText.setText(group.name);
        countText.setText(String.valueOf(group.memberCount));
        purposeText.setText(group.comment);
        // Only admins see the manage and archive rows; the name and purpose rows show to everyone,
        // and onClick decides by isAdmin what a tap on them does.
        manageRow.setVisibility(facade.isAdmin() ? View.VISIBLE : View.GONE);
        // the host archives the group, or takes it out of the archive
        archiveRow.setVisibility(facade.isAdmin() ? View.VISIBLE : View.GONE);
        // The label names the action a tap will take: cancel archive when the group is archived,
        // archive otherwise.
        archiveRow.setText(group.isArchived ? R.string.group_detail_cancel_archive_group : R.string.group_detail_archive_group);
    }

    @Override
    public void onGroupUpdated(GroupDTO group) {
        // runOnMain moves the view work to the main thread, the only thread on which views may be
        // changed.
        ThreadUtils.runOnMain(() -> showGroup(group));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChanged(GroupUpdateEvent event) {
        // The bus carries updates for any group, so only a GroupDTO whose id matches this page's
        // group is shown.
        if (event.getData() instanceof GroupDTO && TextUtils.equals(((GroupDTO) event.getData()).id, facade.getGroupId())) {
            showGroup((GroupDTO) event.getData());
        }
    }

    @Override
    public void onGroupNoticeUpdated(GroupNoticeDTO noticeDTO) {
        ThreadUtils.runOnMain(() -> {
            if (isAdded()) {
                // A null notice clears the text.
                noticeText.setText(noticeDTO == null ? "" : noticeDTO.getContent());
            }
        });
    }

    @Override
    public void onGroupSettingUpdated(GroupSettingDTO groupSettingDTO) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_detail_members) {
            facade.openMemberList();
        } else if (id == R.id.tv_detail_notices) {
            facade.openNoticeList();
        } else if (id == R.id.tv_detail_qrcode) {
            facade.openQrCode();
        } else if (id == R.id.tv_detail_message_setting) {
            facade.openNotifyType();
        } else if (id == R.id.tv_detail_manage) {
            facade.openGroupManager(requireActivity());
        } else if (id == R.id.btn_detail_send_message) {
            facade.openChat(requireActivity());
        } else if (id == R.id.tv_detail_group_name && facade.isAdmin()) {
            facade.modifyGroupName(nameText.getText().toString());
        } else if (id == R.id.tv_detail_purpose && facade.isAdmin()) {
            facade.modifyDescription(purposeText.getText().toString());
        } else if (id == R.id.tv_detail_purpose && !TextUtils.isEmpty(purposeText.getText())) {
            facade.openDescription(requireActivity(), purposeText.getText().toString());
        } else if (id == R.id.tv_detail_archive) {
            // The current flag chooses unarchive or archive. The local flag is flipped and the row
            // redrawn only when the server answers, so on failure the label keeps its old state
            // and a toast shows instead.
            boolean archived = facade.getGroup().isArchived;
            disposables.add((archived ? facade.unarchiveGroup() : facade.archiveGroup()).subscribe((BaseNewSO so) -> {
                facade.getGroup().isArchived = !archived;
                showGroup(facade.getGroup());
            }, error -> QtToast.showToast(requireContext(), ErrorMessages.getErrorStringRes(error))));
        } else if (id == R.id.btn_detail_exit_group) {
            // On success, leaving the group closes the whole host activity, not just this page.
            disposables.add(facade.quitGroup().subscribe((BaseNewSO so) -> requireActivity().finish(),
                    error -> QtToast.showToast(requireContext(), ErrorMessages.getErrorStringRes(error))));
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onViewCreated, after which the subscriptions are
        // disposed.
        facade.getLander().getBus().unregister(this);
        disposables.clear();
        super.onDestroy();
    }
}
