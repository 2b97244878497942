/*
 * Tracks open activities in one static stack, pushing each onto the top, so any caller can reach
 * the current one or finish groups of them. getInstance hands out a single lazily created manager.
 * The stack itself is created by the first push or by a finish method. Entries leave through
 * remove() or the finish methods, which call finish() on each activity they drop.
 */
package im.valmeno.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.util.Stack;

/**
 * desc   : Activity栈管理器
 */

public class ActivityStack {

    private static ActivityStack instance;

    private static Stack<Activity> activities;

    private ActivityStack() {
    }


    /**
     * 单一实例
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * Counts from the top: with three activities, index 0 returns the top and 1 the middle. An
     * index past the bottom, such as 5, gives the negative position -3, which is clamped to 0, the
     * oldest activity.
     */
    public Activity peekActivity(int index){
        int d=size()-index-1;
        int i = d<0?0:d;
        return activities.get(i);
    }

    /**
     * 添加Activity到栈
     */
    public void push(Activity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }
        activities.add(activity);
    }


    /**
     * 结束指定的Activity之外的其他所有Activity
     *
     * @param activity 要结束的Activity
     */
    public void finishOthers(Activity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }
        // Removing at i shifts later entries down, so i steps back to check the entry that moved
        // into slot i. Null entries and the kept activity stay in the stack.
        for (int i = 0; i < activities.size(); i++) {
            Activity mActivity = activities.get(i);
            if (mActivity != null && !activity.equals(mActivity)) {
                LogUtils.logInfo("结束的Activity ，name = " + mActivity.getClass().getName());
                mActivity.finish();
                activities.remove(i);
                i--;
            }
        }
    }


    public void forEach(ActivityConsumer<Activity> consumer) {
        // Visits activities from the top of the stack down to the oldest.
        for (int i = activities.size() - 1; i >= 0; --i) {
            consumer.accept(activities.get(i));
        }
    }

    /**
     * 摧毁应用
     */
    public void exitApp(Context context) {
        try {
            finishAll();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // restartPackage serves SDK levels below 8 and newer levels use
            // killBackgroundProcesses. System.exit then ends this process, and any exception along
            // the way is swallowed.
            if (Build.VERSION.SDK_INT < 8) {
                am.restartPackage(context.getPackageName());
            } else {
                am.killBackgroundProcesses(context.getPackageName());
            }
            System.exit(0);
        } catch (Exception ignored) {
        }
    }

    /**
     * 移除批定添加到栈
     */
    public void remove(Activity activity) {
        if (activities != null) {
            activities.remove(activity);
        }
    }

    public interface ActivityConsumer<T> {
        void accept(T t);
    }

    /**
     * 获得当前栈顶Activity
     */
    public static Activity currentActivity() {
        // Static, and returns null before any push or once every entry has been removed.
        if (activities != null && !activities.isEmpty()) {
            return activities.lastElement();
        }
        return null;
    }

    /**
     * 结束所有Activity
     */
    public void finishAll() {
        if (activities == null) {
            activities = new Stack<>();
        }
        // Finishes every non-null entry, then clear() drops all references, null ones included.
        for (Activity activity : activities) {
            if (activity != null) {
                activity.finish();
            }
        }
        activities.clear();
    }


    /**
     * 结束指定Name的Activity之外的其他所有Activity
     *
     * @param name 要结束的Activity的name
     */
    public void finishOthersByName(String name) {
        if (activities == null) {
            activities = new Stack<>();
        }
        for (int i = 0; i < activities.size(); i++) {
            Activity mActivity = activities.get(i);
            // Compares fully qualified class names, so every instance of the named class survives
            // and all other activities are finished.
            if (mActivity != null && !mActivity.getClass().getName().equals(name)) {
                LogUtils.logInfo("结束的Activity ，name = " + mActivity.getClass().getName());
                mActivity.finish();
                activities.remove(i);
                i--;
            }
        }
    }

    /**
     * @return 打开的activity数量
     */

    public int size() {
        if (activities == null) {
            return 0;
        }
        return activities.size();
    }
}
