/*
 * Collects navigation parameters into a Bundle and hands them to ARouter, either navigating
 * directly or producing an Android Intent. Functions and other objects a Bundle cannot hold go
 * into AppHelper's shared maps, and only their string keys travel in extras for RouteRequest to
 * look up and remove.
 */
package im.valmeno.common.router;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.function.VarargsFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Generate a url for navigate
 * If a function can not be transferred by the postcard, set it to a hashmap.
 */
public class RouteBuilder {

    /**
     * Set only by the factories; a builder from a public constructor has none, so navigate,
     * toIntent and getUri need one made by of or from.
     */
    protected Postcard postcard;
    protected Activity activity;
    /**
     * -1 means unset; any other value is added to the intent's flags by toIntent.
     */
    protected int requestCode = -1;
    public Bundle extras = new Bundle();

    public static RouteBuilder of(Activity activity, String path) {
        // Unlike of(String), this passes through the String constructor, so the path's query
        // parameters are copied into extras.
        RouteBuilder router = new RouteBuilder(path);
        router.activity = activity;
        router.postcard = ARouter.getInstance().build(path);
        router.postcard.setUri(Uri.parse(path));
        return router;
    }

    public static RouteBuilder of(String url) {
        RouteBuilder pcb = new RouteBuilder();
        pcb.postcard = ARouter.getInstance().build(url);
        pcb.postcard.setUri(Uri.parse(url));
        return pcb;
    }


    public void navigate() {
        // Extras are attached at call time, so values put after of still travel; requestCode is
        // ignored here.
        postcard.with(extras).navigation();
    }

    @Override
    public String toString() {
        return extras.toString();
    }

    public RouteBuilder(String url) {
        appendQuery(url);
    }

    public RouteBuilder withFunction(String key, VarargsFunction function) {
        if (function != null) {
            // toString serves as the key, so a function with the same toString replaces the
            // earlier entry.
            String id = function.toString();
            AppHelper.functions.put(id, function);
            this.putString(key, id);
        }
        return this;
    }

    public RouteBuilder appendQuery(String url) {
        // Example: "/chat/room?id=7&id=8&n=a" puts id="7" and n="a" as strings, since a repeated
        // key yields its first value.
        Uri uri = Uri.parse(url);
        Set<String> keys = uri.getQueryParameterNames();
        if (keys != null) {
            for (String key : keys) {
                this.extras.putString(key, uri.getQueryParameter(key));
            }
        }
        return this;
    }

    public Intent toIntent() {
        return this.toIntent(postcard.getUri());
    }

    @UiThread
    public void navigateForResult(int requestCode) {
        postcard.with(extras);
        ARouter.getInstance().navigation(activity, postcard, requestCode, null);

    }

    /**
     * Puts the string form of the value; a null value is skipped.
     */
    public RouteBuilder putValue(String key, Object val) {
        // A null val leaves any earlier value for the key in place.
        putString(key, val != null ? val.toString() : null);
        return this;
    }

    public RouteBuilder putString(String key, String val) {
        if (val == null) {
            LogUtils.logInfo("key:" + key + ",val==null");
            return this;
        }
        this.extras.putString(key, val);
        return this;
    }

    public RouteBuilder putStringList(String key, List<String> vals) {
        ArrayList<String> list = new ArrayList<>();
        // A null list throws here; the copy gives Bundle the ArrayList it requires.
        list.addAll(vals);
        extras.putStringArrayList(key, list);
        return this;
    }

    /**
     * Use withFunction
     */
    @Deprecated
    public RouteBuilder putFunction(String key, VarargsFunction function) {
        withFunction(key, function);
        return this;
    }

    /**
     * Caches the object and passes its key as the "facade" extra.
     */
    public RouteBuilder putFacade(Object facade) {
        if (facade != null) {
            // A fresh random key per call keeps facades of different navigations apart.
            String id = UUID.randomUUID().toString();
            AppHelper.objectCache.put(id, facade);
            this.putString("facade", id);
        }
        return this;
    }

    public RouteBuilder setFlags(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }


    public Uri getUri() {
        return this.postcard.getUri();
    }

    @NonNull
    public Intent toIntent(Uri uri) {
        Intent intent;
        // Web urls are redirected: the intent's data becomes the /web/web route's Uri instead of
        // the url itself.
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            RouteBuilder helper = RouteBuilder.of(activity, "/web/web");
            helper.putString("url", uri.toString());
            Postcard postcard = helper.postcard;
            intent = new Intent(Intent.ACTION_VIEW, postcard.getUri());
        } else {
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        // Example: after setFlags(Intent.FLAG_ACTIVITY_NEW_TASK) that flag is added here.
        if(requestCode!=-1){
            intent.addFlags(requestCode);
        }
        intent.putExtras(extras);
        return intent;
    }

    public RouteBuilder withParams(RouteRequest routeRequest) {
        // Incoming values overwrite keys already set, while values put afterwards win.
        Bundle bundle = routeRequest.getExtras();
        this.extras.putAll(bundle);
        return this;
    }

    public RouteBuilder() {

    }

    /**
     * of(String) and putValue, under the names the chat code calls them by.
     */
    public static RouteBuilder create(String path) {
        return of(path);
    }

    public RouteBuilder with(String key, Object val) {
        return putValue(key, val);
    }

    /**
     * of, putValue (putStringList for a list), navigate and navigateForResult, under the names the
     * homepage code calls them by.
     */
    public static RouteBuilder from(Activity activity, String path) {
        return of(activity, path);
    }

    @SuppressWarnings("unchecked")
    public RouteBuilder withParam(String key, Object val) {
        // A List goes in as a string list; anything else as its toString, with null skipped.
        return val instanceof List ? putStringList(key, (List<String>) val) : putValue(key, val);
    }

    public void start() {
        navigate();
    }

    public void startForResult(int requestCode) {
        navigateForResult(requestCode);
    }
}
