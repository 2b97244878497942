/*
 * Saves an edited task. It builds the task from the facade and sends the added and removed
 * executors, cc members, attachment file ids and the two notify flags to the repository in one
 * update. On a result code of zero it merges state fields from the stored copy, saves the task
 * locally, marks the current user's executor row read and the rest unread, and posts a change
 * event. Either outcome is reported by handing NotifySaveSuccess or NotifySaveFailure to the
 * serial executor rather than running the callback here.
 */
package im.valmeno.ui.task.facade;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.task.event.ChangeTaskEvent;
import im.valmeno.manager.task.model.TaskAttachmentSO;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.manager.task.model.TaskMemberDO;
import im.valmeno.sdk.contact.model.AccountDO;

import java.util.ArrayList;
import java.util.List;

class SaveTaskJob implements Runnable {
    final TaskEditFacade facade;
    final SimpleCallback callback;

    SaveTaskJob(TaskEditFacade facade, SimpleCallback callback) {
        this.facade = facade;
        this.callback = callback;
    }

    @Override
    public void run() {
        final TaskDO mdo = facade.buildTaskDO();
        List<AccountDO> memberDOS = facade.toAccounts(facade.addedMembers);//新增的执行人
        List<AccountDO> ccMemberDOS = facade.toAccounts(facade.addedCcMembers);//新增的抄送人

        List<String> editFiles = new ArrayList<>();
        List<String> removeFiles = new ArrayList<>();
        // Only file ids are sent; edited and removed attachments travel as separate lists.
        for (TaskAttachmentSO ttaDO : facade.attachmentState.editAttachments) {
            editFiles.add(ttaDO.fileId);
        }
        for (TaskAttachmentSO ttaDO : facade.attachmentState.removedAttachments) {
            removeFiles.add(ttaDO.fileId);
        }
        final BaseNewSO rso = facade.taskRepository.updateTask(mdo, memberDOS, ccMemberDOS, facade.removedMembers, facade.removedCcMembers, editFiles, removeFiles,
                facade.notifyMembers, facade.notifyChannel);
        // A null result and a non-zero code both take the failure branch.
        if (rso != null && rso.code.intValue() == 0) {
            TaskDO dbDO = null;
            try {
                dbDO = facade.taskRepository.loadTask(facade.taskId);
            } catch (DbException e) {
                e.printStackTrace();
            }
            // These state fields come from the stored copy rather than the edited build. If the
            // load throws or finds nothing, the built values are saved as they are.
            if (dbDO != null) {
                mdo.feedbackState = dbDO.feedbackState;
                mdo.completeModel = dbDO.completeModel;
                mdo.allowAllSignIn = dbDO.allowAllSignIn;
                mdo.hasSignedIn = dbDO.hasSignedIn;
                mdo.signInState = dbDO.signInState;
                mdo.isDeleted = dbDO.isDeleted;
            }
            // The file count follows the editor's current file list, not the server reply.
            mdo.fileCount = facade.attachmentState.fileList.size();
            mdo.createStatus = 3;
            facade.taskRepository.saveTask(mdo);
            try {
                List<TaskMemberDO> members = facade.taskRepository.loadExecutorMembers(mdo.taskId);
                if (members != null) {
                    for (TaskMemberDO memberDO : members) {
                        // Only the row whose account id equals the lander's id is marked read;
                        // every other executor row is reset to unread before the rows are written
                        // back.
                        if (facade.lander.getId().equals(memberDO.accountId)) {
                            memberDO.isRead = 1;
                        } else {
                            memberDO.isRead = 0;
                        }
                    }
                    facade.taskRepository.replaceMembers(mdo.taskId, members);
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
            facade.lander.getBus().post(new ChangeTaskEvent(mdo));
            Runnable job = new NotifySaveSuccess(this);
            AppHelper.executeSerial(job);
        } else {
            final Runnable job = new NotifySaveFailure(this, rso);
            AppHelper.executeSerial(job);
        }
    }
}
