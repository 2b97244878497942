/*
 * getData().getResultList() gives the added members as GroupMemberData. Either level is null when
 * the response body leaves it out.
 */
package im.valmeno.manager.channel.model.service;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * The members a group invitation added.
 */
@Keep
public class InviteMemberSO extends BaseNewSO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean {
        private List<GroupMemberData> resultList;

        public List<GroupMemberData> getResultList() {
            return resultList;
        }
    }
}
