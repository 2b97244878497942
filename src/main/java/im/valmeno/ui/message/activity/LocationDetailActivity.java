/*
 * Shows a location shared in a chat on a map, with a draggable marker at the shared point and its
 * title and address text. The screen has buttons to forward the location, open a navigation
 * chooser, recenter on the shared point, or locate the device. onCreate runs its steps in a fixed
 * order: views, data, map, listeners, then a first location request. The AMap location client is
 * created lazily and stops itself after each callback, so each start gives one result. The first
 * good fix only draws the device marker; later fixes also pan the camera.
 */
package im.valmeno.ui.message.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.utils.ClickThrottle;
import im.valmeno.permission.Action;
import im.valmeno.permission.Permission;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.ui.message.facade.LocationShare;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.FloatViewManager;

import java.util.List;

/**
 * Holds the shared point in locationData and the device's own fix in lastLocation and
 * myLocationMarker. The two are drawn as separate markers, and the two map buttons pan between
 * them.
 */
@Route(path = "/message/location/detail")
public class LocationDetailActivity extends BaseLoginedActivity {

    private ImageView backButton;
    private TextView titleText;
    private TextView okText;
    private MapView mapView;

    private ImageView myLocationButton;
    private ImageView currentLocationButton;

    private RelativeLayout bottomDetailLayout;
    private TextView addressTitleText;
    private TextView addressDetailText;
    private LinearLayout navigationLayout;

    /**
     * Taken from mapView once in initMap; moveCamera checks it for null.
     */
    private AMap map;
    private LocationShare locationData;
    /**
     * Zoom used for every camera move, whether to the shared point or to the device fix.
     */
    private float zoomLevel = 17;

    /*定位设置*/
    private AMapLocationClient locationClient;
    private AMapLocationListener locationListener;
    /**
     * A plain default option object that startLocation applies on every start; it is separate from
     * the one built by createLocationOption.
     */
    private AMapLocationClientOption clientOption = new AMapLocationClientOption();
    /**
     * Last fix that came back with error code 0.
     */
    private AMapLocation lastLocation;
    private Marker myLocationMarker;

    /**
     * Cleared by the first successful fix, so only later fixes pan the camera and the opening view
     * stays on the shared point.
     */
    private boolean isFirstLocation = true;

    /**
     * Order matters: initData fills locationData before initMap centers on it. initListener must
     * also assign locationListener before startLocation creates the client, because the client
     * registers whatever listener the field holds at that moment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_location_detail);
        findViews();
        initData();
        initMap(savedInstanceState);
        initListener();
        startLocation();
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    /**
     * Builds continuous high-accuracy options: network before GPS, a 30 s HTTP timeout, a 2 s
     * interval, and address lookup, Wi-Fi scan and mock locations all enabled. setLocationProtocol
     * is static, so it sets the protocol for the option class as a whole rather than for this
     * instance.
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30000);
        option.setInterval(2000);
        option.setNeedAddress(true);
        option.setOnceLocation(false);
        option.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setMockEnable(true);
        return option;
    }

    /**
     * Only the my-location button goes through this request; a grant starts a new fix and a denial
     * offers the app settings screen.
     */
    private void requestLocationPermission() {
        QTPermission.with(this)
                .permission(Permission.Group.LOCATION)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> data) {
                        startLocation();
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> data) {
                        showPermissionDeniedDialog();
                    }
                }).start();
    }


    /**
     * Builds the client only on the first call and reuses it afterwards, so the listener
     * registered is whatever locationListener held at that first call.
     */
    private void ensureLocationClient() {
        if (locationClient == null) {
            //初始化定位
            locationClient = new AMapLocationClient(this);
            locationClient.setLocationOption(createLocationOption());
            //设置定位回调监听
            locationClient.setLocationListener(locationListener);
        }
    }

    /**
     * The positive button opens this app's settings page through FloatViewManager; the cancel
     * button only closes the dialog.
     */
    private void showPermissionDeniedDialog() {
        DialogFactory.createTwoButtonDialog(this, getString(StringIds.chat_send_location_no_permission), getString(StringIds.contorl_logout_goto_setting),
                getString(StringIds.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //去应用权限设置
                        FloatViewManager.getInstance().toSelfSetting(LocationDetailActivity.this);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
    }

    /**
     * Applies clientOption on each start, replacing the option given when the client was built.
     * The listener stops the client on every callback, so each call here yields one result.
     */
    private void startLocation() {
        ensureLocationClient();
        locationClient.setLocationOption(clientOption);
        locationClient.startLocation();
    }

    /**
     * The null check covers calls made before ensureLocationClient has created the client.
     */
    private void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * Builds the shared-location model from the lander and route params. A latitude or longitude
     * of exactly 0 closes the screen, but finish() only schedules the close, so onCreate still
     * goes on to initMap and the rest with those values.
     */
    private void initData() {
        locationData = new LocationShare(this, getLander(), getDataParams());
        if (locationData.latitude == 0 || locationData.longitude == 0) {
            finish();
        }
        // An empty title or content leaves the layout's own text in place.
        if (!TextUtils.isEmpty(locationData.title)) {
            addressTitleText.setText(locationData.title);
        }
        if (!TextUtils.isEmpty(locationData.content)) {
            addressDetailText.setText(locationData.content);
        }
    }

    private void initListener() {
        //返回
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //确定
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ok button, relabelled as forward in findViews, hands sharing to
                // LocationShare.
                locationData.shareLocation();
            }
        });
        //导航
        navigationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationData.showNavigationChooser();
            }
        });

        //定位我的位置
        myLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isClickAllowed()) {
                    requestLocationPermission();
                }
            }
        });
        //定位当前位置
        currentLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isClickAllowed()) {
                    // Pans back to the shared point, not to the device fix.
                    moveCamera(locationData.latitude, locationData.longitude);
                }
            }
        });
        //定位后更新ui
        locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation loc) {
                if (null != loc) {
                    try {
                        // Stopping first, before success or failure is known, turns the continuous
                        // client into one result per startLocation call.
                        stopLocation();
                        //解析定位结果
                        int errorCode = loc.getErrorCode();
                        // Error code 0 means success; any other code is logged with its info and
                        // leaves the marker and camera unchanged.
                        if (errorCode == 0) {
                            lastLocation = loc;
                            //添加覆盖物
                            updateMyLocationMarker(loc.getLatitude(), loc.getLongitude());
                            // Example: the screen opens and the first fix draws the device marker
                            // while the camera stays on the shared point. A later tap on the
                            // my-location button gets a second fix, and the camera pans to it.
                            if (isFirstLocation) {
                                isFirstLocation = false;
                            } else {
                                //非第一次移动地图中心位置
                                moveCamera(loc.getLatitude(), loc.getLongitude());
                            }
                        } else {
                            //定位失败
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + loc.getErrorCode() + ", errInfo:" + loc.getErrorInfo());
                        }
                    } catch (Exception e) {
                        // Exceptions from marker or camera work are printed and swallowed inside
                        // the callback.
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    /**
     * Marker for the shared point, drawn from an inflated view. The Marker returned by addMarker
     * is not stored, so this class cannot move or remove it later.
     */
    private void addCenterMarker() {
        //中心点marker的数据
        LatLng latLng = new LatLng(locationData.latitude, locationData.longitude);
        //自定义view中心点
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.draggable(true);
        // Inflated with mapView as parent only for layout params and not attached, then rendered
        // to a bitmap for the icon.
        View markerView = LayoutInflater.from(this).inflate(LayoutRes2.layout_send_location_marker_view, mapView, false);
        markerOptions.icon(BitmapDescriptorFactory.fromView(markerView));
        map.addMarker(markerOptions);
    }

    /**
     * Also sets the fixed header: the title text, and the ok button recoloured and relabelled with
     * the forward string.
     */
    private void findViews() {
        backButton = findViewById(ViewIds.iv_back);
        titleText = findViewById(ViewIds.tv_title);
        okText = findViewById(ViewIds.tv_ok);


        titleText.setText(StringIds.chat_send_location_detail);
        okText.setTextColor(getResources().getColor(ColorRes2.app_color));
        okText.setText(StringIds.forward);

        mapView = findViewById(ViewIds.map);

        myLocationButton = findViewById(ViewIds.iv_my_location);
        currentLocationButton = findViewById(ViewIds.iv_current_location);
        bottomDetailLayout = findViewById(ViewIds.rl_bottom_detail);
        addressTitleText = findViewById(ViewIds.tv_address_title);
        addressDetailText = findViewById(ViewIds.tv_address_detail);
        navigationLayout = findViewById(ViewIds.ll_navigation);
    }

    /**
     * mapView.onCreate must receive the saved state before getMap is used. The built-in
     * my-location layer and button are turned off, so the device position appears only through
     * updateMyLocationMarker. Ends by adding the shared-point marker and centering on it.
     */
    private void initMap(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        if (map == null) {
            map = mapView.getMap();
        }
        //自己定义我的位置样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(2);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(DrawableIds.icon_send_location_blue_point));
        map.setMyLocationStyle(myLocationStyle);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setMyLocationEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false); //设置是否显示缩放按钮
        map.getUiSettings().setScaleControlsEnabled(true); //设置是否显示地图比例尺
        addCenterMarker();
        moveCamera(locationData.latitude, locationData.longitude);
    }

    /**
     * 移动地图中心点位置
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    private void moveCamera(double latitude, double longitude) {
        // Animated move; ignored while map is null.
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoomLevel));
        }
    }

    /**
     * 添加我的位置覆盖物
     *
     * @param latitude  覆盖物位置纬度
     * @param longitude 覆盖物位置经度
     */
    private void updateMyLocationMarker(double latitude, double longitude) {
        //第一次添加
        if (myLocationMarker == null) {
            // The first call inflates the marker view and adds the marker; later calls only move
            // the existing one.
            View markerView = LayoutInflater.from(this).inflate(LayoutRes2.layout_my_location_marker_view, mapView, false);
            MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(latitude, longitude))
                    .icon(BitmapDescriptorFactory.fromView(markerView))
                    .draggable(true);
            myLocationMarker = map.addMarker(markerOptions);
        }
        // Also runs on the first call, where it sets the position the new marker already has.
        myLocationMarker.setPosition(new LatLng(latitude, longitude));
        //刷新地图显示marker
        map.invalidate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MapView needs lifecycle calls from its host, so the destroy is forwarded to it.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }
}
