/*
 * Starts a subscription search by resetting paging to index 0 and size 20, posting one bus
 * request, and storing the key in keyword.
 */
package app.search.facade;

import android.content.Context;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.search.event.LoadSubscribeEvent;
import im.valmeno.manager.search.modelv2.SubscribeVO;

import java.util.ArrayList;
import java.util.List;

public class SubscribeSearch extends SearchLoader {
    public int pageIndex;
    public int pageSize;
    public String keyword;

    public final List<SubscribeVO> subscriptions =new ArrayList<>();


    public SubscribeSearch(Context context, LanderContainer lander) {
        super(context, lander);
    }

    public void search(String key, long page) {
        pageIndex = 0;
        pageSize = 20;
        // The literal 0 matches the pageIndex that was just reset.
        eventBus.post(new LoadSubscribeEvent(key, 0, pageSize, page));
        this.keyword = key;
    }

}
