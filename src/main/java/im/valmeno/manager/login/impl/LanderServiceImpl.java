/*
 * Keeps one Lander per id in a concurrent map. addLander registers a lander, getLander looks one
 * up and removeLander unregisters it. buildLander either reconfigures the live lander for a
 * builder's id or asks the builder to create a new one. Only buildLander is synchronized; the
 * other methods rely on the map's own thread safety.
 */
package im.valmeno.manager.login.impl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.lander.Lander;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.sdk.lander.LanderService;

import java.util.concurrent.ConcurrentHashMap;

@Route(path = "/lander/service")
public class LanderServiceImpl implements LanderService {

    /**
     * Keyed by Lander.getId(); a second lander added under the same id replaces the first.
     */
    private ConcurrentHashMap<String, Lander> landers = new ConcurrentHashMap<>();

    @Override
    public void addLander(Lander lander) throws Exception {
        String token = lander.getId();
        LogUtils.logError("addLander token=" + token + "--" + lander.hashCode());
        for (String key : landers.keySet()) {
            LogUtils.logError("oldLander =" + landers.get(key).hashCode());
        }

        // An empty or null id is rejected with an exception, after the logging above has already
        // run.
        if (TextUtils.isEmpty(token) || lander == null) {
            throw new Exception("token is null or lander is null");
        }
        landers.put(token, lander);
    }

    @Override
    public synchronized Lander buildLander(LanderService.LanderBuilder builder) {
        if (landers.containsKey(builder.getId())) {
            Lander lander = landers.get(builder.getId());
            // A destroyed lander is dropped so the builder creates a fresh one; that new lander is
            // not put in the map here.
            if(lander.isDestroyed()) {
                landers.remove(builder.getId(), lander);
                return builder.create(builder.getId());
            }
            return builder.configure(lander);
        }
        return builder.create(builder.getId());
    }

    @Override
    public Lander getLander(String token) {
        return landers.get(token);
    }

    @Override
    public void removeLander(Lander lander) {
        // The two-argument remove drops the entry only while it still maps to this exact instance,
        // so a newer lander under the same id stays.
        landers.remove(lander.getId(), lander);
    }

    @Override
    public void init(Context context) {

    }
}
