/*
 * Provides the device type string and a persistent device id. Building the singleton also
 * initialises DensityUtils and picks "apad" on a pad, "android" otherwise. The id lives in the
 * multi-process "device_info" preferences under "uuid". DeviceIdProvider reads it once, creates
 * and stores it when absent, and caches it in memory. Creation is guarded by an in-process monitor
 * on idFile and a FileLocker lock, so processes starting together agree on one id. getDeviceId and
 * getDatabaseKey return the same value as getDeviceId2.
 */
package im.valmeno.common.config;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.valmeno.multiprocesssp.lib.MultiProcessSharedPreferences;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.DeviceUtils;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.filelock.FileLocker;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class DeviceInfo {
    private static DeviceInfo instance;
    public String deviceType;
    private DeviceIdProvider deviceIdProvider;
    private DeviceInfo(Context context) {
        DensityUtils.init(context);
        DensityUtils.setup(context);

        deviceType = "android";
        if (DeviceUtils.isPad(context)) {
            deviceType = "apad";
        }
        deviceIdProvider = new DeviceIdProvider(context);
    }

    public static DeviceInfo getInstance(final Context context) {
        if (DeviceInfo.instance == null) {
            DeviceInfo.instance = new DeviceInfo(context);
        }
        return DeviceInfo.instance;
    }

    /**
     * 获取设备类型
     */
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * 设备id，首次调用时生成并保存
     *
     * @return uuid
     */
    public String getDeviceId2() {
        return deviceIdProvider.getId();
    }

    public String getDeviceId() {
        return getDeviceId2();
    }

    /**
     * The seed of the local database key: the device id, made once per installation.
     */
    public String getDatabaseKey() {
        return getDeviceId2();
    }


    public int counter;

    public static class DeviceIdProvider {
        final Context context;
        File idFile;
        /**
         * In-memory cache, empty until the first getId. It is volatile, so a value written under
         * the locks is visible to other threads.
         */
        private volatile String deviceId;

        public DeviceIdProvider(final Context context) {
            this.context = context;
            idFile = FileLocker.getLockFile(context, "deviceId");
        }

        //加载或创建设备ID
        private String loadOrCreateId() {
            // Two locks are taken: synchronized on idFile orders threads in this process, and
            // lock2 on the file orders processes. The preferences are read only after both are
            // held, so an id stored by another process is reused rather than replaced.
            synchronized (idFile) {
                FileLocker fileLocker = new FileLocker(idFile);
                fileLocker.lock2();
                SharedPreferences.Editor editor;
                //判断uuid是否是空的，如果是空的生成一个uuid
                SharedPreferences prefs;
                prefs = MultiProcessSharedPreferences.getSharedPreferences(context, "device_info",  Context.MODE_PRIVATE);
                deviceId = prefs.getString("uuid", "");

                // Both an unset value and "0" count as missing.
                if (deviceId.equals("") || deviceId.equals("0")) {
                    LogUtils.logDebug("Device ID does not exist.");
                    final String s = generateId(context);

                    LogUtils.logDebug("Device UUID=" + s);
                    deviceId = s;
                    editor = prefs.edit();
                    // commit writes synchronously before the file lock is released, so a process
                    // waiting on the lock then reads the stored id.
                    editor.putString("uuid", deviceId).commit();
                    LogUtils.logDebug("myapplication uuid=" + deviceId);
                    LogUtils.logDebug("request Permission.READ_PHONE_STATE end");
                }
                fileLocker.unlock();
                return deviceId;
            }
        }


        /**
         * Once deviceId is filled, later calls return the cache without touching the file or
         * preferences. loadOrCreateId assigns the field itself, so its return value is not needed
         * here.
         */
        public synchronized String getId() {
            if (TextUtils.isEmpty(deviceId)) {
                LogUtils.logDebug("deviceId not is init.");
                loadOrCreateId();
            }
            return deviceId;
        }

        /**
         * The id is the hash of the IMEI text, a random UUID and the app code joined together. The
         * IMEI is "" without READ_PHONE_STATE or on any error. For example, with no permission,
         * UUID "u" and phone code 0, the input is "u0". The random UUID makes every call
         * different, so the id stays stable only because it is stored.
         */
        @NonNull
        private String generateId(Context context) {
            //获取IMEI码
            TelephonyManager telephonyManager;
            String imeiDeviceId = "";
            try {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    throw new IOException("not has permission.READ_PHONE_STATE");
                }
                telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                //noinspection deprecation
                imeiDeviceId = telephonyManager.getDeviceId();
            } catch (Exception e) {
                LogUtils.logVerbose("no has permission.READ_PHONE_STATE");
                imeiDeviceId = "";
            }

            //获取UUID码
            final String uuid = UUID.randomUUID().toString();
            int appCode = 0;
            try {
                //获取App code
                appCode = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("APP_CODE", 0);
                //如果是PAD，appCode 改为 3
                if (DeviceUtils.isPad(context)) {
                    appCode = 3;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                //如果是PAD，appCode 改为 3
                if (DeviceUtils.isPad(context)) {
                    appCode = 3;
                }
            }
            //返回设备ID
            return HashUtils.hash(imeiDeviceId + uuid + appCode);
        }
    }

}
