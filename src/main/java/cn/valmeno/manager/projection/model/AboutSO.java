/*
 * Response model that adds to BaseNewSO a data payload holding a version name, a MAC and an IP
 * string.
 */
package cn.valmeno.manager.projection.model;

import im.valmeno.common.model.server.BaseNewSO;

public class AboutSO extends BaseNewSO {

    public About data;

    public static class About {
        public String versionName;
        public String mac;
        public String ip;
    }
}
