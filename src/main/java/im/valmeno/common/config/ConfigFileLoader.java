/*
 * Loads a named .properties file for the config classes. The static block reads a JSON list of
 * file names from white.json in the classpath assets. Names on that list are handed to
 * AesDecryptor. Other names are read from ConfigLoader's config directory when a file exists
 * there, else from assets through openConfigStream. Asset lookup goes first to the context's
 * AssetManager, then to the class loader's /assets/ resource. A load IOException is logged and
 * reported, and the Properties built so far is returned, possibly empty.
 */
package im.valmeno.common.config;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.AesDecryptor;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ma.MobileAnalysisService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

public class ConfigFileLoader {
    public static List<String> whiteList;
    static {
        try {
            // available() is taken as the whole resource length and read in one call; the text is
            // decoded as UTF-8.
            InputStream inputStream = ConfigFileLoader.class.getResourceAsStream("/assets/" + "white.json");
            final int size = inputStream.available();
            final byte[] bytes = new byte[size];
            inputStream.read(bytes);
            String result = new String(bytes, "utf8");
            // Parsed as a raw List of names; loadProperties checks names against it with contains.
            whiteList = GsonUtils.fromJson(result, List.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    Context context;
    private static ConfigFileLoader instance;

    /**
     * The constructor sets no context, so setContext must be called first for openConfigStream to
     * use the AssetManager.
     */
    public static ConfigFileLoader getInstance(){
        if (instance == null) {
            instance = new ConfigFileLoader();
        }
        return instance;
    }

    /**
     * For example, if the list holds "config.properties", AppConfig's settings come from the
     * decrypted file rather than plain assets.
     */
    public Properties loadProperties(final String fileName) {
        LogUtils.logInfo("loadConfigsProperties-"+whiteList.size());
        if (whiteList.contains(fileName)) {
            return AesDecryptor.loadDecryptedProperties(AppHelper.app, fileName);
        }
        final Properties properties = new Properties();
        InputStream inputStream = null;
        File file;
        try {
            Log.i("ConfigsFileLoader", "Load configs file.");
            // A file in the config directory overrides the packaged asset of the same name.
            file = new File(ConfigLoader.getConfigDir() + File.separator + fileName);
            if (!file.exists()) {
                Log.i("ConfigsFileLoader", "Load configs assets.");
                inputStream = openConfigStream(fileName);
            } else {
                try {
                    inputStream = new FileInputStream(file);
                } catch (Exception e) {
                    Log.i("ConfigsFileLoader", "Not found debug config file.");
                    inputStream = openConfigStream(fileName);
                }
            }
            // Errors here reach the catch below; callers then see missing keys and fall back to
            // their getProperty defaults.
            properties.load(inputStream);
            Log.i("Configs", "Load configs end.");
        } catch (IOException e) {
            e.printStackTrace();
            // The analysis service is found through the router and given the exception.
            QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(e);
        } finally {
            // The stream is closed on every path, including after a failed load.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return properties;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the context is unset and the class loader finds no resource, or when both
     * lookups fail.
     */
    public InputStream openConfigStream(String fileName) {
        InputStream inputStream = null;
        if (context != null) {
            Log.i("ConfigsFileLoader", "Context not null,Open assets manager.");
            try {
                inputStream = context.getAssets().open(fileName);
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("ConfigsFileLoader", "Context is null,Class load assets.");
                inputStream = AppConfig.class.getResourceAsStream("/assets/" + fileName);
            }
        } else {
            Log.i("ConfigsFileLoader", "Context is null,Class load assets.");
            inputStream = AppConfig.class.getResourceAsStream("/assets/" + fileName);
        }
        return inputStream;
    }
}
