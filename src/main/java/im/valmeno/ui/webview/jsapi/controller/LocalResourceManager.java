/*
 * Keeps one process-wide table from generated resource ids to local file paths so web pages can
 * refer to files by id. It also creates per-purpose scratch directories under the app's external
 * files directory.
 */
package im.valmeno.ui.webview.jsapi.controller;

import android.content.Context;

import androidx.annotation.NonNull;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.HashUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class LocalResourceManager {
    private Context context;
    private static LocalResourceManager instance;
    private Map<String, String> qtLocalResource = new HashMap<>();
    public final String LOCAL_RESOURCE_SCHEME;

    private LocalResourceManager(Context context) {
        // Holding only the application context lets the singleton outlive the activity that
        // created it.
        this.context = context.getApplicationContext();
        LOCAL_RESOURCE_SCHEME = AppHelper.getAppConfig(this.context).scheme + "://resourceid/";
    }

    public static LocalResourceManager getInstance(Context context) {
        // The first caller's context decides the scheme; later contexts are ignored.
        if (null == instance) {
            instance = new LocalResourceManager(context);
        }
        return instance;
    }

    /**
     * @return resource id
     */
    public String add(String path) {
        if (null == qtLocalResource) {
            qtLocalResource = new HashMap<>();
        }
        // The id is the configured scheme, "://resourceid/" and the path's hash, so the same path
        // always gives the same id and re-adding overwrites the same entry.
        String localResource = LOCAL_RESOURCE_SCHEME + HashUtils.hash(path);
        qtLocalResource.put(localResource, path);
        return localResource;
    }

    public String getFileByQtLocalResource(String localId) {
        if (qtLocalResource != null) {
            // Unknown ids return null, not an empty string.
            return qtLocalResource.get(localId);
        } else {
            return "";
        }
    }

    @NonNull
    public String getTempDir(String where) {
        String target = context.getExternalFilesDir(null) + File.separator + "web" + File.separator + "valmeno" + File.separator + where + File.separator;
        File dirFile = new File(target);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return target;
    }

    public String put(String key, String value) {
        if (qtLocalResource == null) {
            qtLocalResource = new HashMap<>();
        }
        // Returns the path previously stored under the key, or null.
        return qtLocalResource.put(key, value);
    }
}
