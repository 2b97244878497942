/*
 * Looks up route services by path or by type through QtRouter's shared instance, returning them as
 * the requested class.
 */
package im.valmeno.common.router;

import com.alibaba.android.arouter.launcher.QtRouter;

public class RouteNavigator {

    public static <Service> Service navigate(String path, Class<Service> requiredType) {
        return QtRouter.getInstance().navigation(path, requiredType);
    }

    public static <Service> Service navigate(Class<Service> requiredType) {
        return QtRouter.getInstance().navigation(requiredType);
    }

}
