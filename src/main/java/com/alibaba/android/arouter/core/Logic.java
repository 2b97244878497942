package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;

/**
 * Loads the route group of a postcard's path into the Warehouse, as ARouter does when it first
 * navigates to that group.
 */
public class Logic {

    /**
     * A path in no known group leaves the routes as they were.
     */
    public static void completeRoutes(Postcard postcard) {
        try {
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            // the caller reports the missing route
        }
    }
}
