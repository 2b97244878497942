package im.valmeno.manager;


import android.content.Context;

import com.alibaba.android.arouter.core.WarehouseBridge;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

import app.login.AccountLander;
import app.login.AccountLoginTask;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.lander.ContainerService;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.analysis.MobileAnalysisServiceImpl;
import im.valmeno.manager.channel.impl.GroupNoticeServiceImpl;
import im.valmeno.manager.channel.impl.GroupServiceImpl;
import im.valmeno.manager.login.impl.ContainerServiceImpl;
import im.valmeno.manager.login.impl.LanderServiceImpl;
import im.valmeno.manager.login.impl.LoginServiceImpl;
import im.valmeno.sdk.group.GroupNoticeService;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.lander.LanderService;
import im.valmeno.sdk.login.LoginService;

import standin.server.StandInServer;

/**
 * What part P3's route tables register (the providers under their paths), and a signed-in account
 * through the app's own password sign-in against the stand-in server.
 */
public final class P3Services {

    private P3Services() {
    }

    private static void provider(Class<?> service, Class<?> impl, String path) {
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, impl, path, path.split("/")[1], null, -1, Integer.MIN_VALUE);
        WarehouseBridge.getProvidersIndex().put(service.getName(), meta);
        WarehouseBridge.getRoutes().put(path, meta);
    }

    public static void register() {
        provider(LoginService.class, LoginServiceImpl.class, "/loginservice/service");
        provider(LanderService.class, LanderServiceImpl.class, "/lander/service");
        provider(ContainerService.class, ContainerServiceImpl.class, "/lander/container/service");
        provider(MobileAnalysisService.class, MobileAnalysisServiceImpl.class, "/manager_ma/service");
        provider(GroupService.class, GroupServiceImpl.class, "/group/service");
        provider(GroupNoticeService.class, GroupNoticeServiceImpl.class, "/group/notice/service");
    }

    /** Adds the account to the server and signs it in as the login screen does. */
    public static AccountLander signIn(Context context, StandInServer server, String mobile, String name) throws Exception {
        server.addAccount(mobile, name, HashUtils.hash("secret1" + AppConfig.encodedKey));
        AccountLoginTask task = new AccountLoginTask(context).setAccount(mobile).setPassword("secret1");
        task.loginWithPassword();
        task.completeLogin();
        return task.getUser();
    }
}
