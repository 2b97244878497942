package im.valmeno.manager.channel.model.service;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * A page of a group's notices; nextIndex above 0 is where the next page starts.
 */
@Keep
public class GroupNoticeListSO extends BaseNewSO {
    public Data data;

    @Keep
    public static class Data {
        public List<GroupNoticeData> list;
        public int nextIndex;
    }
}
