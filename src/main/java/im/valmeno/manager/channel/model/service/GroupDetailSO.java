/*
 * getData().getResultList() gives one GroupDetailData per group. Either level is null when the
 * response body leaves it out.
 */
package im.valmeno.manager.channel.model.service;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * The details of the groups asked for.
 */
@Keep
public class GroupDetailSO extends BaseNewSO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean {
        private List<GroupDetailData> resultList;

        public List<GroupDetailData> getResultList() {
            return resultList;
        }
    }
}
