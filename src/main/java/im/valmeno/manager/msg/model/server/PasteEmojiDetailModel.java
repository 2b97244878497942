/*
 * Per-emoji summary built by PasteEmojiDetailSO: total count as a decimal string, decoded emoji,
 * names of non-anonymous users and the anonymous count.
 */
package im.valmeno.manager.msg.model.server;

import java.util.List;

/**
 * 贴表情的详细信息模型
 */

public class PasteEmojiDetailModel {

    /**
     * 贴的人数
     */
    private String num;
    /**
     * 贴的表情
     */
    private String emoji;

    /**
     * Deprecated, yet PasteEmojiDetailSO still fills it with one name per non-anonymous user.
     */
    @Deprecated
    private List<String> names;
    /**
     * 匿名人数
     */
    private int anonNum;


    public int getAnonNum() {
        return anonNum;
    }

    public String getEmoji() {
        return emoji;
    }

    public List<String> getNames() {
        return names;
    }

    /**
     * A string such as "3" that counts anonymous users too, so it equals the size of names plus
     * anonNum.
     */
    public String getNum() {
        return num;
    }

    public void setAnonNum(int anonNum) {
        this.anonNum = anonNum;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
