/*
 * @Keep stops shrinking from renaming these classes and fields, so they still match the JSON keys.
 * data.list holds the requests, and data.hasMore tells whether another page follows.
 */
package im.valmeno.manager.apps.model;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * A page of the requests for light-app permissions waiting for this user.
 */
@Keep
public class AppPermissionRequestSO extends BaseNewSO {
    public Data data;

    @Keep
    public static class Data {
        public List<PermissionRequest> list;
        public boolean hasMore;
    }

    @Keep
    public static class PermissionRequest {
        public String applyId;
        public String appId;
        public String appName;
        public String accountId;
        public String accountName;
        public int status;
    }
}
