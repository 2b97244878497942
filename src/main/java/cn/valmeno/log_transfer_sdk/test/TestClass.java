/*
 * Sets up the SDK in order: init QtLogSDK with a server address, bind a device, and route the
 * SDK's own log lines to Logcat at error level. It then takes the LogService, queues one FILE
 * upload, attaches a state listener and calls start().
 */
package cn.valmeno.log_transfer_sdk.test;

import android.content.Context;
import android.util.Log;

import cn.valmeno.log_transfer_api.api.LogService;
import cn.valmeno.log_transfer_api.api.LogType;
import cn.valmeno.log_transfer_api.api.OnLogStateChangeListener;
import cn.valmeno.log_transfer_sdk.QtLogSDK;
import cn.valmeno.log_transfer_sdk.listener.OnSDKPrintLogListener;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TestClass {

    private static final String TAG = "TestClass";

    /**
     * Empty entry point; the sample runs only through test1, which needs an Android Context.
     */
    public static void main(String[] args) {
    }

    public static void test1(Context context) {
        QtLogSDK.INSTANCE.init(context, "http://logs.example:9991");
        QtLogSDK.INSTANCE.bindQtBoxDevice("wifi-aaaa", "deviceId");
        QtLogSDK.INSTANCE.setOnSDKPrintLogListener(new OnSDKPrintLogListener() {
            @Override
            public void log(String message) {
                Log.e(TAG, message);
            }
        });
        LogService logService = QtLogSDK.INSTANCE.getLogService();
        // Upload parameters for the FILE item. addUploadItem gets null for its extras argument,
        // which the listener callbacks below declare @Nullable.
        Map<String, String> param = new HashMap<>();
        param.put("device_id", "1236178236");
        param.put("date", "20190902");
        param.put("log_path", "/sdcard/Example/log/projection13.logx");
        param.put("project_name", "qtbox");
        logService.addUploadItem(LogType.FILE, param, null);
        logService.setLogStateListener(new OnLogStateChangeListener() {
            @Override
            public void onUploadFailed(@NotNull LogType type, @NotNull Map<String, ?> params, @Nullable Map<String, ?> extras, @NotNull Throwable e) {
                Log.e(TAG, "上传失败");
                // Prints the cause's stack trace after logging the failure message.
                e.printStackTrace();
            }

            @Override
            public void onUploadSuccess(@NotNull LogType type, @NotNull Map<String, ?> params, @Nullable Map<String, ?> extras) {
                Log.e(TAG, "上传成功");
            }
        });
        // Called last, after the item is queued and the listener is set.
        logService.start();

    }

}
