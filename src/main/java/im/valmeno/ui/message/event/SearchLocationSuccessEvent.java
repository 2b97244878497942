/*
 * Event carrying the list of PoiItem results from a location search, stored by reference.
 */
package im.valmeno.ui.message.event;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class SearchLocationSuccessEvent {
    public List<PoiItem> poiItems;
    public SearchLocationSuccessEvent(List<PoiItem> poiItems) {
        this.poiItems = poiItems;
    }
}
