/*
 * Runs on the compute executor after DraftPresenter.loadDraft. It loads the group members for
 * presenter.callId synchronously and adds a PersonItem to presenter.members for each member whose
 * account id is already in presenter.smsUserIds. It then hands off to SmsUserCallbackTask on the
 * serial executor.
 */
package im.valmeno.ui.message.facade;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.assist.model.PersonItem;

import im.valmeno.common.AppHelper;
import im.valmeno.manager.msg.model.BiDaDraftDO;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupMemberDTO;

import java.util.List;

class GroupMemberMatcher implements Runnable {

    final DraftPresenter presenter;

    final DraftPresenter.DraftCallback callback;

    final BiDaDraftDO draftDO;

    GroupMemberMatcher(DraftPresenter presenter, DraftPresenter.DraftCallback callback, BiDaDraftDO draftDO) {
        this.presenter = presenter;
        this.callback = callback;
        this.draftDO = draftDO;
    }

    @Override
    public void run() {
        GroupService groupServer = QtRouter.getInstance().navigation(presenter.context.getId(), GroupService.class);
        List<GroupMemberDTO> groupMembers = groupServer.getGroupMembersSync(presenter.callId, false);
        // A null or empty member list adds nothing, but the callback task is still posted below.
        if (groupMembers != null && groupMembers.size() > 0) {
            for (int i = 0; i < groupMembers.size(); i++) {
                String accountId = groupMembers.get(i).getAccountId();
                // Only members named in the restored SMS list become selected members; ids in that
                // list that are not in the group get no item.
                if (presenter.smsUserIds.contains(accountId)) {
                    PersonItem item = new PersonItem(groupMembers.get(i).getName(), groupMembers.get(i).getAccountId(),
                            groupMembers.get(i).getAvatar(), groupMembers.get(i).getMobile());
                    presenter.members.add(item);
                }
            }
        }
        // Posted whatever the matching found, so onSmsUserIds always follows a started match.
        AppHelper.executeSerial(new SmsUserCallbackTask(this));
    }
}
