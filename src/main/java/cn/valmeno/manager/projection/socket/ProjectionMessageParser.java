/*
 * Turns one text frame from the box into a typed reply and posts it on the given EventBus. The
 * JSON is read twice: first as BaseProjectionSO only to learn its path, then, for a listed path,
 * again as that path's reply class. That second object is wrapped in the matching event, posted,
 * and then returned. Text that Gson rejects gives null, and a reply with no path or an unlisted
 * path is returned as first read and posts nothing.
 */
package cn.valmeno.manager.projection.socket;

import cn.valmeno.manager.projection.event.socket.ProjectionClientStatusEvent;
import cn.valmeno.manager.projection.event.socket.ProjectionInfoEvent;
import cn.valmeno.manager.projection.event.socket.ProjectionInfoSetEvent;
import cn.valmeno.manager.projection.event.socket.ProjectionNearWifisEvent;
import cn.valmeno.manager.projection.event.socket.ProjectionOTAUpdateEvent;
import cn.valmeno.manager.projection.event.socket.ProjectionRemoveWifiEvent;
import cn.valmeno.manager.projection.event.socket.ProjectionUpdateVersionEvent;
import cn.valmeno.manager.projection.event.socket.ProjectionWifiSetEvent;
import cn.valmeno.manager.projection.model.socket.BaseProjectionSO;
import cn.valmeno.manager.projection.model.socket.receive.ClientStatusSO;
import cn.valmeno.manager.projection.model.socket.receive.ProjectionInfoSO;
import cn.valmeno.manager.projection.model.socket.receive.ProjectionVersionUpdateSO;
import cn.valmeno.manager.projection.model.socket.receive.ProjectionWifiSettingSO;
import cn.valmeno.manager.projection.model.socket.receive.RemoveWifiSO;
import cn.valmeno.manager.projection.model.socket.receive.SetInfoSO;
import cn.valmeno.manager.projection.model.socket.receive.WifiListSO;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.greenrobot.eventbus.EventBus;

/**
 * Reads a message the box pushes on its socket: a JSON reply that names, in path, the box
 * endpoint it answers. The reply is posted on the bus as that endpoint's event.
 */
public class ProjectionMessageParser {
    /**
     * One static instance serves every call, so parse needs no parser object and keeps no state
     * between calls.
     */
    private static final Gson GSON = new Gson();

    /**
     * The reply as the class of its endpoint, after its event is posted; a reply of another
     * endpoint comes back as a BaseProjectionSO and posts nothing. Null for text that is not a
     * JSON object.
     */
    public static BaseProjectionSO parse(String text, EventBus bus) {
        BaseProjectionSO so;
        try {
            // This first read fills only what BaseProjectionSO declares; Gson skips the object's
            // other fields, which the second read picks up.
            so = GSON.fromJson(text, BaseProjectionSO.class);
        } catch (JsonParseException e) {
            // Malformed JSON surfaces as a JsonParseException subclass, so every syntax error ends
            // here as null and nothing is posted.
            return null;
        }
        // Without a path there is nothing to dispatch on; the base object still goes back so the
        // caller can see what was read.
        if (so == null || so.path == null) {
            return so;
        }
        // String switch compares with equals, so the path must match exactly: "/projection/info/"
        // with a trailing slash falls to default and posts nothing.
        switch (so.path) {
            case "/projection/info":
                ProjectionInfoSO info = GSON.fromJson(text, ProjectionInfoSO.class);
                // The event is posted before the reply is returned, so bus subscribers may see it
                // before the caller does.
                bus.post(new ProjectionInfoEvent(info));
                return info;
            case "/projection/status/client":
                ClientStatusSO clientStatus = GSON.fromJson(text, ClientStatusSO.class);
                bus.post(new ProjectionClientStatusEvent(clientStatus));
                return clientStatus;
            case "/projection/info/set":
                SetInfoSO setInfo = GSON.fromJson(text, SetInfoSO.class);
                bus.post(new ProjectionInfoSetEvent(setInfo));
                return setInfo;
            case "/projection/near/wifis":
                WifiListSO wifiList = GSON.fromJson(text, WifiListSO.class);
                bus.post(new ProjectionNearWifisEvent(wifiList));
                return wifiList;
            case "/projection/wifi/set":
                ProjectionWifiSettingSO wifiSetting = GSON.fromJson(text, ProjectionWifiSettingSO.class);
                bus.post(new ProjectionWifiSetEvent(wifiSetting));
                return wifiSetting;
            case "/projection/wifi/remove":
                RemoveWifiSO removeWifi = GSON.fromJson(text, RemoveWifiSO.class);
                bus.post(new ProjectionRemoveWifiEvent(removeWifi));
                return removeWifi;
            case "/projection/version/update":
                ProjectionVersionUpdateSO versionUpdate = GSON.fromJson(text, ProjectionVersionUpdateSO.class);
                bus.post(new ProjectionUpdateVersionEvent(versionUpdate));
                return versionUpdate;
            // An OTA reply reads into the same class as a version update; only the event type
            // tells subscribers which endpoint answered.
            case "/projection/ota/update":
                ProjectionVersionUpdateSO otaUpdate = GSON.fromJson(text, ProjectionVersionUpdateSO.class);
                bus.post(new ProjectionOTAUpdateEvent(otaUpdate));
                return otaUpdate;
            default:
                return so;
        }
    }
}
