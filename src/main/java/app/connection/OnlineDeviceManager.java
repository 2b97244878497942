/*
 * Keeps the current online clients in a map keyed by OS name and posts an OnLineDeviceChangeEvent
 * listing their OS names after every add, remove or clear. The mac, windows and web keys exclude
 * each other: adding any of them first removes all three, so at most one such entry exists at a
 * time. The map is a HashMap, so the posted list follows hash order, not insertion order.
 */
package app.connection;

import im.valmeno.common.AppEventBus;
import im.valmeno.common.event.OnLineDeviceChangeEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.pluto.core.SystemState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

class OnlineDeviceManager {
    Map<String, SystemState> clients = new HashMap<>();
    private LanderContainer lander;

    public OnlineDeviceManager(LanderContainer lander) {
        this.lander = lander;
    }

    private AppEventBus getEventBus() {
        // With a null lander there is no bus and notifications are skipped.
        return lander != null ? lander.getBus() : null;
    }

    private void notifyDeviceChange() {
        List<SystemState> systemStates = getClients();
        List<String> temp = new ArrayList<>();
        for (int i = 0, j = systemStates.size(); i < j; i++) {
            temp.add(systemStates.get(i).osName);
        }

        EventBus bus = getEventBus();
        if (bus != null) {
            bus.post(new OnLineDeviceChangeEvent(temp));
        }
    }

    public SystemState addClient(String key, SystemState systemState) {
        removePlatformClients(key);
        // Returns the previous entry for the same key, or null.
        SystemState result = clients.put(key, systemState);
        notifyDeviceChange();
        return result;
    }

    public List<SystemState> getClients() {
        // Returns a copy, so callers can change it without touching the map.
        return new ArrayList<>(clients.values());
    }

    private void removePlatformClients(String key) {
        // The key must not be null. For example, with the map {mac, android}, addClient("web")
        // removes mac and then puts web, giving {android, web}. Adding "android" leaves the other
        // keys untouched.
        if (key.equals("mac") || key.equals("windows") || key.equals("web")) {
            Iterator<Map.Entry<String, SystemState>> it = clients.entrySet().iterator();
            while (it.hasNext()) {
                String k = it.next().getKey();
                if (k.equals("mac") || k.equals("windows") || k.equals("web")) {
                    it.remove();
                }
            }
        }
    }

    public SystemState removeClient(Object key) {
        // Notifies even when the key was not present.
        SystemState result = clients.remove(key);
        notifyDeviceChange();
        return result;
    }

    public void clearClients() {
        clients.clear();
        notifyDeviceChange();
    }

}
