/*
 * Bean carrying one announcement's English and Chinese text, a click URL, a numeric id and whether
 * it may be dismissed, filled through its setters and read through its getters. @Keep stops code
 * shrinking from removing or renaming its members.
 */
package im.valmeno.ui.message.model;

import androidx.annotation.Keep;

@Keep
public class AnnouncementVO {
    /**
     * Shared string constant; nothing in this class compares against it.
     */
    public static final String ANNOUNCEMENT_CONTENT_FUNCTION_CODE = "1";
    /**
     * Key name exposed for callers; this class never reads or writes it.
     */
    public static final String ANNOUNCEMENT_LAST_CANCEL_ID = "announcement_last_cancel_id";

    private String announcementEn;
    private String announcementZh;
    private String clickUrl;
    private long id;
    /**
     * Defaults to false, so an announcement counts as not dismissable until the setter changes it.
     */
    private boolean supportCancel;

    public String getAnnouncementEn() {
        return announcementEn;
    }

    public String getAnnouncementZh() {
        return announcementZh;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public long getId() {
        return id;
    }

    public boolean isSupportCancel() {
        return supportCancel;
    }

    public void setAnnouncementEn(String announcementEn) {
        this.announcementEn = announcementEn;
    }

    public void setAnnouncementZh(String announcementZh) {
        this.announcementZh = announcementZh;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSupportCancel(boolean supportCancel) {
        this.supportCancel = supportCancel;
    }
}
