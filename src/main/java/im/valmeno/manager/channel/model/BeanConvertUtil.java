/*
 * Static converters that turn server group responses (unarchived and archived list entries, detail
 * data, create results and sync updates) into either the local GroupDO row or the GroupDTO model.
 * Each converter copies the basic group fields. It then sets the membership fields either from the
 * response or to fixed values implied by the source kind, such as isArchived true for archived
 * entries and isJoin true for list entries. For category 2, every converter discards the server
 * avatar and uses one generated from the group name, lander id and group id. No converter checks
 * its inputs for null.
 */
package im.valmeno.manager.channel.model;

import android.text.TextUtils;

import im.valmeno.common.avatar.AvatarGenerator;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.channel.model.db.GroupDO;
import im.valmeno.manager.channel.model.service.ArchivingGroupSO;
import im.valmeno.manager.channel.model.service.CreateGroupSO;
import im.valmeno.manager.channel.model.service.GroupDetailData;
import im.valmeno.manager.channel.model.service.GroupSyncSO;
import im.valmeno.manager.channel.model.service.UnarchivedGroupSO;
import im.valmeno.sdk.group.model.GroupDTO;

public class BeanConvertUtil {
    public static GroupDO convertFromUnarchivedGroup(LanderContainer lander,
                                                     UnarchivedGroupSO.UnarchivedGroupData.UnarchivedGroupInfo unarchivedGroupInfo) {
        GroupDO groupDO = new GroupDO();

        // 群基本信息
        groupDO.id = unarchivedGroupInfo.getId();
        groupDO.enterpriseId = unarchivedGroupInfo.getDomainId();
        groupDO.name = unarchivedGroupInfo.getName();
        // List entries have their pinyin lowercased, while the detail and create converters copy
        // it as given; a null pinyin throws NullPointerException here.
        groupDO.pinyin = unarchivedGroupInfo.getPinyin().toLowerCase();
        groupDO.pinyinSearch = unarchivedGroupInfo.getPinyinSearch();
        groupDO.comment = unarchivedGroupInfo.getComment();
        // Category 2 ignores getAvatar entirely; any other category keeps the server avatar.
        groupDO.avatar = unarchivedGroupInfo.getCategory() == 2
                ? AvatarGenerator.generateGroupAvatar(groupDO.name, lander.getId(), groupDO.id)
                : unarchivedGroupInfo.getAvatar();
        groupDO.type = unarchivedGroupInfo.getCategory();

        // 用户权益信息
        groupDO.isArchived = false;
        groupDO.isJoin = true;
        groupDO.memberCount = unarchivedGroupInfo.getNumberOfMember();
        groupDO.adminId = unarchivedGroupInfo.getHostAccountId();
        groupDO.creatorId = unarchivedGroupInfo.getCreatorAccountId();
        // Times are set to empty strings rather than left null.
        groupDO.createTime = "";
        groupDO.archiveTime = "";

        // others
        groupDO.enterpriseName = unarchivedGroupInfo.getDomainName();
        return groupDO;
    }

    public static GroupDO convertFromArchivedGroup(LanderContainer lander,
                                                   ArchivingGroupSO.ArchivingGroupData.ArchivingGroupInfo archivedGroupInfo) {
        GroupDO groupDO = new GroupDO();

        // 群基本信息
        groupDO.id = archivedGroupInfo.getId();
        groupDO.enterpriseId = archivedGroupInfo.getDomainId();
        groupDO.name = archivedGroupInfo.getName();
        groupDO.pinyin = archivedGroupInfo.getPinyin().toLowerCase();
        groupDO.pinyinSearch = archivedGroupInfo.getPinyinSearch();
        groupDO.comment = archivedGroupInfo.getComment();
        groupDO.avatar = archivedGroupInfo.getCategory() == 2
                ? AvatarGenerator.generateGroupAvatar(groupDO.name, lander.getId(), groupDO.id)
                : archivedGroupInfo.getAvatar();
        groupDO.type = archivedGroupInfo.getCategory();

        // 用户权益信息
        groupDO.isArchived = true;
        groupDO.isJoin = true;
        groupDO.memberCount = archivedGroupInfo.getNumberOfMember();
        // Unlike unarchived entries, archived ones leave the admin and creator ids empty.
        groupDO.adminId = "";
        groupDO.creatorId = "";
        groupDO.createTime = "";
        groupDO.archiveTime = "";

        // others
        groupDO.enterpriseName = archivedGroupInfo.getDomainName();
        return groupDO;
    }

    public static GroupDTO convertFromGroupDetail(LanderContainer lander,
                                                  GroupDetailData groupDetailData) {
        GroupDTO groupDTO = new GroupDTO();

        // 群基本信息
        groupDTO.id = groupDetailData.getId();
        groupDTO.enterpriseId = groupDetailData.getDomainId();
        groupDTO.name = groupDetailData.getName();
        groupDTO.pinyin = groupDetailData.getPinyin();
        groupDTO.pinyinSearch = groupDetailData.getPinyinSearch();
        groupDTO.comment = groupDetailData.getComment();
        int category = groupDetailData.getCategory();
        groupDTO.avatar = category == 2
                ? AvatarGenerator.generateGroupAvatar(groupDTO.name, lander.getId(), groupDTO.id)
                : groupDetailData.getAvatar();
        groupDTO.type = category;

        // 用户权益信息
        groupDTO.isArchived = !TextUtils.equals("no", groupDetailData.getArchive());
        // Any nonzero join value, not only 1, counts as joined.
        groupDTO.isJoin = groupDetailData.getJoin() != 0;
        groupDTO.memberCount = groupDetailData.getNumberOfMember();
        groupDTO.adminId = groupDetailData.getHostAccountId();
        groupDTO.creatorId = groupDetailData.getCreateAccountId();
        groupDTO.createTime = groupDetailData.getCreateDatetime();
        groupDTO.archiveTime = "";

        // others
        groupDTO.enterpriseName = groupDetailData.getDomainName();
        groupDTO.allowToGetQRCode = groupDetailData.getAllowToGetQRCode();
        groupDTO.channelConfirm = groupDetailData.getChannelConfirm();
        return groupDTO;
    }

    public static GroupDTO convertFromCreateGroup(LanderContainer lander, CreateGroupSO.GroupInfo info) {
        GroupDTO groupDTO = new GroupDTO();

        // 群基本信息
        groupDTO.id = info.id;
        groupDTO.enterpriseId = info.domainId;
        groupDTO.name = info.name;
        groupDTO.pinyin = info.pinyin;
        groupDTO.pinyinSearch = info.pinyinSearch;
        groupDTO.comment = info.comment;
        // Category and member count arrive as strings; a null or non-numeric value throws
        // NumberFormatException here and at the member count below.
        int category = Integer.parseInt(info.category);
        groupDTO.avatar = category == 2
                ? AvatarGenerator.generateGroupAvatar(groupDTO.name, lander.getId(), groupDTO.id)
                : info.avatar;
        groupDTO.type = category;

        // 用户权益信息
        groupDTO.isArchived = false;
        groupDTO.isJoin = true;
        groupDTO.memberCount = Integer.parseInt(info.numberOfMember);
        groupDTO.adminId = info.hostAccountId;
        groupDTO.creatorId = info.creatorAccountId;
        groupDTO.createTime = info.createDatetime;
        groupDTO.archiveTime = "";

        // The create response provides no enterprise name, so it is set empty.
        groupDTO.enterpriseName = "";
        // Newly created category 2 groups get allowToGetQRCode 1; other categories keep the
        // GroupDTO default.
        if (groupDTO.type == 2) {
            groupDTO.allowToGetQRCode = 1;
        }
        return groupDTO;
    }

    /**
     * Fills only id, enterprise, name, avatar, type, join, archive state and member count; pinyin,
     * comment, admin, creator and times keep GroupDTO defaults.
     */
    @Deprecated
    public static GroupDTO convertFromSyncUpdateGroup(LanderContainer lander,
                                                      GroupSyncSO.GroupSyncInfo.UpdateGroupInfo updateGroupInfo) {
        GroupDTO groupDTO = new GroupDTO();

        // The group id comes from the channel id in sync data.
        groupDTO.id = updateGroupInfo.getChannelId();
        groupDTO.enterpriseId = updateGroupInfo.getDomainId();
        groupDTO.name = updateGroupInfo.getName();
        int category = updateGroupInfo.getCategory();
        groupDTO.avatar = category == 2
                ? AvatarGenerator.generateGroupAvatar(groupDTO.name, lander.getId(), groupDTO.id)
                : updateGroupInfo.getAvatar();
        groupDTO.type = category;
        groupDTO.isJoin = true;
        // Same archive rule as the detail converter: anything other than exactly "no" is archived.
        groupDTO.isArchived = !TextUtils.equals("no", updateGroupInfo.getArchive());
        groupDTO.memberCount = updateGroupInfo.getNumberOfMember();
        groupDTO.enterpriseName = updateGroupInfo.getDomainName();
        return groupDTO;
    }
}
