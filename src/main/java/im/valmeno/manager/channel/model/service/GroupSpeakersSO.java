/*
 * getData().getResultList() gives one GroupSpeakersData entry per group. Either level is null when
 * the response body leaves it out.
 */
package im.valmeno.manager.channel.model.service;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * Who may speak in each group asked for.
 */
@Keep
public class GroupSpeakersSO extends BaseNewSO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean {
        private List<GroupSpeakersData> resultList;

        public List<GroupSpeakersData> getResultList() {
            return resultList;
        }
    }
}
