/*
 * Lets the user pick a place on an AMap 2D map and send it as a chat location. onCreate builds the
 * views, the map and the listeners, then asks for one location fix. The fix listener stops the
 * client, keeps the fix in currentLocation, makes it the selected place and moves the camera
 * there. Each time the camera stops, a nearby POI search runs around the map centre, and its
 * callback refills the list. The selected place lives in facade.selectedPoi and is set by list
 * taps, search popup events and POI results. The flags fromListClick and pendingSearchSelect tell
 * the camera and search callbacks where a move came from.
 */
package im.valmeno.ui.message.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios9.AnimationResources;
import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.ViewIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;

import im.valmeno.common.utils.ClickThrottle;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.ui.message.adapter.SendLocationAdapter;
import im.valmeno.ui.message.event.LocationSearchResultClickEvent;
import im.valmeno.ui.message.facade.LocationSearcher;
import im.valmeno.ui.message.view.LocationSearchPopwindow;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter registers this path, so other screens can open the activity by path instead of by class.
 */
@Route(path = "/message/send/location")
public class SendLocationActivity extends BaseLoginedActivity {

    private MapView mapView;
    private AMap aMap;
    private TextView backButton;
    private TextView titleText;
    private ImageView myLocationButton;
    private RecyclerView locationList;
    private SendLocationAdapter adapter;
    private TextView okButton;
    private ImageView centerLocationIcon;
    private RelativeLayout locationListLayout;
    private LinearLayout searchLayout;
    private TextView searchHint;
    private ImageView loadingIcon;
    private LinearLayout loadFailedLayout;
    private TextView loadFailText;
    /**
     * Created on the first successful fix and only moved after that.
     */
    private Marker myLocationMarker;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    private AMapLocationListener locationListener;
    /**
     * Last successful fix. It stays null until the first fix arrives, and the my-location button
     * does nothing while it is null.
     */
    private AMapLocation currentLocation;
    /**
     * Holds selectedPoi, the place the OK button sends.
     */
    private LocationSearcher facade;

    private PoiSearch poiSearch;
    private PoiSearch.Query poiQuery;

    /**
     * Zoom used for every animated camera move. Each camera stop updates it, so later moves keep
     * the user's zoom.
     */
    private float zoom = 17;
    /**
     * Page of the current POI query, counted from 0. pageCount comes from the last result and caps
     * load-more requests.
     */
    private int pageNo;
    private int pageCount = 1;
    /**
     * The same list instance backs the adapter. The search callback clears it or appends to it.
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    private SendLocationActivity.PoiSearchCallback poiSearchCallback;
    private ObjectAnimator bounceAnimator;
    /**
     * Set when a place is picked in the search popup. The next POI result then puts that place at
     * the top instead of selecting the first result.
     */
    private volatile boolean pendingSearchSelect;
    /**
     * Set by a list tap so that the camera stop which follows skips the nearby search that would
     * replace the list.
     */
    private volatile boolean fromListClick;
    /**
     * Built on demand and reset to null on dismiss, so the next open builds a new popup.
     */
    private LocationSearchPopwindow searchPopup;


    /**
     * The order matters. initMap needs the views, initListener uses aMap, and startLocating hands
     * the listener built in initListener to the client.
     */
    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(LayoutRes2.activity_send_location);
        initViews();
        initMap(paramBundle);
        initListener();
        startLocating();
    }

    /**
     * The icon is drawn from an inflated layout only once. Later calls just move the marker and
     * redraw the map.
     */
    private void updateMyLocationMarker(double lat, double lng) {
        if (myLocationMarker == null) {
            View markerView = LayoutInflater.from(this).inflate(LayoutRes2.layout_my_location_marker_view, mapView, false);
            BitmapDescriptor vectorRed = BitmapDescriptorFactory.fromView(markerView);
            myLocationMarker = aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(lat, lng))
                    .anchor(0.5F, 0.5F)
                    .icon(vectorRed)
                    .draggable(true));
        }
        myLocationMarker.setPosition(new LatLng(lat, lng));
        aMap.invalidate();
    }

    /**
     * Does nothing before the map exists. It uses the current zoom so the user's zoom level is
     * kept.
     */
    private void moveCameraTo(double latitude, double longitude) {
        if (aMap != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
        }
    }

    /**
     * mapView.onCreate must get the saved state before getMap is called. The built-in my-location
     * layer is styled but left off, because the position is shown by the custom marker.
     */
    private void initMap(Bundle paramBundle) {
        facade = new LocationSearcher(this, getLander(), getDataParams());
        mapView.onCreate(paramBundle);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(2);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(DrawableIds.icon_send_location_blue_point));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));

        // Lifts the centre pin 80 px and drops it back over 500 ms. It plays on each camera stop.
        bounceAnimator = ObjectAnimator.ofFloat(centerLocationIcon,
                "translationY",
                0, -80, 0);
        bounceAnimator.setDuration(500);

        adapter = new SendLocationAdapter(poiItems, this);
        locationList.setLayoutManager(new LinearLayoutManager(this));
        locationList.setAdapter(adapter);
        // Stores the tapped POI as the selection and marks its row. It sets fromListClick before
        // moving the camera so the move does not start a new search.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                facade.selectedPoi = poiItems.get(position);
                ((SendLocationAdapter) adapter).setCheckedPosition(position);
                adapter.notifyDataSetChanged();
                fromListClick = true;
                moveCameraTo(poiItems.get(position).getLatLonPoint().getLatitude(),
                        poiItems.get(position).getLatLonPoint().getLongitude());
            }
        });

        // Fetches the next page around the selected place. Nothing is requested while no place is
        // selected.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (facade.selectedPoi != null) {
                    searchPois(false, "",
                            facade.selectedPoi.getCityName(),
                            facade.selectedPoi.getLatLonPoint());
                }
            }
        }, locationList);
    }

    /**
     * 开启POI地址获取
     *
     * @param clearPrevious 是否清除之前数据，刷新
     */
    protected void searchPois(boolean clearPrevious, String poiType, String city, LatLonPoint latLonPoint) {
        poiQuery = new PoiSearch.Query(poiType, "", city);
        poiQuery.setPageSize(30);
        // A refresh restarts at page 0 and a load-more moves up one page. No search is sent once
        // pageNo is greater than the pageCount of the last result.
        if (clearPrevious) {
            pageNo = 0;
        } else {
            pageNo++;
        }
        if (pageNo > pageCount) {
            return;
        }
        poiQuery.setPageNum(pageNo);//页码,从0开始
        poiSearch = new PoiSearch(this, poiQuery);
        // One callback instance serves every search. This flag tells it whether to replace the
        // list or append to it.
        poiSearchCallback.setClearBeforeSearch(clearPrevious);
        poiSearch.setOnPoiSearchListener(poiSearchCallback);//设置回调数据
        // With a point, the search is limited to a 10 km circle around it, sorted by distance.
        // With a null point, only the city limits it.
        if (latLonPoint != null) {
            poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 10000, true));
        }
        poiSearch.searchPOIAsyn();//开始搜索
    }

    /**
     * Applies POI results to the shared list, the selection and the adapter's load-more state.
     */
    class PoiSearchCallback implements PoiSearch.OnPoiSearchListener {

        private boolean clearBeforeSearch;

        public void setClearBeforeSearch(boolean clearBeforeSearch) {
            this.clearBeforeSearch = clearBeforeSearch;
        }

        @Override
        public void onPoiSearched(PoiResult poiResult, int i) {
            // Results with any other code are ignored, and the loading state stays as it was.
            if (i == 1000) {
                showLoadSuccess();
                if (poiResult != null && poiResult.getQuery() != null) {
                    pageCount = poiResult.getPageCount();
                    // poiQuery is replaced on every search, so results of an older query fail this
                    // check and are dropped.
                    if (poiResult.getQuery().equals(poiQuery)) {
                        if (clearBeforeSearch && poiItems != null) {
                            poiItems.clear();
                        }
                        poiItems.addAll(poiResult.getPois());
                        // A place picked in the search popup goes to index 0 and stays selected.
                        // Otherwise the first result becomes the selection, so dragging the map
                        // changes what OK sends.
                        if (pendingSearchSelect && facade.selectedPoi != null) {
                            poiItems.add(0, facade.selectedPoi);
                            pendingSearchSelect = false;
                        } else if (!poiItems.isEmpty()) {
                            facade.selectedPoi = poiItems.get(0);
                        }
                        // A page with fewer than 30 items, the page size, is taken as the last
                        // page and turns load-more off. For example, 12 results end paging.
                        if (poiResult.getPois().size() < 30) {
                            adapter.setEnableLoadMore(false);
                            adapter.loadMoreEnd();
                        } else {
                            adapter.setEnableLoadMore(true);
                            adapter.loadMoreComplete();
                        }
                        if (adapter != null) {
                            adapter.setNewData(poiItems);
                        }
                        // Only a refresh jumps back to the top. Appended pages keep the scroll
                        // position.
                        if (clearBeforeSearch) {
                            locationList.smoothScrollToPosition(0);
                        }
                    }
                }
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {

        }

    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    /**
     * MapView needs each activity lifecycle call passed on to it. This method and the next three
     * do that when the view exists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle paramBundle) {
        super.onSaveInstanceState(paramBundle);
        if (mapView != null) {
            mapView.onSaveInstanceState(paramBundle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    private void initViews() {
        mapView = findViewById(ViewIds.map);
        backButton = findViewById(ViewIds.tv_back);
        titleText = findViewById(ViewIds.tv_title);
        centerLocationIcon = findViewById(ViewIds.iv_center_location);
        myLocationButton = findViewById(ViewIds.iv_my_location);
        okButton = findViewById(ViewIds.tv_ok);
        locationListLayout = findViewById(ViewIds.rl_location_list);
        locationList = findViewById(ViewIds.rcy_location);
        searchLayout = findViewById(ViewIds.ll_search);
        searchHint = findViewById(ViewIds.tv_search_hint);
        loadingIcon = findViewById(ViewIds.iv_loading);
        loadFailedLayout = findViewById(ViewIds.ll_load_failed);
        loadFailText = findViewById(ViewIds.tv_load_fail);
        titleText.setText(StringIds.chat_send_location);
        searchHint.setText(StringIds.search);
    }

    /**
     * Creates the client only once. Later calls keep the existing client and its listener.
     */
    private void initLocationClient() {
        if (null == this.locationClient) {
            this.locationClient = new AMapLocationClient(this);
            this.locationClient.setLocationOption(this.createLocationOption());
            this.locationClient.setLocationListener(this.locationListener);
        }
    }

    private void initListener() {
        poiSearchCallback = new PoiSearchCallback();
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        // Does nothing while no place is selected. Otherwise it sends the selection and closes the
        // screen.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (facade.selectedPoi != null) {
                    facade.sendLocation();
                    finish();
                }
            }
        });

        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSearchPopup();
            }
        });

        myLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentLocation != null) {
                    moveCameraTo(currentLocation.getLatitude(), currentLocation.getLongitude());
                }
            }
        });

        // A throttled retry. It reverse-geocodes the selected place if there is one, and otherwise
        // starts locating again.
        loadFailedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isClickAllowed()) {
                    if (facade.selectedPoi != null) {
                        reverseGeocode(facade.selectedPoi.getLatLonPoint().getLatitude(),
                                facade.selectedPoi.getLatLonPoint().getLongitude());
                    } else {
                        startLocating();
                    }
                }
            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Keeps the zoom the user settled on for later camera moves.
                zoom = cameraPosition.zoom;
                startBounceAnimation();
                // A camera stop that was not caused by a list tap searches afresh around the new
                // centre, in the city of the current fix.
                if (!fromListClick) {
                    searchPois(true, "", currentLocation.getCity(),
                            new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude));
                } else {
                    adapter.setCheckedPosition(0);
                }
                // Cleared here so that only one camera stop is skipped per list tap.
                fromListClick = false;
            }
        });
        // Stops the client on its first callback, so each startLocating yields at most one fix
        // even though the client is set up for continuous updates.
        this.locationListener = new AMapLocationListener() {
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    try {
                        // Stopping comes first, so a failed fix also ends locating and the retry
                        // area must start it again.
                        stopLocating();
                        if (aMapLocation.getErrorCode() == 0) {
                            //可在其中解析amapLocation获取相应内容。
                            currentLocation = aMapLocation;
                            showCurrentLocation();
                        } else {
                            showLoadFailed();
                            //定位失败,可通过ErrCode（错误码）信息来确定失败的原因
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    /**
     * Looks up addresses within 3000 m of the point, with coordinates in the "autonavi" system.
     * The result goes to geocodeListener.
     */
    private void reverseGeocode(double latitude, double longitude) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        RegeocodeQuery query = new RegeocodeQuery(
                new LatLonPoint(latitude, longitude), 3000, "autonavi");
        geocodeSearch.getFromLocationAsyn(query);
        geocodeSearch.setOnGeocodeSearchListener(geocodeListener);
    }

    private GeocodeSearch.OnGeocodeSearchListener geocodeListener;

    /**
     * Spins the loading icon, hides the failure area and greys out the OK button so it cannot be
     * clicked.
     */
    private void showLoading() {
        Animation rotatingAnim = AnimationUtils.loadAnimation(this, AnimationResources.rotate_anim);
        loadingIcon.startAnimation(rotatingAnim);
        loadingIcon.setVisibility(View.VISIBLE);
        loadFailedLayout.setVisibility(View.GONE);
        okButton.setTextColor(getResources().getColor(ColorRes2.low_text_color));
        okButton.setClickable(false);
    }

    /**
     * Shows the list and turns the OK button back on.
     */
    private void showLoadSuccess() {
        loadingIcon.clearAnimation();
        locationList.setVisibility(View.VISIBLE);
        loadingIcon.setVisibility(View.GONE);
        loadFailedLayout.setVisibility(View.GONE);
        okButton.setTextColor(getResources().getColor(ColorRes2.app_color));
        okButton.setClickable(true);
    }

    /**
     * Hides the list and disables OK. The retry text has its trailing words coloured.
     */
    private void showLoadFailed() {
        loadingIcon.clearAnimation();
        loadingIcon.setVisibility(View.GONE);
        loadFailedLayout.setVisibility(View.VISIBLE);
        locationList.setVisibility(View.GONE);
        okButton.setTextColor(getResources().getColor(ColorRes2.low_text_color));
        okButton.setClickable(false);
        String textOriginal = getResources().getString(StringIds.load_failed_click_to_refresh);
        SpannableString spannableString =
                new SpannableString(textOriginal);
        // Colours the last 4 characters when the app locale is Chinese and the last 6 otherwise.
        // For example, 20 characters of non-Chinese text give a span from 14 to 20.
        int startIndex = LocaleManager.getOrCreateInstance(this).getLocale().getLanguage().equals(Locale.CHINESE.getLanguage()) ?
                textOriginal.length() - 4 : textOriginal.length() - 6;
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes2.bida_text_color)),
                startIndex, textOriginal.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        loadFailText.setText(spannableString);
    }

    private void showCurrentLocation() {
        // Turns the fix into the selected POI so OK works before any search. It also stores the
        // fix in the facade. The camera move that follows sets off the first nearby search.
        facade.selectedPoi = facade.toPoiItem(facade.currentLocation = currentLocation);
        okButton.setTextColor(getResources().getColor(ColorRes2.app_color));
        moveCameraTo(currentLocation.getLatitude(), currentLocation.getLongitude());
        updateMyLocationMarker(currentLocation.getLatitude(), currentLocation.getLongitude());
    }

    /**
     * Reuses the popup while it is open. Its left button closes the whole activity.
     */
    private void showSearchPopup() {
        if (searchPopup == null) {
            searchPopup = new LocationSearchPopwindow(this, facade);
            searchPopup.setSearchClickListener(new BaseSearchPopwindow.SearchClickListenerImpl() {
                @Override
                public void onDismiss() {
                    searchPopup = null;
                }

                @Override
                public void onLeftClick() {
                    finish();
                }
            });
        }
        searchPopup.show();
    }

    /**
     * Does not restart the bounce while it is playing, so quick camera stops do not cut it short.
     */
    private void startBounceAnimation() {
        if (bounceAnimator != null && !bounceAnimator.isRunning()) {
            bounceAnimator.start();
        }
    }

    private void startLocating() {
        showLoading();
        initLocationClient();
        this.locationClient.setLocationOption(locationOption);
        this.locationClient.startLocation();
    }

    private void stopLocating() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * Asks for high accuracy with network before GPS, a 30 s HTTP timeout, a 2 s interval,
     * addresses and continuous updates. The protocol setter is static, so it applies to every
     * client.
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
        locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationClientOption.setGpsFirst(false);
        locationClientOption.setHttpTimeOut(30000);
        locationClientOption.setInterval(2000);
        locationClientOption.setNeedAddress(true);
        locationClientOption.setOnceLocation(false);
        locationClientOption.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        locationClientOption.setSensorEnable(false);
        locationClientOption.setWifiScan(true);
        locationClientOption.setMockEnable(true);
        return locationClientOption;
    }

    /**
     * An event from the search popup, handled on the main thread. It sets the selection and the
     * pending flag before moving the camera, so the search that the move causes keeps this place
     * at the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationSearchResultClick(LocationSearchResultClickEvent event) {
        facade.selectedPoi = event.poiItem;
        if (facade.selectedPoi != null) {
            pendingSearchSelect = true;
            moveCameraTo(facade.selectedPoi.getLatLonPoint().getLatitude(), facade.selectedPoi.getLatLonPoint().getLongitude());
        }
    }
}
