/*
 * Searches channels by keyword with one bus request that asks for a large page, and opens a chosen
 * channel's detail page or chat by routing with its channel id.
 */
package app.search.facade;

import android.content.Context;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.RecentChatManager;
import im.valmeno.manager.search.event.LoadChannelEvent;
import im.valmeno.manager.search.modelv2.ChannelVO;

import java.util.ArrayList;
import java.util.List;

public class ChannelSearch extends SearchLoader {

    public  int pageIndex;
    public int pageSize;
    public String keyword;

    public final List<ChannelVO> channels = new ArrayList<>();

    private RecentChatManager channelManager;

    public ChannelSearch(Context context, LanderContainer lander) {
        super(context, lander);
        // The recent-chat manager is fetched for this lander and told to list recent chats as soon
        // as the loader is built.
        channelManager = RecentChatManager.getInstance(lander);
        channelManager.listRecentChats();
    }


    public void search(String key, long page) {
        pageIndex = 0;
        // Asks for up to 990 channels from index 0, so one request covers the list; exceptions
        // thrown while posting are printed and swallowed.
        pageSize = 990;
        keyword = key;
        try {
            LogUtils.logDebug("post LoadChannelEvent");
            eventBus.post(new LoadChannelEvent(keyword, pageIndex, pageSize, page));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void openChannelDetail( ChannelVO object) {
        RouteBuilder.of("/channel/details")
                    .putString("id", object.channelId)
                    .navigate();
    }


    public void openChannelChat( ChannelVO object) {
            RouteBuilder.of("/message/chat/channel")
                    .putString("id", object.channelId)
                    .navigate();
    }
}
