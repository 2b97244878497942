/*
 * Event carrying one PoiItem from the location search results, stored as given.
 */
package im.valmeno.ui.message.event;

import com.amap.api.services.core.PoiItem;

public class LocationSearchResultClickEvent {
    public PoiItem poiItem;
    public LocationSearchResultClickEvent(PoiItem poiItem) {
        this.poiItem = poiItem;
    }
}
