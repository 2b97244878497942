/*
 * The reply's data wraps a list with one SimpleEnterprise per shared enterprise; every getter
 * returns its field directly with no null check, so a caller walking down must check each level
 * for null.
 */
package im.valmeno.manager.file.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * The enterprises whose drive this account and another account share.
 */
public class SimpleEnterpriseSO extends BaseNewSO {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<SimpleEnterprise> list;

        public List<SimpleEnterprise> getList() {
            return list;
        }
    }

    public static class SimpleEnterprise {
        private String domainId;
        private String domainName;

        public String getDomainId() {
            return domainId;
        }

        public String getDomainName() {
            return domainName;
        }
    }
}
