/*
 * Wraps basic group details (channel id, avatar, name and member count) in an inner GroupBaseInfo
 * held by data.
 */
package im.valmeno.manager.channel.model.service;

import im.valmeno.common.model.server.BaseNewSO;

public class GroupBaseInfoSO extends BaseNewSO {

    public GroupBaseInfo data;

    public class GroupBaseInfo{
        public String channelId;
        public String avatar;
        public String name;
        public int numberOfMember;
    }
}
