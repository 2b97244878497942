package search;

import app.highlight.TextHighlighter;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.search.modelv2.ChannelSearchResult;
import im.valmeno.manager.search.modelv2.ChannelVO;
import im.valmeno.sdk.group.model.GroupDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Converter for transforming group data into channel search results.
 * Maps DTOs to value objects.
 */
public class GroupSearchConverter extends BaseSearchManager {

    public GroupSearchConverter(LanderContainer container) {
        super(container);
    }

    /**
     * Converts raw group data into a formatted channel search result.
     * Processes group entities with highlighted names based on search keyword.
     */
    public ChannelSearchResult convertGroupResult(List<GroupDTO> groups, String keyword) {
        // The channel list is never null; a null groups argument yields an empty list.
        ChannelSearchResult channelSearchResult = new ChannelSearchResult();
        List<ChannelVO> channels = new ArrayList<>();
        if (groups != null) {
            for (GroupDTO group : groups) {
                ChannelVO channel = new ChannelVO();
                channel.channelId = group.id;
                // The name goes through TextHighlighter.wrap with pinyinSearch and the keyword, so
                // channel.name holds the highlighted form, not the raw group name.
                channel.name = TextHighlighter.wrap(group.name, group.pinyinSearch, keyword);
                channel.type = group.type;
                channel.iconUrl = group.avatar;
                channel.description = group.enterpriseId;
                channel.ownerId = group.enterpriseName;
                String createTime = group.createTime;
                channels.add(channel);
            }
        }
        channelSearchResult.channels = channels;
        return channelSearchResult;
    }
}
