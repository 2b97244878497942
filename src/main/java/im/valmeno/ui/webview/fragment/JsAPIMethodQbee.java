/*
 * Pairs a target object with a reflected method and calls that method with a ParamsModelQbee.
 * Reflection errors go to the caller.
 */
package im.valmeno.ui.webview.fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class JsAPIMethodQbee {

    Object object;
    Method method;

    public JsAPIMethodQbee(Object object, Method method) {
        this.object = object;
        this.method = method;
    }

    public void invoke(ParamsModelQbee paramsModelQbee) throws InvocationTargetException, IllegalAccessException {

        method.invoke(object, paramsModelQbee);
    }
}
