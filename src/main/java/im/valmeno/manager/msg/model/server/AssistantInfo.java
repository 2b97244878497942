/*
 * Gson-mapped assistant profile: avatar, plain and en-prefixed names with their pinyin search
 * strings, a helper id and three int settings, each behind a getter and setter that store values
 * unchecked.
 */
package im.valmeno.manager.msg.model.server;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AssistantInfo {

    /**
     * Name the values 0 and 1 for a closed or open switch; nothing in this class compares the
     * fields with them, so any int read from the JSON is kept as it is.
     */
    public static final int ASSISTANT_FUNCTION_SWITCH_CLOSE = 0;
    public static final int ASSISTANT_FUNCTION_SWITCH_OPEN = 1;

    @SerializedName("avatar")
    private String avatar;
    /**
     * input, notify and detail read 0, equal to ASSISTANT_FUNCTION_SWITCH_CLOSE, when their keys
     * are absent.
     */
    @SerializedName("input")
    private int input;
    @SerializedName("notify")
    private int notify;
    @SerializedName("pinyinSearch")
    private String pinyinSearch;
    @SerializedName("detail")
    private int detail;
    @SerializedName("name")
    private String name;
    @SerializedName("enName")
    private String enName;
    @SerializedName("enPinyinSearch")
    private String enPinyinSearch;
    @SerializedName("helperId")
    private String helperId;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getInput() {
        return input;
    }

    /**
     * No range check: any int, not only 0 or 1, is stored.
     */
    public void setInput(int input) {
        this.input = input;
    }

    public int getNotify() {
        return notify;
    }

    public void setNotify(int notify) {
        this.notify = notify;
    }

    public String getPinyinSearch() {
        return pinyinSearch;
    }

    public void setPinyinSearch(String pinyinSearch) {
        this.pinyinSearch = pinyinSearch;
    }

    public int getDetail() {
        return detail;
    }

    public void setDetail(int detail) {
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getEnPinyinSearch() {
        return enPinyinSearch;
    }

    public void setEnPinyinSearch(String enPinyinSearch) {
        this.enPinyinSearch = enPinyinSearch;
    }

    public String getHelperId() {
        return helperId;
    }

    public void setHelperId(String helperId) {
        this.helperId = helperId;
    }
}
