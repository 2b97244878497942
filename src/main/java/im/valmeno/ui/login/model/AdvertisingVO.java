/*
 * Plain data holder for an advertising setting. It keeps countdown, daily show, enable and type as
 * ints, and a redirect URL and a content URL as strings, each with a getter and setter and no
 * validation.
 */
package im.valmeno.ui.login.model;

import androidx.annotation.Keep;

@Keep
public class AdvertisingVO {
    public static final String ADVERTISING_FUNCTION_CODE = "22";

    private int countdown;
    private int dailyShow;
    private int enable;
    private String redirectUrl;
    private int type;
    private String url;

    public int getCountdown() {
        return countdown;
    }

    public int getDailyShow() {
        return dailyShow;
    }

    public int getEnable() {
        return enable;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setDailyShow(int dailyShow) {
        this.dailyShow = dailyShow;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
