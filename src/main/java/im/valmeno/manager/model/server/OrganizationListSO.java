package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * The child organisations of an organisation (or of the enterprise's top).
 */
public class OrganizationListSO extends BaseNewSO {
    public Data data;

    public static class Data {
        public List<Org> organizationList;
        public boolean hasMore;
    }

    public static class Org {
        public String id;
        public String name;
    }
}
