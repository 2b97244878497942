/*
 * Sends each activity result to the activity's public methods that carry an ActivityResult
 * annotation whose request code and result code both match. The first onActivityResult call scans
 * the activity class by reflection and caches the matches in methodList, and every later call
 * reuses that list. invokeMethod reads methodList without a null check, so it must only run after
 * onActivityResult has filled it. A matching method is called with the result Intent as its single
 * argument, and any reflection error is printed instead of rethrown.
 */
package im.valmeno.views.ui.activity.helper;

import android.app.Activity;
import android.content.Intent;

import im.valmeno.common.annotation.ActivityResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ActivityResultHelper {

    Activity activity;
    List<ActivityResultMethod> methodList;

    public ActivityResultHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * getMethods returns public methods only, inherited ones included, so annotated private
     * methods are never found.
     */
    private List<ActivityResultMethod> processResult(Class clazz, int requestCode, int resultCode,
        Intent data) {
        List<ActivityResultMethod> list = new ArrayList<>();
        // Object declares no annotated methods, so an empty list is returned without scanning.
        if (clazz == Object.class) {
            return list;
        }
        Method[] methods = clazz.getMethods();
        for (Method method : methods) {
            ActivityResult annotation = method.getAnnotation(ActivityResult.class);
            if (annotation != null) {
                list.add(new ActivityResultMethod(method, annotation.requestCode(),
                    annotation.resultCode()));
            }
        }
        return list;
    }

    public void invokeMethod(int requestCode, int resultCode, Intent data) {
        // Every cached method is checked, so two methods with the same code pair both run, in the
        // order getMethods returned them.
        for (ActivityResultMethod method : methodList) {
            if (method.requestCode == requestCode) {
                // For example, an annotation with requestCode 7 and resultCode -1 fires only for
                // request 7 finishing with Activity.RESULT_OK, which is -1.
                if (method.resultCode == resultCode) {
                    try {
                        method.method.invoke(activity, data);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        // Prints the exception thrown inside the handler itself rather than the
                        // reflection wrapper around it.
                        e.getTargetException().printStackTrace();
                    }
                }
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (methodList == null) {
            methodList = processResult(activity.getClass(), requestCode, resultCode, data);
        }
        invokeMethod(requestCode, resultCode, data);
    }

    class ActivityResultMethod {

        Method method;
        int requestCode;
        /**
         * The -1 default is always replaced by the constructor argument.
         */
        int resultCode = -1;

        public ActivityResultMethod(Method method, int requestCode, int resultCode) {
            this.method = method;
            this.requestCode = requestCode;
            this.resultCode = resultCode;
        }
    }
}
