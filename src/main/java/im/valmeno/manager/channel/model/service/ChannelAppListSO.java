/*
 * Holds a server reply whose data gives a total count, a next index and a list of app ids, each
 * with the long time it was added.
 */
package im.valmeno.manager.channel.model.service;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class ChannelAppListSO extends BaseNewSO {

    public Data data;

    public class Data {
        public int totalCount;
        public int nextIndex;
        public List<result> list;
    }

    public class result {
        public String appId;
        public long addedTime;
    }

}
