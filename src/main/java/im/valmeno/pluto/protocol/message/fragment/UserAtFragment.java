/*
 * One mentioned user in an @ mention: a uid string and an index string, both null unless set by
 * the two-argument constructor or the setters.
 */
package im.valmeno.pluto.protocol.message.fragment;

/**
 * 用户 @ 消息附录
 */
public class UserAtFragment {
    private String uid;
    private String index;

    public UserAtFragment() {
    }

    public String getIndex() {
        return index;
    }

    public String getUid() {
        return uid;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public UserAtFragment(String uid, String index) {
        this.uid = uid;
        this.index = index;
    }

}
