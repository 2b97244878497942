/*
 * Gson model whose filter map is filled from the JSON key filter; it stays null when that key is
 * absent.
 */
package im.valmeno.common.config;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * 过滤配置
 */
public class FilterConfig {
    @SerializedName("filter")
    private Map<String, String> filter;

    public Map<String, String> getFilter() {
        return filter;
    }
}
