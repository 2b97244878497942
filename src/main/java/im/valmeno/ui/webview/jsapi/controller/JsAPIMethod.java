/*
 * Binds a controller instance to one reflected method so a bridge call can be dispatched with its
 * ParamsModel as the only argument; exceptions thrown inside arrive wrapped in
 * InvocationTargetException.
 */
package im.valmeno.ui.webview.jsapi.controller;

import im.valmeno.ui.webview.jsapi.ParamsModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class JsAPIMethod {
    Method method;
    Object object;

    public JsAPIMethod(Object object, Method method) {
        this.object = object;
        this.method = method;
    }

    public void invoke(ParamsModel paramsModel) throws InvocationTargetException, IllegalAccessException {
        method.invoke(object, paramsModel);
    }
}
