/*
 * Opens the projection help web page through the app router and ignores repeat requests that
 * arrive within two seconds of the last opened one.
 */
package app.projection.facade;

import im.valmeno.common.AppHelper;
import im.valmeno.common.router.RouteBuilder;

public class ProjectionWebHelper {

    static ProjectionWebHelper instance;

    public static synchronized ProjectionWebHelper getInstance() {
        if (instance == null) {
            instance = new ProjectionWebHelper();
        }
        return instance;
    }

    /**
     * Time of the last navigation in milliseconds; starting at zero lets the first call through.
     */
    long lastOpenTime = 0;

    private ProjectionWebHelper() {
    }

    public void openWebPage(String name, String workWifi) {
        long curTime = System.currentTimeMillis();
        // For example, calls at 10000 and 11500 ms open only once; a third at 12100 opens, since
        // 2100 exceeds 2000.
        if (curTime - lastOpenTime > 2000) {
            lastOpenTime = curTime;
            RouteBuilder builder = RouteBuilder.of("/mix/web");
            // The name and the current time from AppHelper are appended to the query string, so
            // each open requests a distinct URL.
            builder.putString("url", "http://help.screencast.example/index.html?name=" + name + "&time=" + AppHelper.getCurrentTime());
            builder.putString("customType", "1");
            builder.putString("projectionName", name);
            builder.putString("projectionWifiName", workWifi);
            builder.putString("customError", "true");
            builder.navigate();
        }
    }
}
