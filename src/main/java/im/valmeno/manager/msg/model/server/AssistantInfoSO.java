/*
 * Response body for a single assistant: data wraps helperInfo, that assistant's AssistantInfo.
 * Both levels expose only getters, so they are read-only once parsed.
 */
package im.valmeno.manager.msg.model.server;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * One assistant's info, as /helper/info answers.
 */
@Keep
public class AssistantInfoSO extends BaseNewSO {
    private Data data;

    public Data getData() {
        return data;
    }

    @Keep
    public static class Data {
        private AssistantInfo helperInfo;

        public AssistantInfo getHelperInfo() {
            return helperInfo;
        }
    }
}
