/*
 * Home page entry with an id, unread count, name, click listener and an untyped resource; the
 * nested Id class lists the known entry ids.
 */
package im.valmeno.ui.homepage.model;

import android.view.View;

import androidx.annotation.Keep;

public class HomeVO {

    public String id;
    public int unReadCount;
    public String name;
    public View.OnClickListener clickListener;
    public Object res;

    public HomeVO(String id) {
        this.id = id;
    }

    /**
     * Equality and hashCode use only id, so entries with the same id count as one in sets and maps
     * whatever their other fields hold.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof HomeVO)) {
            return false;
        }
        // id must not be null, or equals and hashCode throw.
        return id.equals(((HomeVO) obj).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public HomeVO(String id, String name, Object res) {
        this.id = id;
        this.name = name;
        this.res = res;
    }

    @Keep
    public static class Id {

        public static final String NOTE_ID = "note_id";
        public static final String TASK_ID = "task_id";
        public static final String RED_ENVELOPES_ID = "red_envelopes_id";
        public static final String CLOUD_DISK_ID = "cloud_disk_id";
        public static final String WPS_CLOUD_ID = "wps_cloud_id";
        public static final String MAIL_ID = "mail_id";
        public static final String FILE_ID = "file_id";
        public static final String MESSAGE_FAVORITES_ID = "message_favorites_id";
    }
}
