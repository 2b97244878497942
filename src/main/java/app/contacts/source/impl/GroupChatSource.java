/*
 * Searches group chats by the stored group id through SearchManager, can narrow them to channels
 * whose description equals nameFilter, and wraps each remaining channel in a GroupSearchItem.
 * loadPage and getResult share loadGroups, so both see the same filtering; getResult returns null
 * when the search throws.
 */
package app.contacts.source.impl;

import android.text.TextUtils;

import app.emoji.ios.StringIds;
import app.contacts.source.BaseContactSource;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item.GroupSearchItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.SearchResultItem;
import cn.valmeno.module_contacts_selector.model.PageResult;

import search.SearchManager;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.search.modelv2.ChannelSearchResult;
import im.valmeno.manager.search.modelv2.ChannelVO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Searches group chats by keyword.
 *
 */
public class GroupChatSource extends BaseContactSource {
    private SearchManager groupService;
    private String groupId;
    private String nameFilter;
    private LanderContainer container;
    public GroupChatSource(LanderContainer context, String groupId, String nameFilter) {
        super(context);
        this.container = context;
        groupService = SearchManager.getInstance(context);
        this.groupId = groupId;
        this.nameFilter = nameFilter;
    }
    
    /**
     * The page arguments are not passed on: every call makes the same searchGroups request, so
     * paging values do not change what comes back.
     */
    private ChannelSearchResult loadGroups(int pageIndex, int pageSize)throws IOException {
        ChannelSearchResult result = groupService.searchGroups(groupId);
        applyFilter(result);
        return result;
    }

    @Override
    public PageResult loadPage(int pageIndex, int pageSize) throws IOException {
        ChannelSearchResult result = loadGroups(pageIndex, pageSize);
        // hasMore comes straight from the search result and is not adjusted after filtering.
        return new PageResult(toItems(result.channels), result.hasMore);
    }

    @Override
    public SearchResultItem getResult() {
        SearchResultItem result = new SearchResultItem(container, container.getContext().getString(StringIds.group_chat), this);
        try{
            ChannelSearchResult page = loadGroups(1, 3);
            result.setItems(toItems(page.channels));
            // The footer stays hidden here even when the result reports more channels.
            result.setFooterVisible(false);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces result.channels in place. A null or empty filter changes nothing; otherwise only
     * exact, case-sensitive matches on description stay, so a filter of Team keeps a channel
     * described as Team but drops Team A.
     */
    private void applyFilter(ChannelSearchResult result){
        if(TextUtils.isEmpty(nameFilter)) return;
        List<ChannelVO> tmp = new ArrayList<>();
        for(ChannelVO item : result.channels){
            if(nameFilter.equals(item.description))
                tmp.add(item);
        }
        result.channels = tmp;
    }

    /**
     * Null or empty input gives a new empty list; each channel becomes one item sharing the
     * listener hub.
     */
    private List<SelectorItem> toItems(List<ChannelVO> channels) {
        if (channels == null || channels.isEmpty()) {
            return new ArrayList<>();
        }
        
        List<SelectorItem> items = new ArrayList<>();
        for (ChannelVO channel : channels) {
            items.add(new GroupSearchItem(channel, container, repository));
        }
        return items;
    }
}
