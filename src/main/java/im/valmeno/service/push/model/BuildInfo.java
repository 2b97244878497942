/*
 * Snapshot of device build fields, taken once when the class loads, with a JSON string of the same
 * snapshot kept alongside it.
 */
package im.valmeno.service.push.model;

import android.os.Build;

import androidx.annotation.Keep;

import im.valmeno.common.utils.GsonUtils;

/**
 * BuildInfo
 */
@Keep
public class BuildInfo {
    public static final BuildInfo Instance = new BuildInfo();

    /**
     * Must stay below Instance: static fields initialize in textual order, so moving this line up
     * would serialize a null Instance.
     */
    public static final String string = GsonUtils.toJson(Instance);

    public String brand = Build.BRAND;
    public String manufacturer = Build.MANUFACTURER;
    public String product = Build.PRODUCT;
    public String cpuAbi = Build.CPU_ABI;
    public String device = Build.DEVICE;
    public String display = Build.DISPLAY;

    public String version_sdk = String.valueOf(Build.VERSION.SDK_INT);
    public String version_release = Build.VERSION.RELEASE;
}
