/*
 * Posted to the main thread by MemberSelectCallback; passes its stored candidates and the selected
 * people to syncSpeakers.
 */
package im.valmeno.ui.channel.activity;

import java.util.List;

class SelectedMembersRunnable implements Runnable {

    final MemberSelectCallback callback;
    final List selected;

    SelectedMembersRunnable(MemberSelectCallback callback, List list) {
        this.callback = callback;
        selected = list;
    }

    @Override
    public void run() {
        callback.activity.syncSpeakers(callback.candidates, selected);
    }
}
