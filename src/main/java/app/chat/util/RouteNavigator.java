/*
 * Turns a push type code into a router path and navigates there, either from a given activity or
 * without one. Codes 6 and 7 share one path and differ only in the appType extra, which is "app"
 * or "media". Every code that is not matched, including 4, opens the message notify list.
 */
package app.chat.util;

import android.app.Activity;

import im.valmeno.common.router.RouteBuilder;

public class RouteNavigator {

    /**
     * Uses the activity as the navigation context. Code 9 is not handled here, so it falls through
     * to the notify list.
     */
    public static void openPage(Activity context, int pushType) {
        if (pushType == 1) {
            RouteBuilder.of(context, "/friends/request/process").navigate();
        } else if (pushType == 2) {
            RouteBuilder.of(context, "/enterprise/invite/new").navigate();
        } else if (pushType == 3) {
            RouteBuilder.of(context, "/enterprise/manage/application/new").navigate();
        } else if (pushType == 6) {
            RouteBuilder builder = RouteBuilder.of(context, "/serviceno/applylist");
            builder.putString("appType", "app");
            builder.navigate();
        } else if (pushType == 7) {
            RouteBuilder builder = RouteBuilder.of(context, "/serviceno/applylist");
            builder.putString("appType", "media");
            builder.navigate();
        } else if (pushType == 5) {
            RouteBuilder.of(context, "/conversation/apply/notify/list").navigate();
        } else if (pushType == 8) {
            RouteBuilder.of(context, "/channel/apply").navigate();
        } else {
            // This branch is reached by 0, 4, 9, negative values and every code above 8.
            RouteBuilder.of(context, "/message/notify/list").navigate();
        }
    }

    /**
     * Uses the same mapping without passing an activity to RouteBuilder, and adds code 9, which
     * opens the service app permission request page.
     */
    public static void openPageGlobal(int pushType) {
        if (pushType == 1) {
            RouteBuilder.of("/friends/request/process").navigate();
        } else if (pushType == 2) {
            RouteBuilder.of("/enterprise/invite/new").navigate();
        } else if (pushType == 3) {
            RouteBuilder.of("/enterprise/manage/application/new").navigate();
        } else if (pushType == 6) {
            RouteBuilder builder = RouteBuilder.of("/serviceno/applylist");
            builder.putString("appType", "app");
            builder.navigate();
        } else if (pushType == 7) {
            RouteBuilder builder = RouteBuilder.of("/serviceno/applylist");
            builder.putString("appType", "media");
            builder.navigate();
        } else if (pushType == 5) {
            RouteBuilder.of("/conversation/apply/notify/list").navigate();
        } else if (pushType == 8) {
            RouteBuilder.of("/channel/apply").navigate();
        } else if (pushType == 9) {
            RouteBuilder.of("/serviceno/app/permission/request").navigate();
        } else {
            RouteBuilder.of("/message/notify/list").navigate();
        }
    }

}
