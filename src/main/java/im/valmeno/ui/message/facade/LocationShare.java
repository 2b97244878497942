/*
 * Holds one shared location read from route parameters and offers two actions on it.
 * showNavigationChooser lists Amap and Baidu Map: the chosen app opens driving directions to the
 * point, or the app's web page opens if it is not installed. shareLocation sends the same title,
 * content and coordinates to the share route. Both actions cast the context to Activity, so the
 * object must be built with one.
 */
package im.valmeno.ui.message.facade;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.emoji.ios9.StringIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.views.util.AppLauncher;

public class LocationShare {
    private Context context;
    public String title;
    public String content;
    public double latitude;
    public double longitude;

    public LocationShare(Context context, LanderContainer lander, RouteRequest request) {
        this.context = context;

        title = request.getString("title");
        content = request.getString("content");

        // A latitude or longitude that is not a decimal number makes the constructor throw
        // NumberFormatException.
        latitude = Double.parseDouble(request.getString("latitude"));
        longitude = Double.parseDouble(request.getString("longitude"));
    }

    private void navigateBaidu() {
        if (isBaiduInstalled()) {
            Intent in = new Intent();
            // The title is concatenated into the URI without encoding.
            in.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + latitude + "," + longitude +
                    "|name:" + title + "&coord_type=gcj02&mode=driving"));
            context.startActivity(in);
        } else {
            // When Baidu Map is not installed, the Baidu Map web page opens instead of directions.
            AppLauncher.open("http://map.baidu.com/zt/client/index/");
        }
    }

    private void navigateAmap() {
        if (isAmapInstalled()) {
            Intent in = new Intent();
            in.setAction("android.intent.action.VIEW");
            in.addCategory("android.intent.category.DEFAULT");
            in.setData(Uri.parse("amapuri://route/plan/?&dlat=" + latitude + "&dlon=" + longitude +
                    "&dname=" + title + "&dev=0&t=0"));
            // Limiting the intent to the Amap package keeps other apps from handling the amapuri
            // scheme.
            in.setPackage("com.autonavi.minimap");
            context.startActivity(in);
        } else {
            AppLauncher.open("http://mobile.amap.com");
        }
    }

    public void showNavigationChooser() {
        final String[] items = new String[]{
                context.getString(StringIds.gaode_map),
                context.getString(StringIds.baidu_map),
                context.getString(StringIds.cancel)};

        DialogFactory.createListDialog((Activity)context, items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The choice is matched by label text rather than position; Cancel, or any other
                // label, just closes the dialog.
                String item = items[which];
                if (item.equals(context.getString(StringIds.baidu_map))) {
                    navigateBaidu();
                } else if (item.equals(context.getString(StringIds.gaode_map))) {
                    navigateAmap();
                } else {
                    dialog.dismiss();
                }
            }
        }).show();
    }

    public void shareLocation() {
        RouteBuilder builder = RouteBuilder.of(((Activity)context), "/message/share");
        builder.putString("type", "location");
        builder.putString("text", context.getResources().getString(StringIds.chat_send_location));
        builder.putString("title", title);
        builder.putString("content", content);
        // The coordinates travel as double values here, while the constructor reads them from the
        // request as strings.
        builder.putValue("latitude", latitude);
        builder.putValue("longitude", longitude);
        builder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        builder.navigate();
    }

    public boolean isBaiduInstalled() {
        return isAppInstalled("com.baidu.BaiduMap");
    }

    public boolean isAmapInstalled() {
        return isAppInstalled("com.autonavi.minimap");
    }

    /**
     * getPackageInfo throws NameNotFoundException for a missing package; that is caught and
     * logged, leaving packageInfo null, so the result is false.
     */
    private boolean isAppInstalled(String packName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }
}
