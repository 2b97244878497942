/*
 * Wraps one AMap location client for two kinds of callers: those that pass a ParamsModel and those
 * that pass a SimpleCallback. Each kind gets one-off fixes and continuous tracking. Every path
 * reuses the client field, creates the client on first use, and keeps one registered listener in
 * locationListener, unregistering the old one before each start. One-off requests first try the
 * last known fix when the client is already running with a matching address setting, and restart
 * it only otherwise. Results come back as LocationResult with type gcj02.
 */
package im.valmeno.ui.webview.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ui.webview.jsapi.ParamsModel;
import im.valmeno.ui.webview.model.LocationResult;

public class AMapLocationUtil {

    private AMapLocationClient client;
    /**
     * Option last built by initGeoOption for tracking. The one-off paths compare against it but
     * install their own default option without updating it.
     */
    private AMapLocationClientOption mOption;
    private Context context;
    /**
     * Listener currently registered on the client, kept so the next start can unregister it.
     */
    private AMapLocationListener locationListener;

    public AMapLocationUtil(Context context) {
        this.context = context;
    }

    /**
     * Base option for all paths: high accuracy with GPS first, a 30-second HTTP timeout, sensors,
     * wifi scan and cache on, and mock locations refused.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption defaultOption = new AMapLocationClientOption();
        defaultOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        defaultOption.setGpsFirst(true);
        defaultOption.setHttpTimeOut(30000);
        defaultOption.setOnceLocationLatest(false);

        // setLocationProtocol is static, so the HTTPS choice is set on the option class as a
        // whole, not on this instance.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        //  设置是否开启传感器
        defaultOption.setSensorEnable(true);
        //设置是否开启wifi扫描
        defaultOption.setWifiScan(true);
        //设置是否开启定位缓存机制
        defaultOption.setLocationCacheEnable(true);

        defaultOption.setMockEnable(false);
        return defaultOption;
    }

    @NonNull
    private AMapLocationListener getaMapLocationListener(ParamsModel paramsModel, boolean isStop) {
        return new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        final LocationResult result = new LocationResult();
                        result.latitude = aMapLocation.getLatitude();
                        result.longitude = aMapLocation.getLongitude();
                        // formatAddr defaults to true; when it is false the result gets no
                        // address.
                        if (paramsModel.getBoolean("formatAddr", true)) {
                            result.addr = aMapLocation.getAddress();
                        }
                        result.precision = aMapLocation.getAccuracy();
                        result.type = "gcj02";
                        paramsModel.onSuccess(result);

                        LogUtils.logDebug("location:" + result.latitude + " longitude:" + result.longitude + " Altitude: " + aMapLocation.getAltitude());
                    } else {
                        // The failure message joins the error code and error info; the location
                        // detail goes as the second argument.
                        paramsModel.onFail("errCode:" + aMapLocation.getErrorCode()+aMapLocation.getErrorInfo(),aMapLocation.getLocationDetail());
                    }
                } else {
                    paramsModel.onFail("location is null", "location is nul");
                }
                if (isStop) {
                    if (client != null) {
                        client.stopLocation();
                    }
                }
            }
        };
    }

    /**
     * Stops any running client, refreshes mOption, creates the client if needed and applies the
     * option. Callers then attach a listener and start it.
     */
    private void initGeoClient(ParamsModel paramsModel) {
        if (client != null) {
            client.stopLocation();
        }
        initGeoOption(paramsModel);
        if (client == null) {
            client = new AMapLocationClient(context);
        }
        client.setLocationOption(mOption);
    }

    /**
     * Example: an interval of 0 or 500 is raised to 1000 ms, and 5000 stays 5000. With a null
     * paramsModel the interval is 1000 ms and addresses are requested.
     */
    private void initGeoOption(ParamsModel paramsModel) {
        boolean isFormatAddr = true;
        long interval = 0;
        if (paramsModel != null) {
            isFormatAddr = paramsModel.getBoolean("formatAddr", true);
            interval = paramsModel.getLong("interval");
        }
        if (interval < 1000) {
            interval = 1000;
        }
        // A cached option with a different interval or address flag is discarded and rebuilt from
        // the defaults; otherwise it is reused, and the same values are set on it again.
        if (mOption != null && (mOption.getInterval() != interval || mOption.isNeedAddress() != isFormatAddr)) {
            mOption = null;
        }
        if (mOption == null) {
            mOption = getDefaultOption();
        }
        //设置是否解析地址信息
        mOption.setNeedAddress(isFormatAddr);
        //设置定位的时间间隔，单位：毫秒，最小值：1000
        mOption.setInterval(interval);
    }

    /**
     * One-off request. If the client is running with the same address setting and has a last known
     * fix (with a non-empty address when one is wanted), that fix is returned at once. Otherwise
     * the client is stopped and restarted with a default option and a listener that stops it.
     */
    public void getLocationInfo(ParamsModel paramsModel) {
        AMapLocationListener aMapLocationListener = getaMapLocationListener(paramsModel, true);
        boolean isFormatAddr = paramsModel.getBoolean("formatAddr", true);
        if (client != null) {
            if (mOption != null && mOption.isNeedAddress() == isFormatAddr && client.isStarted()) {
                AMapLocation aMapLocation = client.getLastKnownLocation();
                if (aMapLocation != null && (!isFormatAddr || !TextUtils.isEmpty(aMapLocation.getAddress()))) {
                    aMapLocationListener.onLocationChanged(aMapLocation);
                    return;
                } else {
                    client.stopLocation();
                }
            }
        } else {
            client = new AMapLocationClient(context);
        }
        // The fresh request uses the default option plus the address flag, so no interval from
        // mOption carries over.
        AMapLocationClientOption defaultOption = getDefaultOption();
        defaultOption.setNeedAddress(isFormatAddr);
        client.setLocationOption(defaultOption);
        if (locationListener != null) {
            client.unRegisterLocationListener(locationListener);
        }
        locationListener = aMapLocationListener;
        client.setLocationListener(locationListener);
        client.startLocation();

    }

    /**
     * Releases the SDK client; the client and listener fields stay set.
     */
    public void onDestroy() {
        if (client != null) {
            client.onDestroy();
        }
        LogUtils.logDebug("onDestroy");
    }

    /**
     * Continuous tracking: the listener never stops the client, so results keep arriving at each
     * interval until stopGeoLocation.
     */
    public void startGeoLocation(ParamsModel paramsModel) {
        initGeoClient(paramsModel);
        if (locationListener != null) {
            client.unRegisterLocationListener(locationListener);
        }
        locationListener = getaMapLocationListener(paramsModel, false);
        client.setLocationListener(locationListener);
        client.startLocation();
    }

    /**
     * Halts the client and unregisters the current listener, keeping the client object for reuse.
     */
    public void stopGeoLocation(ParamsModel paramsModel) {
        if (client != null) {
            client.stopLocation();
            if (locationListener != null) {
                client.unRegisterLocationListener(locationListener);
                locationListener = null;
            }
        }
        LogUtils.logDebug("stopLocation");
    }

    @NonNull
    private AMapLocationListener getaMapLocationListener(SimpleCallback<LocationResult> callBack) {
        return new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        final LocationResult result = new LocationResult();
                        result.latitude = aMapLocation.getLatitude();
                        result.longitude = aMapLocation.getLongitude();
                        result.addr = aMapLocation.getAddress();
                        result.precision = aMapLocation.getAccuracy();
                        result.type = "gcj02";
                        callBack.onSuccess(result);

                    } else {
                        callBack.onFailure(new Exception(aMapLocation.getLocationDetail()));
                    }
                } else {
                    callBack.onFailure(new Exception("location is null"));
                }
            }
        };
    }

    /**
     * Same as the ParamsModel tracking path, with null parameters, so the interval is 1000 ms and
     * addresses are requested.
     */
    public void startGeoLocation(SimpleCallback<LocationResult> callBack) {
        initGeoClient(null);
        if (locationListener != null) {
            client.unRegisterLocationListener(locationListener);
        }
        locationListener = getaMapLocationListener(callBack);
        client.setLocationListener(locationListener);
        client.startLocation();
    }

    public void getLocationInfo(SimpleCallback<LocationResult> callBack) {
        AMapLocationListener aMapLocationListener = getaMapLocationListener(callBack);
        if (client != null) {
            // A cached fix is reused only if the tracking option requests addresses and the fix
            // has a non-empty address.
            if (mOption != null && mOption.isNeedAddress() && client.isStarted()) {
                AMapLocation aMapLocation = client.getLastKnownLocation();
                if (aMapLocation != null && !TextUtils.isEmpty(aMapLocation.getAddress())) {
                    aMapLocationListener.onLocationChanged(aMapLocation);
                    return;
                } else {
                    client.stopLocation();
                }
            }
        } else {
            client = new AMapLocationClient(context);
        }
        AMapLocationClientOption defaultOption = getDefaultOption();
        defaultOption.setNeedAddress(true);
        // Once-location options ask the SDK for a single fix, because this listener does not stop
        // the client itself.
        defaultOption.setOnceLocation(true);
        defaultOption.setOnceLocationLatest(true);
        client.setLocationOption(defaultOption);
        if (locationListener != null) {
            client.unRegisterLocationListener(locationListener);
        }
        locationListener = aMapLocationListener;
        client.setLocationListener(locationListener);
        client.startLocation();

    }
}
