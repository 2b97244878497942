/*
 * Holds the mentions in a text message: the item list pairs an index with an account id, and the
 * all list holds at most one mention of everyone that getAll reads. It is registered under the
 * text type, so BaseDetail's Gson path stores it as JSON and restores it. Equality and hashing
 * cover both lists.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

import java.util.ArrayList;
import java.util.List;

@Detail(type = MessageInfo.Type.text)
@Keep
public class AtDetail extends BaseDetail<AtDetail> {
    public List<At> item = new ArrayList<>();
    @Deprecated
    public List<AtAll> all = new ArrayList<>(1);

    public AtAll getAll() {
        // Returns the first entry, or null when the list is empty.
        return all.size() > 0 ? all.get(0) : null;
    }

    public void setAll(AtAll atAll) {
        // Inserts at position 0 without removing anything, so each call adds an entry and getAll
        // returns the newest one.
        all.add(0, atAll);
    }

    @Keep
    public static class At {
        public String index;
        public String accountId;

        public At(String index, String accountId) {
            this.index = index;
            this.accountId = accountId;
        }

        public At() {
        }
    }

    @Keep
    public static class AtAll {
        public String index;

        public AtAll(String index) {
            this.index = index;
        }

        public AtAll() {
        }


    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || AtDetail.class != o.getClass())
            return false;

        AtDetail atDetail = (AtDetail) o;

        // List.equals compares elements with their own equals, and At and AtAll do not override
        // it, so elements match only when they are the same instances.
        if (item != null ? !item.equals(atDetail.item) : atDetail.item != null)
            return false;
        return all != null ? all.equals(atDetail.all) : atDetail.all == null;
    }

    @Override
    public int hashCode() {
        int result = item != null ? item.hashCode() : 0;
        result = 31 * result + (all != null ? all.hashCode() : 0);
        return result;
    }
}
