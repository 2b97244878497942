/*
 * Wraps a Toast and, on construction, reaches by reflection into the Toast's internal mTN object.
 * Above API 13 it sets mTN's mNextView to the toast's current view, and it looks up mTN's show and
 * hide methods. Any failure there is only logged. show and cancel go through the public Toast
 * methods and catch their exceptions.
 */
package e.a.a.util;

import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ReflectToast {
    private Field tnField;
    private Object tnObject;
    private Toast toast;

    public ReflectToast(Toast toast) {
        this.toast = toast;
        initReflect();
    }

    private void initReflect() {
        try {
            tnField = toast.getClass().getDeclaredField("mTN");
            tnField.setAccessible(true);
            if (Build.VERSION.SDK_INT > 13) {
                Object mtn = tnField.get(toast);
                Field next=mtn.getClass().getDeclaredField("mNextView");
                next.setAccessible(true);
                // This copies the view the toast has at construction, so setView must be called
                // before the wrapper is created, as ToastUtils does.
                next.set(mtn, toast.getView());
            }

            tnObject = tnField.get(toast);
            tnObject.getClass().getDeclaredMethod("show");
            tnObject.getClass().getDeclaredMethod("hide");
        } catch (Exception e) {
            Log.w("ReflectToast", e.getMessage());
        }
    }

    public void cancel() {
        try {
            // Exceptions are printed rather than thrown, here and in show.
            toast.cancel();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    public void show() {
        try {
            toast.show();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
