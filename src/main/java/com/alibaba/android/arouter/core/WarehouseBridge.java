package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.io.File;
import java.net.URL;
import java.util.Map;

public class WarehouseBridge {

    /**
     * Returns the shared Warehouse map itself, so changes through it reach the router and the
     * other way round.
     */
    public static Map<Class, IProvider> getProviders(){
        return Warehouse.providers;
    }

    public static Map<String, RouteMeta> getProvidersIndex(){
        return Warehouse.providersIndex;
    }

    public static Map<String, RouteMeta> getRoutes(){
        return Warehouse.routes;
    }

    /**
     * Loads the Root, Providers and Interceptors tables of the routes package into the Warehouse,
     * as ARouter's init does with those it finds in the apk's dex files. Here they are class files
     * on the class path (Robolectric has no dex); where there are none, ARouter's init has found
     * them.
     */
    public static void loadTables() {
        URL folder = WarehouseBridge.class.getClassLoader().getResource("com/alibaba/android/arouter/routes");
        if (folder == null || !"file".equals(folder.getProtocol())) {
            return;
        }
        try {
            for (String file : new File(folder.toURI()).list()) {
                Class<?> table = Class.forName("com.alibaba.android.arouter.routes." + file.replace(".class", ""));
                if (IRouteRoot.class.isAssignableFrom(table)) {
                    ((IRouteRoot) table.getConstructor().newInstance()).loadInto(Warehouse.groupsIndex);
                } else if (IProviderGroup.class.isAssignableFrom(table)) {
                    ((IProviderGroup) table.getConstructor().newInstance()).loadInto(Warehouse.providersIndex);
                } else if (IInterceptorGroup.class.isAssignableFrom(table)) {
                    ((IInterceptorGroup) table.getConstructor().newInstance()).loadInto(Warehouse.interceptorsIndex);
                }
            }
        } catch (Exception e) {
            throw new HandlerException("ARouter::route tables not loaded [" + e + "]");
        }
    }
}
