/*
 * Lazily created singleton that configures and starts the Nemo SDK from server settings read
 * through the platform's ValueProvider. It tracks whether init has run, so a second init first
 * shuts the SDK down.
 */
package im.valmeno.manager.video.conferencing;

import android.content.Context;
import android.text.TextUtils;

import com.ainemo.sdk.otf.NemoSDK;
import com.ainemo.sdk.otf.Settings;

import platform.PlatformRegistry;
import platform.api.ValueProvider;

import im.valmeno.manager.video.conferencing.model.XYServerCO;

public class NemoSdkInitializer {

    static NemoSdkInitializer instance;
    boolean initialized = false;

    private NemoSdkInitializer() {
    }

    public static synchronized NemoSdkInitializer getInstance() {
        if (instance == null) {
            instance = new NemoSdkInitializer();
        }
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Clears the flag and then shuts the SDK down; init calls this to restart an SDK that is
     * already initialised.
     */
    public void shutdown2() {
        initialized = false;
        NemoSDK sdk = NemoSDK.getInstance();
        sdk.shutdown();
    }

    /**
     * Falls back to XYServerCO.getDef() when no settings are stored or their enterpriseId is
     * empty. A private cloud address is set only when serverAddress is present, with ":" and the
     * port appended when a port is given; e.g. server s and port 443 give s:443.
     */
    public synchronized void init(Context ctx) {
        XYServerCO co = PlatformRegistry.get(ValueProvider.class).getValue("23", XYServerCO.class);
        if (co == null || TextUtils.isEmpty(co.enterpriseId)) {
            co = XYServerCO.getDef();
        }
        NemoSDK sdk = NemoSDK.getInstance();
        if (initialized) {
            shutdown2();
        }
        Settings settings = new Settings(co.enterpriseId);
        if (!TextUtils.isEmpty(co.serverAddress)) {
            String portPart = TextUtils.isEmpty(co.port) ? "" : (":" + co.port);
            settings.setPrivateCloudAddress(co.serverAddress + portPart);
        }
        settings.setEnableAudioPeakMeter(true);
        sdk.setSpeakerOnModeDefault(true);
        sdk.init(ctx, settings);
        initialized = true;
    }
}
