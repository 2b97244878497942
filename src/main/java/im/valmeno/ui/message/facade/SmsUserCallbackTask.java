/*
 * Passes the draft's stored smsUserList, not the matched members, to onSmsUserIds on the serial
 * executor.
 */
package im.valmeno.ui.message.facade;

class SmsUserCallbackTask implements Runnable {

    final GroupMemberMatcher matcher;

    SmsUserCallbackTask(GroupMemberMatcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public void run() {
        matcher.callback.onSmsUserIds(matcher.draftDO.smsUserList);
    }
}
