/*
 * Links a uid to an index, both kept as strings; the two-argument constructor takes uid first,
 * then index.
 */
package im.valmeno.pluto.protocol.base.component;

public class At {
    private String index;
    private String uid;

    public At() {
    }

    public String getIndex() {
        return this.index;
    }

    public String getUid() {
        return this.uid;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public At(String uid, String index) {
        this.uid = uid;
        this.index = index;
    }
}
