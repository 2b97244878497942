/*
 * Keeps message sync progress as string metadata through a ContactService found for the
 * container's id. Each setter writes the value as a string, and each getter parses it back, using
 * a default when the key is absent.
 */
package im.valmeno.manager.msg.sync;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.sdk.contact.service.ContactService;

public class MessageSyncStore {
    private ContactService contactService;

    public MessageSyncStore(LanderContainer landerContainer) {
        contactService = QtRouter.getInstance().navigation(landerContainer.getId(), ContactService.class);
    }

    public void setSyncState(boolean state) {
        contactService.metaDataPut("msg_sync_state", String.valueOf(state));
    }

    /**
     * Time and id are written as two separate puts, so a reader in between can see the new time
     * together with the old id.
     */
    public void setAutoSyncPosition(long lastId, long lastSyncTime) {
        contactService.metaDataPut("msg_auto_sync_time", String.valueOf(lastSyncTime));
        contactService.metaDataPut("msg_auto_sync_id", String.valueOf(lastId));
        LogUtils.logDebug("msg_sync_update_last_sync_time: " + lastSyncTime);
    }

    public long getAutoSyncId() {
        // Returns -1 when nothing is stored; a stored value that is not a number makes parseLong
        // throw NumberFormatException.
        return Long.parseLong(contactService.metaDataGet("msg_auto_sync_id", "-1"));
    }

    public long getAutoSyncTime() {
        return Long.parseLong(contactService.metaDataGet("msg_auto_sync_time", "-1"));
    }

    /**
     * The insert_record getter and setter are synchronized on this instance; no other key is
     * synchronized.
     */
    public synchronized boolean isInsertRecord() {
        return Boolean.parseBoolean(contactService.metaDataGet("insert_record", "false"));
    }

    public void setLastMessage(long id, long time) {
        contactService.metaDataPut("last_msg_time", String.valueOf(time));
        contactService.metaDataPut("last_msg_id", String.valueOf(id));
        LogUtils.logDebug("msg_sync_update_last_message_time: " + time);
    }

    @Deprecated
    public long getLastMessageTimeLegacy() {
        // Reads the same key as getLastMessageTime but defaults to -1 instead of 0, so only this
        // getter can tell "never set" apart from a stored 0.
        return Long.parseLong(contactService.metaDataGet("last_msg_time", "-1"));
    }

    public long getLastMessageTime() {
        return Long.parseLong(contactService.metaDataGet("last_msg_time", "0"));
    }

    public synchronized void setInsertRecord(boolean b) {
        contactService.metaDataPut("insert_record", String.valueOf(b));
    }

    /**
     * Updates only last_msg_time and leaves last_msg_id unchanged, unlike setLastMessage.
     */
    public void setLastMessageTime(long timestamp) {
        contactService.metaDataPut("last_msg_time", String.valueOf(timestamp));
    }
}
