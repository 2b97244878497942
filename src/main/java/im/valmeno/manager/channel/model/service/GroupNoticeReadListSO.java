package im.valmeno.manager.channel.model.service;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * A page of the members who have (or have not) read a notice.
 */
@Keep
public class GroupNoticeReadListSO extends BaseNewSO {
    public Data data;

    @Keep
    public static class Data {
        public List<Member> list;
        public int nextIndex;
    }
}
