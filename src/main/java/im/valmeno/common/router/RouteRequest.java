/*
 * Reads route parameters on the receiving side, trying intent extras, then a facade object passed
 * by RouteBuilder.putFacade, then the intent's Uri query. Functions resolve from a local cache,
 * from AppHelper.functions via a key in extras, or by forwarding calls to the facade; entries
 * taken from AppHelper are removed there and kept in this request.
 */
package im.valmeno.common.router;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.utils.ReflectUtils;
import im.valmeno.common.utils.thread.FunctionHelper;
import im.valmeno.common.utils.thread.function.FunctionException;
import im.valmeno.common.utils.thread.function.VarargsFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Set bundle extra and router function.
 */
public class RouteRequest {

    Map<String, VarargsFunction> functions = new HashMap<>();

    Bundle extras;
    Uri uri;


    public RouteRequest(Intent intent) {
        // Never null afterwards, so lookups need no checks.
        this.extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        this.uri = intent.getData();
    }

    public Bundle getExtras() {
        return this.extras;
    }

    public String getString(String key) {
        // actionRunner is read directly, so the facade is consulted only after getActionRunner or
        // getFunction has built it; the Uri query is the last resort.
        String ds = extras.getString(key);
        if (ds == null) {
            ActivityStackManager runner = this.actionRunner;
            if (runner != null) {
                ds = ReflectUtils.getString(runner, key);
            }
        }

        if (ds == null && uri != null) {
            ds = uri.getQueryParameter(key);
        }
        return ds;

    }

    public List<String> getStringList(String key) {
        List<String> ds = extras.getStringArrayList(key);
        // An empty list falls through to the facade, but the Uri is tried only on null, so an
        // empty list with no facade built is returned as is.
        if (ds == null || ds.isEmpty()) {
            ActivityStackManager runner = this.actionRunner;
            if (runner != null) {
                ds = ReflectUtils.getList(runner, key);
            }
        }
        if (ds == null && uri != null) {
            ds = uri.getQueryParameters(key);
        }
        return ds;
    }

    public void putString(String key, String val) {
        extras.putString(key, val);
    }

    public VarargsFunction getFunction(String name) {
        synchronized (functions) {
            VarargsFunction function = null;
            if (functions.containsKey(name)) {
                return functions.get(name);
            }
            // The extras value is the key RouteBuilder.withFunction stored; removing it means
            // another request for the same intent no longer finds the function there.
            if(!TextUtils.isEmpty(this.extras.getString(name))){
                function = AppHelper.functions.remove(this.getString(name));
            }
            if (function == null) {
                // This consumes any cached "facade"; with none it yields a FacadeRunner, which
                // counts as no runner, so the lookup throws.
                ActivityStackManager runner = getActionRunner();
                if (runner != null && !(runner instanceof FacadeRunner)) {
                    function = new VarargsFunction() {
                        @Override
                        public void invoke(Object[] args) {
                            // Forwards name and arguments to the facade at each invocation.
                            runner.run(name, args);
                        }
                    };
                } else {
                    throw new RuntimeException(new FunctionException("Not found function:" + name));
                }
            }
            functions.put(name, function);
            return function;
        }
    }

    ActivityStackManager actionRunner;

    /**
     * Use getFunction().
     * If not found function, it will find ActivityStackManager to run method.
     * Please use function.
     *
     * @return Action runner.
     */
    @Deprecated
    public ActivityStackManager getActionRunner() {

        synchronized (AppHelper.objectCache) {
            if (actionRunner == null) {
                // When no facade is cached under the key, FacadeRunner is used below.
                Object facade = AppHelper.objectCache.remove(getString("facade"));
                if (facade != null) {
                    if (facade instanceof ActivityStackManager) {
                        actionRunner = (ActivityStackManager) facade;
                    } else {
                        // Other objects are wrapped so run calls their method by name through
                        // FunctionHelper, with FunctionException rethrown unchecked.
                        actionRunner = new ActivityStackManager() {
                            @Override
                            public void run(String name, Object... args) {
                                try {
                                    FunctionHelper.call(facade, name, args);
                                } catch (FunctionException e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        };
                    }
                } else {
                    // Stored even without a facade, so later calls skip the cache; getFunction
                    // refuses this runner.
                    actionRunner = new FacadeRunner();
                }
            }
        }
        return actionRunner;
    }

    /**
     * Run function by RouteRequest.
     */
    @Deprecated
    class FacadeRunner extends ActivityStackManager {

        @Override
        public void run(String name, Object... args) {
            // Only functions cached or keyed in extras can run this way, since getFunction throws
            // rather than fall back to a FacadeRunner.
            getFunction(name).invoke(args);
        }
    }

    /**
     * getString, under the name the chat code calls it by.
     */
    public String getParam(String key) {
        return getString(key);
    }
}
