/*
 * Opens a service account from its entrance string and merges per-user usage data into its model.
 * openServiceno and openDiscover share one flow: a fixed app id posts an event and returns 3.
 * Otherwise the entrance is parsed as JSON, tried first as a URI through openUri, and then as a
 * package name through launchPackage. Both return the integer codes listed above openServiceno.
 * mergeUseInfo and copyWithUseInfo only copy fields from UseInfoDO.
 */
package app.serviceno.merge;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.apps.event.StartLogActivityEvent;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.apps.model.ServicenoDiscoverVO;
import im.valmeno.manager.apps.model.UseInfoDO;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;

public class ServicenoLauncher {
    /**
     * Writes the usage fields into the passed object itself before cloning, so the caller's
     * instance and the returned copy both carry them. With a null useInfoDO it just returns a
     * clone.
     */
    public static ServicenoDO copyWithUseInfo(ServicenoDO servicenoNoDO, UseInfoDO useInfoDO) {
        mergeUseInfo(servicenoNoDO, useInfoDO);
        return servicenoNoDO.clone();
    }

    // 返回值：0 未打开，1 已打开，2 入口不是 JSON，3 已打开日志页面
    public static int openServiceno(Activity activity, ServicenoDO s) {
        if (s.getAppId().equals("9150194152")) { //该服务号打开日志页面
            AppHelper.eventBus.post(new StartLogActivityEvent());
            return 3;
        }
        String alias = s.getAppEntrance();
        if (alias==null){
            return 0;
        }else if (!alias.startsWith("{")&&!alias.endsWith("}")) {
            return 2;
        }
        boolean run =false;
        try {
            JSONObject object=new JSONObject(alias);
            // has() guards each key, so a missing key yields null instead of a JSONException and
            // the package fallback can still run.
            String uri = object.has("android_scheme")? object.getString("android_scheme"):null;
            if (!TextUtils.isEmpty(uri)){
                run=openUri(activity,uri);
            }
            // The package launch is tried only when no scheme was given or openUri failed. For
            // example, {"android":"pkg.name"} skips openUri and goes straight to launchPackage.
            if (!run){
                alias = object.has("android")? object.getString("android"):null;
                if (alias != null && alias.length() > 0) {
                    run = launchPackage(activity, alias);
                }
            }
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        return run?1:0;
    }

    public static boolean openUri(Activity activity,String uri){
        boolean run = false;
        Uri mUri = Uri.parse(uri);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(mUri);
        try {
            activity.startActivity(intent);
            run = true;
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return run;
    }

    public static int openDiscover(Activity activity, ServicenoDiscoverVO s) {
        if (s.appId.equals("9150194152")) { //该服务号打开日志页面
            AppHelper.eventBus.post(new StartLogActivityEvent());
            return 3;
        }
        String alias = s.appEntrance;
        if (alias==null){
            return 0;
        }else if (!alias.startsWith("{")&&!alias.endsWith("}")) {
            return 2;
        }
        boolean run =false;
        try {
            JSONObject object=new JSONObject(alias);
            // Here getString is not guarded by has(), so an entrance without an "android" key
            // throws a JSONException and the method returns 0. The same value is used both as the
            // URI and as the package name.
            String uri = object.getString("android");
            if (!TextUtils.isEmpty(uri)){
                run=openUri(activity,uri);
            }
            if (!run){
                alias = object.getString("android");
                if (alias != null && alias.length() > 0) {
                    run = launchPackage(activity, alias);
                }
            }
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        return run?1:0;
    }

    public static void mergeUseInfo(ServicenoDO servicenoDO, UseInfoDO useInfoDO) {
        // A null useInfoDO leaves the object untouched and the merge flag unset.
        if (useInfoDO != null) {
            servicenoDO.setDomainId(useInfoDO.getDomainId());
            servicenoDO.setFollowTime(useInfoDO.getFollowTime());
            servicenoDO.setManagers(useInfoDO.getManagerStr());
            servicenoDO.setNotification(useInfoDO.isNotification());
            servicenoDO.setMergeUseInfo(true);
        }
    }

    public static boolean launchPackage(Activity activity, String appId) {
        try {
            // Throws NameNotFoundException when no package by this name is installed, which ends
            // in false.
            PackageInfo pi = AppHelper.app.getPackageManager().getPackageInfo(appId, 0);

            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.setPackage(pi.packageName);

            // The query intent carries only ACTION_MAIN and the package, so any main-action
            // activity of that package matches. Only the first one returned is launched, and an
            // empty list gives false.
            List<ResolveInfo> apps = AppHelper.app.getPackageManager().queryIntentActivities(intent, 0);

            Iterator it = apps.iterator();
            if (it.hasNext()) {
                ResolveInfo ri = (ResolveInfo) it.next();
                if (ri != null) {
                    String packageName = ri.activityInfo.packageName;
                    String className = ri.activityInfo.name;

                    Intent mIntent = new Intent(Intent.ACTION_MAIN);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    ComponentName cn = new ComponentName(packageName, className);
                    mIntent.setComponent(cn);
                    activity.startActivity(mIntent);
                    return true;
                } else {
                    return false;
                }
            } else {
               return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

}
