/*
 * Paged response model: data holds a totalCount, a hasMore flag and a list of accounts. Each
 * account has an id, a user name, an avatar and a numeric last login time.
 */
package im.valmeno.manager.msg.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class ManagerAssistSO extends BaseNewSO {

    public Data data;

    public class Data {

        public List<ResultList> resultList;

        public int totalCount;

        public boolean hasMore;

        public class ResultList {

            public String accountId;

            public String userName;

            public String avatar;

            public long lastLoginTime;
        }
    }
}
