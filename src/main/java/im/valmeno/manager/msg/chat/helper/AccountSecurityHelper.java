/*
 * Checks on a background executor whether an account has domain authorization and, when the server
 * says it has none, saves and posts a local notice message through the given chat session. A
 * switch config, read once at class load, says whether the feature is on and holds optional
 * Chinese and English notice text that overrides a string resource. getInstance hands out the
 * helper registered in a LanderContainer, creating and registering one if there is none.
 * startCheck skips an account that already has a task queued or running, and each task removes its
 * own entry when it finishes, whether the request worked or not.
 */
package im.valmeno.manager.msg.chat.helper;

import android.content.Context;

import androidx.annotation.StringRes;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.config.AppConfig;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.httpmanager.h.HttpRequest;
import im.valmeno.httpmanager.h.Query2;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.chat.NotifyMessageFactory;
import platform.api.ValueProvider;
import platform.PlatformRegistry;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

public class AccountSecurityHelper {

    static SwitchConfig config;

    static {
        // If the provider returns null, a default SwitchConfig is used (feature off, no override
        // text), so config is non-null once the class has loaded.
        config = PlatformRegistry.get(ValueProvider.class).getValue("20", SwitchConfig.class);
        if (config == null) {
            config = new SwitchConfig();
        }
    }

    /**
     * Keyed by account id. An entry lives from when startCheck queues its task until that task's
     * run ends, so a second startCheck for the same account in that window does nothing and its
     * listener is never used.
     */
    Map<String, AuthCheckTask> pendingChecks = new HashMap<>();

    public static boolean isEnabled() {
        return config != null ? config.enabled : false;
    }

    /**
     * English text wins only when the locale equals Locale.ENGLISH exactly; a locale with a
     * country, such as en_US, is not equal to it. Otherwise the Chinese text is used if set, then
     * the resource. E.g. locale en with only chineseContent set returns chineseContent.
     */
    public static String getLocalizedString(Context context, @StringRes int resId) {
        if (config != null) {
            if (config.englishContent != null
                    && LocaleManager.getInstance(context)
                            .getLocale()
                            .equals(Locale.ENGLISH)) {
                return config.englishContent;
            } else if (config.chineseContent != null) {
                return config.chineseContent;
            }
        }
        return context.getString(resId);
    }

    Executor executor = ThreadUtils.getNamedExecutor(AccountSecurityHelper.class.getName());

    LanderContainer lander;

    public AccountSecurityHelper(LanderContainer lander) {
        this.lander = lander;
    }

    public static class SwitchConfig {

        @SerializedName("enabled")
        public boolean enabled = false;

        @SerializedName("chineseContent")
        public String chineseContent;

        @SerializedName("englishContent")
        public String englishContent;

    }

    /**
     * When the container throws ClassNotFoundException for this service, a new helper is built and
     * registered, and the object register returns is handed back.
     */
    public static AccountSecurityHelper getInstance(LanderContainer lander) {
        try {
            return (AccountSecurityHelper) lander.getService(AccountSecurityHelper.class);
        } catch (ClassNotFoundException e) {
            return lander.register(new AccountSecurityHelper(lander));
        }
    }

    public void startCheck(String accountId, ChatSession listener) {
        AuthCheckTask task = pendingChecks.get(accountId);
        if (task == null) {
            task = new AuthCheckTask(accountId, listener);
            pendingChecks.put(accountId, task);
            executor.execute(task);
        }
    }

    interface DomainAuthApi {
        @HttpRequest(path = "/account/domain/auth")
        CheckSO checkDomainAuth(@Query2("accountId") String accountId);
    }

    class AuthCheckTask implements Runnable {
        String accountId;
        ChatSession listener;

        public AuthCheckTask(String accountId, ChatSession listener) {
            this.accountId = accountId;
            this.listener = listener;
        }

        @Override
        public void run() {
            // Any exception from building the service, the request or the notice is swallowed, so
            // the removal below still runs.
            try {
                DomainAuthApi api =
                        lander.getHttpManager().createService(AppConfig.apiServer, DomainAuthApi.class);
                CheckSO result = api.checkDomainAuth(accountId);
                // A notice is made only when the response is ok, carries data and existAuth is
                // false; a response with no data posts nothing.
                if (result.isOk() && result.data != null && !result.data.existAuth) {
                    NotifyMessageFactory notify = new NotifyMessageFactory(listener);
                    MessageDO message = notify.createNonAuthMsg(accountId);
                    notify.saveAndPost(message);
                }
            } catch (Exception e) {
            }
            // Clearing the entry lets a later startCheck for this account run again.
            pendingChecks.remove(accountId);
        }
    }

    public static class CheckSO extends BaseNewSO {

        @SerializedName("data")
        public AuthResult data;
    }

    public static class AuthResult {
        @SerializedName("existAuth")
        public boolean existAuth;
    }
}
