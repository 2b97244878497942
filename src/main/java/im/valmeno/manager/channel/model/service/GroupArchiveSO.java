package im.valmeno.manager.channel.model.service;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * Response body of a group's archive records (/channel/info/archive/list): who archived or
 * unarchived it, and when.
 */
public class GroupArchiveSO extends BaseNewSO {
    private GroupArchiveListData data;

    public GroupArchiveListData getData() {
        return data;
    }

    public static class GroupArchiveListData {
        private List<GroupArchiveData> resultList;

        public List<GroupArchiveData> getResultList() {
            return resultList;
        }
    }
}
