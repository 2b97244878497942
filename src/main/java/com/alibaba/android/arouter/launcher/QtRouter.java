/*
 * Wraps ARouter so that services implementing IQtProvider are cached per string token, with one
 * instance for each destination class and token, while other routes and plain providers go to
 * _ARouter. init must run first: it initialises ARouter, loads the route tables through
 * WarehouseBridge, and takes the Warehouse's providers index and routes maps that every lookup
 * reads. Token calls find a RouteMeta by class name, simple name or path, then build and init the
 * provider on first use. Token-less entry points refuse IQtProvider classes with
 * ProviderNavigationException.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.core.Logic;
import com.alibaba.android.arouter.core.WarehouseBridge;
import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.exception.ProviderNavigationException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IQtProvider;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

public class QtRouter {

    /**
     * 缓存provider
     */
    private static Map<String, Map<Class, IProvider>> providers = new HashMap<>();
    /**
     * Replaced in initByQt by the Warehouse's own map, so lookups see whatever ARouter and
     * loadTables put there.
     */
    private static Map<String, RouteMeta> routes = new HashMap<>();
    private static Map<String, RouteMeta> providersIndex = new HashMap<>();
    private static volatile QtRouter instance = null;
    /**
     * Set by init and cleared by destroy; getInstance refuses to hand out the singleton while it
     * is false.
     */
    private static volatile boolean hasInit = false;
    /**
     * Application context handed to IProvider.init of every provider this class creates.
     */
    private static Context mContext;
    public static ILogger logger;


    private QtRouter() {
    }

    /**
     * Rejects IQtProvider classes, so token-bound providers cannot be reached through calls that
     * carry no token.
     */
    private <T> void checkServiceNotFromQt(Class<? extends T> serviceClass) {
        if (IQtProvider.class.isAssignableFrom(serviceClass)) {
            throw new ProviderNavigationException(
                    "Normal Service can not implements IQtProvider.class,you should call method with String to invoke it");
        }
    }

    public static boolean debuggable() {
        return _ARouter.debuggable();
    }

    /**
     * Tries the full class name as a key of the providers index first, then the simple name; for
     * example, if com.x.FooService is missing, FooService is tried before NoRouteFoundException is
     * thrown.
     */
    private RouteMeta findRouteMeta(Class<?> serviceClass) {
        RouteMeta routeMeta = providersIndex.get(serviceClass.getName());
        if (null == routeMeta) {
            routeMeta = providersIndex.get(serviceClass.getSimpleName());
        }

        if (null == routeMeta) {
            throw new NoRouteFoundException("ARouter::There is no route match the serviceName [" + serviceClass.getName()
                    + "]");
        }

        return routeMeta;
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first read skip synchronization
     * once the instance exists.
     */
    public static QtRouter getInstance() {
        if (!hasInit) {
            throw new InitException("QtRouter::Init::Invoke init(context) first!");
        } else {
            if (instance == null) {
                synchronized (QtRouter.class) {
                    if (instance == null) {
                        instance = new QtRouter();
                    }
                }
            }

            return instance;
        }
    }

    /**
     * Returns the provider already cached for the route's destination class in this token's map,
     * or else creates one with the public no-arg constructor. Both inits run before the put, so a
     * provider whose init throws is not stored and is tried again on the next call. Any failure,
     * including a missing constructor, becomes a HandlerException.
     */
    private Object getProviderInstance(String token, Map<Class, IProvider> serviceMap, RouteMeta routeMeta) {
        if (null == routeMeta) {
            return null;
        }

        Class<?> destination = routeMeta.getDestination();

        if (serviceMap.containsKey(destination)) {
            return serviceMap.get(destination);
        } else {

            // There is no instance, init a new one.
            try {
                Constructor<?> constructor = destination.getConstructor();
                Object newInstance = constructor.newInstance();
                initNewProvider(token, newInstance);
                serviceMap.put(destination, (IProvider) newInstance);
                return newInstance;
            } catch (Exception e) {
                throw new HandlerException("Init provider failed! " + e.getMessage());
            }
        }
    }

    /**
     * Gets the per-token map, storing a new empty map in providers the first time a token is seen.
     */
    private Map<Class, IProvider> getServiceMapByToken(String token) {
        Map<Class, IProvider> map;
        if (providers.containsKey(token)) {
            map = providers.get(token);
        } else {
            map = new HashMap<>();
            providers.put(token, map);
        }
        return map;
    }

    /**
     * Runs only while hasInit is false. ARouter.init has to come before initByQt, which reads the
     * Warehouse maps that the ARouter init fills, and before the logger is copied from _ARouter.
     */
    public static void init(Application application) {
        if (!hasInit) {
            ARouter.init(application);
            hasInit = true;
            mContext = application;
            logger = _ARouter.logger;
            initByQt();
        }
    }

    /**
     * Runs after ARouter.init so the Warehouse maps are already filled: with the route tables
     * ARouter found, or else those loadTables finds; ARouter's interceptor service is made again
     * then, with the interceptors of those tables.
     */
    private static void initByQt() {
        WarehouseBridge.loadTables();
        _ARouter.afterInit();
        providersIndex = WarehouseBridge.getProvidersIndex();
        routes = WarehouseBridge.getRoutes();
    }

    /**
     * Since IQtProvider extends IProvider, a Qt provider passes both checks, getting the context
     * init first and the token init second.
     */
    private void initNewProvider(String token, Object newInstance) {
        if (newInstance instanceof IProvider) {
            ((IProvider) newInstance).init(mContext);
        }

        if (newInstance instanceof IQtProvider) {
            ((IQtProvider) newInstance).init(token);
        }
    }

    public static boolean isMonitorMode() {
        return _ARouter.isMonitorMode();
    }

    public static synchronized void monitorMode() {
        _ARouter.monitorMode();
    }

    public static synchronized void openDebug() {
        _ARouter.openDebug();
    }

    public static synchronized void openLog() {
        _ARouter.openLog();
    }

    public static synchronized void printStackTrace() {
        _ARouter.printStackTrace();
    }

    public static synchronized void setExecutor(ThreadPoolExecutor tpe) {
        _ARouter.setExecutor(tpe);
    }

    public static void setLogger(ILogger userLogger) {
        _ARouter.setLogger(userLogger);
    }

    /**
     * The lookup here only serves to reject IQtProvider destinations. Any other error, such as an
     * unknown path, is swallowed, and the path still goes to ARouter's build.
     */
    public Postcard build(String path) {
        try {
            RouteMeta routeMeta = findRouteMeta(path);
            if (routeMeta.getType() == RouteType.PROVIDER) {
                checkServiceNotFromQt(routeMeta.getDestination());
            }
        }catch (Exception e){
            if (e instanceof ProviderNavigationException){
                throw e;
            }
        }
        return _ARouter.getInstance().build(path);
    }

    /**
     *
     * @param token 界面对应的token
     */
    public void clearServiceTokenRouteCache(String token){
        // Drops every provider cached for that token, so the next token call creates and inits
        // fresh instances.
        providers.remove(token);
    }

    /**
     * Clears hasInit, so getInstance throws until init is called again.
     */
    public synchronized void destroy() {
        _ARouter.destroy();
        hasInit = false;
    }

    public void inject(Object thiz) {
        _ARouter.inject(thiz);
    }

    public <T> T navigation(Class<? extends T> service) {
        checkServiceNotFromQt(service);
        return _ARouter.getInstance().navigation(service);
    }

    /**
     * Chooses the token route for IQtProvider services and the plain route otherwise, so callers
     * need not know which kind a service is.
     */
    public <T> T navigationInject(String token, Class<? extends T> service) {
        if (IQtProvider.class.isAssignableFrom(service)){
            return navigation(token, service);
        }else {
            return navigation(service);
        }
    }

    /**
     * Synchronized, like the other token entry points, so two threads cannot both create a
     * provider for the same token and class.
     */
    public synchronized <T> T navigation(String token, Class<? extends T> service) {
        RouteMeta routeMeta = findRouteMeta(service);
        return (T) navigation(token, routeMeta);
    }

    /**
     * On a miss, Logic.completeRoutes is run on a fresh postcard for the path and the routes map
     * is read once more; a second miss throws NoRouteFoundException.
     */
    private RouteMeta findRouteMeta(String pathOrigin) {
        RouteMeta result = routes.get(pathOrigin);
        if (result == null) {
            Logic.completeRoutes(_ARouter.getInstance().build(pathOrigin));
            result = routes.get(pathOrigin);
        }

        if (null == result) {
            throw new NoRouteFoundException("ARouter::There is no route match the path [" + pathOrigin + "]");
        }

        return result;
    }

    public synchronized Object navigation(String token, String path) {
        return navigation(token, findRouteMeta(path));
    }

    /**
     * Called here, trying to new instance and call {@link IProvider#init(Context)}.
     *
     * @param token    Qt界面标识
     * @param routeMeta {@link RouteMeta}
     */
    private synchronized Object navigation(String token, RouteMeta routeMeta) {
        // Only provider routes are accepted; activities and other route types throw
        // HandlerException.
        if (routeMeta.getType() != RouteType.PROVIDER) {
            throw new HandlerException("navigation method only support provider");
        }
        // if the route is provider, should find its instance
        if (token == null || !IQtProvider.class.isAssignableFrom(routeMeta.getDestination())) {
            // With no token, or with a destination that is not an IQtProvider, the provider comes
            // from ARouter's own navigation; a null token with an IQtProvider destination makes
            // build throw ProviderNavigationException.
            return build(routeMeta.getPath()).navigation();
        }

        Map<Class, IProvider> serviceMap = getServiceMapByToken(token);

        Object provider = getProviderInstance(token, serviceMap, routeMeta);
        return provider;
    }

    public Postcard build(Uri uri) {
        return _ARouter.getInstance().build(uri);
    }

    public Object navigation(Context mContext, Postcard postcard, int requestCode, NavigationCallback callback) {
        return _ARouter.getInstance().navigation(mContext, postcard, requestCode, callback);
    }
}
