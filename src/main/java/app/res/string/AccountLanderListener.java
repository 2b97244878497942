/*
 * When an account lander is created, starts all of its mail components and registers its mail push
 * receiver on that lander's event bus.
 */
package app.res.string;

import app.mail.helper.MailManager;

import im.valmeno.common.event.app.OnCreateAccountLanderEvent;

import org.greenrobot.eventbus.Subscribe;

/**
 * 监听账号登陆事件
 */
public class AccountLanderListener {

    /**
     * 账号登陆时启动邮箱组件并注册推送
     */
    @Subscribe
    public void onCreateLander(OnCreateAccountLanderEvent event) {
        MailManager.getInstance(event.lander)
                .startAll();

        //推送
        MailPushReceiver.get(event.lander).register2();
    }

}
