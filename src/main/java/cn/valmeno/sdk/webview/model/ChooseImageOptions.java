/*
 * Mutable configuration for opening the picker: a count limit, multi-select and enabled flags, the
 * allowed quality and source lists, and the activity that launches the picker.
 */
package cn.valmeno.sdk.webview.model;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>
 *    打开选择图片插件的配置类
 * <p/>
 */
public class ChooseImageOptions {

    public int maxCount = 1;
    public boolean multiSelect;
    public boolean enabled = true;
    /**
     * Arrays.asList returns fixed-size lists, so adding to or removing from these defaults throws
     * UnsupportedOperationException.
     */
    public List<String> qualityOptions = Arrays.asList("original", "compressed");
    public List<String> sourceOptions = Arrays.asList("album", "camera", "file");
    public Activity activity;

    /**
     * Leaves multiSelect false, enabled true and activity null; passing null lists replaces the
     * defaults with null.
     */
    public ChooseImageOptions(int maxCount, ArrayList<String> qualityOptions, ArrayList<String> sourceOptions) {
        this.maxCount = maxCount;
        this.qualityOptions = qualityOptions;
        this.sourceOptions = sourceOptions;
    }

    public ChooseImageOptions() {
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

}
