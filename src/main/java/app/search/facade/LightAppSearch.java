/*
 * Starts a light-app search by posting one bus request with the key and page, then remembers the
 * key in keyword; nothing here adds to apps.
 */
package app.search.facade;

import android.content.Context;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.search.event.LoadLightAppEvent;
import im.valmeno.manager.search.modelv2.LightAppItem;

import java.util.ArrayList;
import java.util.List;

public class LightAppSearch extends SearchLoader {
    public final List<LightAppItem> apps = new ArrayList<>();
    public String keyword;

    public LightAppSearch(Context context, LanderContainer lander) {
        super(context, lander);
    }

    public void search(String key, long page) {
        eventBus.post(new LoadLightAppEvent(key, page));
        keyword = key;
    }

}
