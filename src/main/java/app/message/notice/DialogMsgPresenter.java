/*
 * Shows dialog messages in a QtDialogMsgDialog one at a time, with at most one waiting message
 * held in pendingMsg. handleMsg runs the message's auto action first. In the foreground it then
 * either shows the message or, if a message is already waiting, keeps whichever of the two has the
 * higher id as pending. A dialog in EDITING or LOCKING state is not replaced; the new message
 * waits instead. A ReadDialogMsgEvent clears a matching pending message, or dismisses a matching
 * shown dialog and promotes the pending one.
 */
package app.message.notice;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.msg.event.ReadDialogMsgEvent;
import im.valmeno.manager.msg.event.ShowDialogMsgEvent;
import im.valmeno.pluto.protocol.im.QtDialogMsg;
import im.valmeno.ui.message.dialog.MsgActionHandler;
import im.valmeno.ui.message.dialog.QtDialogMsgDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogMsgPresenter {
    private LanderContainer host;
    private QtDialogMsg pendingMsg;

    private QtDialogMsg shownMsg;
    private QtDialogMsgDialog dialog;

    public DialogMsgPresenter(LanderContainer container) {
        this.host = container;
        this.host.getBus().register(this);
    }

    private void queuePending(QtDialogMsg msg) {
        // Only reached with pendingMsg already set, so the comparison always has a message to
        // read.
        if (this.pendingMsg.getId() < msg.getId()) {
            this.pendingMsg = msg;
        }
    }

    private void showNormal(QtDialogMsg msg) {
        this.show(msg, QtDialogMsgDialog.State.NORMAL);
    }

    public void handleMsg(QtDialogMsg msg) {
        new MsgActionHandler(host).handleLink(msg.getMsg().getAutoAction(), msg.getId());
        if (AppHelper.asQtApplication(host.getContext()).isInBackground()) return;

        if (pendingMsg != null) {
            queuePending(msg);
        } else {
            showNormal(msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadDialogMsgEvent(ReadDialogMsgEvent event) {
        if (pendingMsg != null && pendingMsg.getId() == event.msgId) {
            pendingMsg = null;
        } else if (shownMsg != null && shownMsg.getId() == event.msgId) {
            dialog.dismiss();
            shownMsg = null;
            dialog = null;
            if (pendingMsg != null) {
                shownMsg = pendingMsg;
                pendingMsg = null;
                // dialog is null at this point, so show creates a fresh dialog and posts
                // ShowDialogMsgEvent.
                showNormal(shownMsg);
            }
        }
    }

    private void show(QtDialogMsg msg, QtDialogMsgDialog.State state) {
        boolean shouldPendingTip = dialog != null &&
                (dialog.getState() == QtDialogMsgDialog.State.EDITING || dialog.getState() == QtDialogMsgDialog.State.LOCKING);
        if (shouldPendingTip) {
            // Replaces any pending message regardless of its id.
            this.pendingMsg = msg;
        } else if (dialog != null) {
            dialog.dismiss();
            dialog = QtDialogMsgDialog.create(host, msg, state);
            shownMsg = msg;
            dialog.display();
            this.host.getBus().post(new ShowDialogMsgEvent(shownMsg.getId()));
        } else {
            dialog = QtDialogMsgDialog.create(host, msg, state);
            shownMsg = msg;
            dialog.display();
            this.host.getBus().post(new ShowDialogMsgEvent(shownMsg.getId()));
        }
    }
}
