/*
 * Holds the eight friend endpoint paths, all under /contact/friend, behind one shared instance
 * that getUrls creates lazily.
 */
package api.url;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class ContactFriendUrls extends ApiUrls {

    public String friend = "/contact/friend";

    public String friendSearch = "/contact/friend/search";

    /**
     * 发起好友申请
     */
    public String friendApply = "/contact/friend/apply";

    public String friendDispose = "/contact/friend/dispose";

    /**
     * 获取好友申请列表
     */
    public String friendApplyList = "/contact/friend/apply/list";

    public String friendGroupAll = "/contact/friend/group/all";

    public String friendAddressBook = "/contact/friend/addressbook";

    public String friendRead = "/contact/friend/read";

    private static ContactFriendUrls instance;

    /**
     * The first call builds the object from AppConfig.apiServer through ApiUrls.newUrls and caches
     * it in instance; every later call returns that cached object.
     */
    public static ContactFriendUrls getUrls() {
        if (instance == null) {
            instance = ApiUrls.newUrls(AppConfig.apiServer, ContactFriendUrls.class);
        }
        return instance;
    }
}
