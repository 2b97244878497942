/*
 * Group @ mention data: an isAll int flag plus a set of mentioned users that is created only when
 * the first user is added.
 */
package im.valmeno.pluto.protocol.message.fragment;

import java.util.HashSet;

/**
 * 群消息 @ 功能：@用户，@全体用户
 */
public class AtFragment {
    private int           isAll;
    private HashSet<UserAtFragment> uList;

    /**
     * The set is created on the first add, so getuList returns null until a fragment is added or
     * set; UserAtFragment defines no equals, so only the same instance added twice collapses.
     */
    public void addUserAtFragment(UserAtFragment fragment) {
        if (uList == null)
            uList = new HashSet<>();
        uList.add(fragment);
    }

    public int getIsAll() {
        return isAll;
    }

    public HashSet<UserAtFragment> getuList() {
        return uList;
    }

    public void setIsAll(int isAll) {
        this.isAll = isAll;
    }

    public void setuList(HashSet<UserAtFragment> uList) {
        this.uList = uList;
    }
}
