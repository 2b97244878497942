package im.valmeno.ui.login.activity;

import android.content.Context;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteNavigator;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.views.ui.activity.helper.LanderActivityInterface;

/**
 * Guards the screens that need a signed-in account (those with a lander): while no account is
 * signed in to come back to, their navigation stops and the login screen opens instead.
 */
@Interceptor(priority = 1)
public class LoginActivityInterceptor implements IInterceptor {

    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Class<?> destination = postcard.getDestination();
        if (destination != null && LanderActivityInterface.class.isAssignableFrom(destination)
                && RouteNavigator.navigate(LoginService.class).getLastLoginRecord() == null) {
            callback.onInterrupt(new HandlerException("no signed-in account for " + postcard.getPath()));
            RouteBuilder.of("/login/login").navigate();
        } else {
            callback.onContinue(postcard);
        }
    }
}
