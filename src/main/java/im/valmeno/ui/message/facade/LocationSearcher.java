/*
 * Runs keyword POI searches and sends a chosen place as a location message to the chat named by
 * the route request. searchPoi builds a new query and starts an async search. The shared listener
 * drops replies to older queries, narrows the search to one city when the reply suggests several,
 * and otherwise posts SearchLocationSuccessEvent with the results on the page bus. toPoiItem turns
 * a device fix into a PoiItem, and sendLocation builds the message from selectedPoi through the
 * ChatSession made in the constructor.
 */
package im.valmeno.ui.message.facade;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import app.emoji.ios9.StringIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.configs.MessageInfo.ChatType;
import im.valmeno.manager.msg.configs.MessageInfo.Type;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.LocationDetail;
import im.valmeno.ui.message.event.SearchLocationSuccessEvent;

import java.util.ArrayList;
import java.util.List;

public class LocationSearcher {

    private Context context;

    public LanderContainer pageHost;

    private MsgManager2 msgManager;

    public List<PoiItem> poiItems = new ArrayList<>();

    /**
     * Holds the latest query; the listener compares replies against it to discard replies to
     * searches that have since been replaced.
     */
    private PoiSearch.Query query; // 搜索条件

    private PoiSearch poiSearch;

    private String callId;

    private String domainId;

    private ChatType chatType;

    /**
     * Reset to 0 by a fresh search and raised by one for each forceMore search, so two "more"
     * calls after a fresh search request pages 1 and 2.
     */
    private int pageIndex = 0;

    private ChatSession messageSender;

    public AMapLocation currentLocation;

    /**
     * When set, it overrides the city and location passed to searchPoi, and it supplies every
     * field of the sent location message.
     */
    public PoiItem selectedPoi;

    PoiSearch.OnPoiSearchListener searchListener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult result, int rCode) {
            // Any other result code is ignored, so a failed search posts no event.
            if (rCode == 1000) {
                if (result != null && result.getQuery() != null) {
                    if (result.getQuery().equals(query)) {
                        // The shared list is cleared before any branch runs, so a narrowed retry
                        // leaves it empty until its own reply arrives.
                        if (poiItems != null) {
                            poiItems.clear();
                        }
                        // With more than one suggested city, the search is reissued for the first
                        // suggestion's city code at page 1, size 20, whatever pageIndex was; its
                        // reply comes back through this same listener.
                        if (result.getSearchSuggestionCitys().size() > 1) {
                            query = new PoiSearch.Query(query.getQueryString(), "",
                                    result.getSearchSuggestionCitys().get(0).getCityCode());
                            query.setPageNum(1);
                            query.setPageSize(20);
                            poiSearch = new PoiSearch(context, query);
                            poiSearch.setOnPoiSearchListener(searchListener);
                            poiSearch.searchPOIAsyn();
                        } else {
                            poiItems.addAll(result.getPois());
                            // The event carries the shared poiItems list itself, which the next
                            // reply clears and refills.
                            pageHost.getBus().post(new SearchLocationSuccessEvent(poiItems));
                        }
                    }
                }
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {

        }
    };

    public LocationSearcher(Context context, LanderContainer pageHost, RouteRequest request) {
        this.context = context;
        this.pageHost = pageHost;
        callId = request.getString("callId");
        domainId = request.getString("domainId");
        chatType = ChatType.valueOf(request.getString("chatType"));
        msgManager = MsgManager2.getInstance(pageHost);
        messageSender = msgManager.getChatSessionByTypeAndDomain(callId, chatType, domainId);
    }

    private MessageDO buildLocationMessage() {
        // The message text is the localized send-location label in square brackets; the location
        // detail is attached below.
        MessageDO msgDO = messageSender.createMessage("[" + context.getResources().getString(StringIds.chat_send_location) + "]", Type.location);
        LocationDetail location = new LocationDetail();
        // City, district and snippet are joined with no separator.
        location.content = selectedPoi.getCityName() + selectedPoi.getAdName() + selectedPoi.getSnippet();
        location.title = selectedPoi.getTitle();
        location.latitude = selectedPoi.getLatLonPoint().getLatitude();
        location.longitude = selectedPoi.getLatLonPoint().getLongitude();
        msgDO.setCmd(4);
        msgDO.setDetail(location);
        return msgDO;
    }

    public void sendLocation() {
        // Nothing is sent without a current fix; the message content itself is taken from
        // selectedPoi.
        if (currentLocation == null) {
            return;
        }
        MessageDO msgDO = buildLocationMessage();
        messageSender.send(msgDO);
    }

    public void searchPoi(String keyWord, String city, LatLonPoint location, boolean forceMore) {
        if (selectedPoi != null) {
            city = selectedPoi.getCityName();
            location = selectedPoi.getLatLonPoint();
        }
        query = new PoiSearch.Query(keyWord, "", city);
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        if (forceMore) {
            pageIndex++;
        } else {
            pageIndex = 0;
        }
        query.setPageNum(pageIndex);// 设置查询页码
        poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(searchListener);
        poiSearch.searchPOIAsyn();
    }

    /**
     * The title falls back from AOI name to POI name to street, and finally to a localized
     * unknown-location string. The building id becomes the POI id and the address its snippet.
     * Null input, or any exception while building the item, returns null.
     */
    public PoiItem toPoiItem(AMapLocation location) {
        if (location != null) {
            try {
                String title = location.getAoiName();
                if (TextUtils.isEmpty(title)) {
                    title = location.getPoiName();
                }
                if (TextUtils.isEmpty(title)) {
                    title = location.getStreet();
                }
                if (TextUtils.isEmpty(title)) {
                    title = context.getString(StringIds.chat_send_unknown_location);
                }
                PoiItem locationItem = new PoiItem(location.getBuildingId(), new LatLonPoint(location.getLatitude(), location.getLongitude()), title, location.getAddress());
                locationItem.setAdCode(location.getAdCode());
                locationItem.setAdName(location.getDistrict());
                locationItem.setBusinessArea(location.getStreet());
                locationItem.setCityCode(location.getCityCode());
                locationItem.setCityName(location.getCity());
                locationItem.setProvinceName(location.getProvince());
                return locationItem;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
