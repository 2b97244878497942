/*
 * Keeps a Stack of Activity objects that callers push to and remove from, and exposes the stack
 * itself for direct use.
 */
package im.valmeno.common.lander;

import android.app.Activity;

import im.valmeno.common.utils.thread.FunctionHelper;
import im.valmeno.common.utils.thread.function.FunctionException;

import java.util.Stack;

/**
 * 1. 保存Activity的栈实现对象，并返回操作该对象的方法
 *
 */
@Deprecated
public class ActivityStackManager{

    final Stack<Activity> activityStack=new Stack<>();

    @Deprecated
    public Stack<Activity>getAcitivityStack(){
        return activityStack;
    }
    @Deprecated
    public void pushActivity(Activity activity){
        activityStack.push(activity);
    }
    @Deprecated
    public void removeActivity(Activity activity){
        activityStack.remove(activity);
    }

    /**
     * Invokes a method of this object by name through FunctionHelper.call and rethrows any
     * FunctionException wrapped in a RuntimeException, so callers need no checked handling.
     */
    public void run(String method,Object...args){
        try {
            FunctionHelper.call(this,method,args);
        } catch (FunctionException e) {
            throw new RuntimeException(e);
        }
    }

}
