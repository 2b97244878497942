/*
 * Gets one Android location fix for a caller, trying GPS first and falling back to the network
 * provider. startGetLocation registers a location listener and a GPS status listener, plus a timer
 * that switches from GPS to network after 5 seconds or gives up. The first non-null fix goes to
 * onSuccess, and removeLocationListener then clears the listeners and the manager. Because the
 * manager is cleared, an instance serves one request.
 */
package im.valmeno.ui.webview.utils;

import android.content.Context;
import android.content.Intent;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import im.valmeno.ui.webview.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LocationUitl {

    Context context;
    LocalCallBack callBack;


    public interface LocalCallBack {
        void onSuccess(Location location);

        /**
         * Called with a message on each failure path: no enabled provider, no usable provider, or
         * no fix after the timer's retry.
         */
        void onFali(String errorMsg);
    }


    public LocationUitl(Context context, LocalCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        locationManager = (LocationManager) context.getSystemService(
                Context.LOCATION_SERVICE);
    }

    /**
     * 最小获取间隔时间
     */
    long minTime = 3000;
    /**
     * 最小移动间隔距离
     */
    float minDistance = 0;
    /**
     * Set on the first fix; the timer task reads it to decide whether to retry or fail.
     */
    Boolean isSuccess = false;
    LocationManager locationManager;
    /**
     * Provider currently requested. The timer reads it to choose between switching to network and
     * giving up.
     */
    String locationProvider ="";
    /**
     * 获取位置改变监听事件
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(Location location) {
            // The first non-null fix wins: it is delivered, then all listeners are removed, so
            // later fixes are not reported.
            if (callBack!=null && location != null) {
                callBack.onSuccess(location);
                isSuccess =true;
                removeLocationListener();
            }
        }
    };

    /**
     * 有信号的卫星
     */
    private List<GpsSatellite> numSatelliteList = new ArrayList<GpsSatellite>();
    boolean isSatel = true;//该接口方法调用频繁，当在某一点改变后，只做一次判断
    /**
     * 监听GPS状态，以查看有信号的卫星数量
     */
    private GpsStatus.Listener statusListener=new GpsStatus.Listener() {
        @Override
        public void onGpsStatusChanged(int event) {
            // Returns early once removeLocationListener has cleared the manager.
            if (null==locationManager){
                return;
            }
            GpsStatus gpsStatus=locationManager.getGpsStatus(null);
            updateGpsStatus(event,gpsStatus);
        }
    };





    /**
     * 获得卫星的数量
     * 通过GpsStatus对象，来查看当前有信号的卫星数量，然后再确定是否使用network
     * @param event 信息事件
     * @param status GPS状态
     */
    private void updateGpsStatus(int event, GpsStatus status) {

        // Only the first satellite-status event is checked, because isSatel is cleared at the end.
        if (isSatel&&event==GpsStatus.GPS_EVENT_SATELLITE_STATUS){
            int maxSatellites = status.getMaxSatellites();
            Iterator<GpsSatellite> iters = status.getSatellites().iterator();
            numSatelliteList.clear();
            int count = 0;
            // Counts satellites with a non-zero signal-to-noise ratio and stops after
            // maxSatellites + 1 of them.
            while (iters.hasNext() && count <= maxSatellites) {
                GpsSatellite s = iters.next();
                if (s.getSnr()!=0){
                    // Snr不为0 就是有信号就要记录下来
                    numSatelliteList.add(s);
                    count++;
                }
            }
            // 当有信号的卫星数小于4颗的时候则切换至网络定位
            if (null!=locationManager&&numSatelliteList.size()<4){
                locationProvider=LocationManager.NETWORK_PROVIDER;
                // Network updates are added alongside the GPS request, which stays registered.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, minTime, minDistance, locationListener);
            }
            isSatel=false;
        }
    }

    /**
     * Cleanup for every end state. It unregisters both listeners and nulls them along with the
     * provider and the manager, so the instance cannot be started again.
     */
    public void removeLocationListener(){
        if (null!=locationManager){
            locationManager.removeUpdates(locationListener);
            locationManager.removeGpsStatusListener(statusListener);
            locationListener=null;
            statusListener=null;
        }
        locationProvider=null;
        locationManager=null;
    }
    Timer timer;
    TimerTask task;

    public void startGetLocation(){

        // With neither GPS nor network enabled, the user sees a toast and the location settings
        // screen, and the caller gets onFali at once.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            Toast.makeText(context, context.getResources().getString(R.string.gps_is_not_open_please_open_location_service), Toast.LENGTH_SHORT).show();

            // 转到手机设置界面，用户设置GPS
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(intent);
            callBack.onFali("Could not locate, please open the location service");
            return;
        }

        // Only enabled providers are listed, and GPS is preferred over network.
        List<String> list = locationManager.getProviders(true);

        if (list.contains(LocationManager.GPS_PROVIDER)) {
            // 是否为GPS位置控制器
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (list.contains(LocationManager.NETWORK_PROVIDER)) {
            // 是否为网络位置控制器
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            callBack.onFali("No location available");
            return;
        }
        // The GPS status listener may add network updates once it sees fewer than 4 satellites
        // with signal.
        locationManager.addGpsStatusListener(statusListener);
        // 获取最新的定位信息

        /*
         * minTime[in] — 时间之间的通知，单位毫秒
         * minDistance[in] — 位置更新之间的距离通知在米
         */
        locationManager.requestLocationUpdates(locationProvider, minTime, minDistance, locationListener);

        // A java.util.Timer runs this task on its own thread, so the onFali calls made from it
        // arrive on that thread.
        timer = new Timer();
        task =new TimerTask() {
            @Override
            public void run() {
                // Trace: started on GPS with no fix, the 5 s tick switches to network. If there is
                // still no fix at 10 s, the provider is network, so the task cancels itself,
                // reports failure and cleans up. Starting on network, or after the satellite check
                // switched to it, fails at the first tick. After a success the task keeps firing
                // but does nothing.
                if(!isSuccess){
                    //重新切换通道请求定位
                    if(locationProvider.equals(LocationManager.GPS_PROVIDER)){
                        locationProvider=LocationManager.NETWORK_PROVIDER;
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, minTime, minDistance, locationListener);
                    }else{
                        this.cancel();
                        callBack.onFali("please check the location permissions and gps and net is open ");
                        removeLocationListener();
                    }

                }
            }
        };
        timer.schedule(task,5000,5000);
    }

}
