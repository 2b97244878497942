/*
 * Holds app and OTA version info. A new instance reports version 1.0.0, code 100, empty URLs and
 * OTA code "0" until its fields are set.
 */
package cn.valmeno.ui.projection.model;

public class ProjectionVersionDto {
    /**
     * 版本名称
     */
    public String versionName = "1.0.0";
    /**
     * 版本号
     */
    public int versionCode = 100;
    /**
     * 地址
     */
    public String versionUrl = "";

    /**
     * ota版本号
     */
    public String otaCode = "0";
    /**
     * ota地址
     */
    public String otaUrl = "";
}
