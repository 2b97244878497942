/*
 * Selector listener for GroupSpeakSettingActivity that keeps the speakers shown when the selector
 * opened and hands them, with the final picks, to the activity's syncSpeakers. Both cancel and
 * finish clear the activity's addMemberPending flag.
 */
package im.valmeno.ui.channel.activity;

import contacts.select.Selectable;
import app.assist.model.DefaultSelectListener;
import contacts.select.adapter.SelectionResolver;

import java.util.List;

class MemberSelectCallback extends DefaultSelectListener {

    final GroupSpeakSettingActivity activity;
    final List candidates;

    MemberSelectCallback(GroupSpeakSettingActivity groupManagerActivity, List list) {
        this.activity = groupManagerActivity;
        candidates = list;
    }

    @Override
    public boolean onCancelSelect() {
        activity.addMemberPending = false;
        // Returning true here, as in onFinishSelect, is the listener's answer to the selector.
        return true;
    }

    @Override
    public boolean onFinishSelect(SelectionResolver selectionresolver) throws Exception {
        List<Selectable> list = selectionresolver.getSelectables();
        activity.addMemberPending = false;
        // An empty or null selection ends here without a server call. Otherwise the sync is posted
        // with runOnUiThread so syncSpeakers touches the dialog and adapter on the main thread.
        if (list != null && list.size() > 0)
            activity.runOnUiThread(new SelectedMembersRunnable(this, list));
        return true;
    }
}
