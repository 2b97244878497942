/*
 * Holds a chart message's fields as a plain bean: each of the five strings has a getter that
 * returns it and a setter that replaces it, with no checks, so any field can be null until it is
 * set. @Detail ties the class to the chart message type, and @Keep stops code shrinking from
 * removing or renaming the class and its members.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

/**
 * A shared chart: title, description, icon, the page that shows it and what to share.
 */
@Detail(type = MessageInfo.Type.chartData)
@Keep
public class ChartDataDetail extends BaseDetail<ChartDataDetail> {
    private String title;
    private String desc;
    /**
     * Kept as one opaque string and never parsed here.
     */
    private String shareInfo;
    private String iconUrl;
    private String detailUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }
}
