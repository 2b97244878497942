/*
 * Response body of the assistant sync call: data wraps helperInfoList, which holds one
 * AssistantInfo per assistant. Both levels expose only getters, so they are read-only once parsed.
 */
package im.valmeno.manager.msg.model.server;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * Every assistant's info, as /helper/sync/info answers.
 */
@Keep
public class AssistantInfoListSO extends BaseNewSO {
    private Data data;

    public Data getData() {
        return data;
    }

    @Keep
    public static class Data {
        private List<AssistantInfo> helperInfoList;

        public List<AssistantInfo> getHelperInfoList() {
            return helperInfoList;
        }
    }
}
