/*
 * Checks every ARouter route in the build. The routes already loaded are merged with those of each
 * group the Warehouse still indexes, and the generated Group class files on the classpath are
 * compared against them. Each path is then navigated: activity routes must start their
 * destination, and other routes must give an instance of their destination class, fetched through
 * QtRouter with a signed-in account's id for IQtProvider classes. Failures are collected so one
 * assertion reports them all.
 */
package com.alibaba.android.arouter.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IQtProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.manager.P3Services;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** The route tables in the build, as the app's start loads them (QtRouter.init). */
@RunWith(RobolectricTestRunner.class)
public class RouteTablesTest {

    @Test
    public void everyRoutePathOpensItsScreenOrGivesItsProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, starting an activity missing from the manifest throws, and the
        // catch below records it.
        shadowOf(app).checkActivities(true);
        // the groups loaded so far and those the Root tables still index
        Map<String, RouteMeta> routes = new TreeMap<>(Warehouse.routes);
        // Groups are loaded into the copy, not into Warehouse.routes. The TreeMap keeps paths
        // sorted, so failures are listed in path order.
        for (Class<? extends IRouteGroup> group : Warehouse.groupsIndex.values()) {
            group.getConstructor().newInstance().loadInto(routes);
        }
        // Counts distinct group names across all routes. For example, routes in groups "home" and
        // "common" give 2.
        long groups = routes.values().stream().map(RouteMeta::getGroup).distinct().count();
        // Lists the generated ARouter$$Group$$<name>.class files in the routes package, read as a
        // directory on the classpath.
        String[] tables = new File(app.getClassLoader().getResource("com/alibaba/android/arouter/routes").toURI())
                .list((folder, name) -> name.matches("ARouter\\$\\$Group\\$\\$\\w+\\.class"));
        // If there are 12 Group files but the routes name only 11 groups, one table is reached by
        // no Root index and the counts differ.
        assertEquals("a Group table no Root table lists", tables.length, groups);
        // the providers kept by account take a signed-in account's id
        String account = P3Services.signIn(app, StandInServer.start(), "13800000041", "Route Walker").getId();

        List<String> unresolved = new ArrayList<>();
        for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
            String path = route.getKey();
            Class<?> destination = route.getValue().getDestination();
            try {
                if (route.getValue().getType() == RouteType.ACTIVITY) {
                    // greenChannel skips interceptors, so the check covers path resolution only.
                    Postcard postcard = ARouter.getInstance().build(path).greenChannel();
                    postcard.navigation();
                    // Gives null when navigation started nothing, which counts as unresolved.
                    Intent started = shadowOf(app).getNextStartedActivity();
                    // Both the postcard's resolved class and the started component must be the
                    // route's destination.
                    if (postcard.getDestination() != destination || started == null
                            || !destination.getName().equals(started.getComponent().getClassName())) {
                        unresolved.add(path + " started " + started);
                    }
                } else {
                    Object target = IQtProvider.class.isAssignableFrom(destination)
                            ? QtRouter.getInstance().navigation(account, path)
                            : ARouter.getInstance().build(path).navigation();
                    // isInstance is false for null, so a navigation that gave nothing is also
                    // recorded.
                    if (!destination.isInstance(target)) unresolved.add(path + " gave " + target);
                }
            } catch (RuntimeException e) {
                // Runtime exceptions, such as one from an undeclared activity, are recorded so the
                // remaining paths still run.
                unresolved.add(path + ": " + e);
            }
        }
        assertTrue(routes.size() + " paths, unresolved: " + unresolved, unresolved.isEmpty());
    }

    @After
    public void stop() {
        // Releases the server that the test started partway through.
        StandInServer.stop();
    }
}
