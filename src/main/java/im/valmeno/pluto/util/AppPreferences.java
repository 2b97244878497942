/*
 * Reads and writes strings in one named SharedPreferences file. getInstance lazily makes a single
 * process-wide instance, always bound to "app_sp_name" and to the Context from the first call;
 * later callers' contexts are ignored. Builder can make further, separate instances for other file
 * names.
 */
package im.valmeno.pluto.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    private Context context;
    private String spName;

    // 使用单例模式创建 AppPreferences 实例
    private volatile static AppPreferences instance;

    AppPreferences(String spName, Context context) {
        this.spName = spName;
        this.context = context;
    }

    /**
     * The volatile field plus the second null check under the lock let only one thread build the
     * instance while others see it fully constructed.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new Builder()
                            .setContext(context)
                            .setSpName("app_sp_name")
                            .build();
                }
            }
        }
        return instance;
    }

    public void putString(String key, String value) {
        SharedPreferences prefs = getPrefs(spName);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // apply commits to disk in the background and returns at once, yet getString sees the new
        // value immediately.
        editor.apply();
    }

    private SharedPreferences getPrefs(String spName) {
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultVal) {
        SharedPreferences prefs = getPrefs(spName);
        return prefs.getString(key, defaultVal);
    }

    /*
     * 链式创建 AppPreferences 实例
     *
     * <pre>{@code
     *         AppPreferences sp = new AppPreferences.Builder()
     *                 .setContext(this)
     *                 .setSpName("user_info")
     *                 .build();
     * }</pre>
     */
    public final static class Builder {

        private Context context;
        private String spName = "app_sp_name";

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setSpName(String spName) {
            this.spName = spName;
            return this;
        }

        public AppPreferences build() {
            return new AppPreferences(spName, context);
        }
    }
}
