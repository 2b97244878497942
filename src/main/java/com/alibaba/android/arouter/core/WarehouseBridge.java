package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;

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
}
