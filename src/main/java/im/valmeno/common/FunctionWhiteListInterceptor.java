/*
 * Turns a scanned URL into a call on ActionHandler. The constructor parses the URL and strips
 * "/function" from its path to get functionPath. isValid accepts the URL only if its scheme and
 * host match one of the first three configured QR-code prefixes and its path starts with
 * "/function". intercept then finds a public ActionHandler method whose Subscribe2 alias equals
 * functionPath and fills that method's parameters from query values named by ParamName. It invokes
 * the method on a new ActionHandler and posts a FunctionInterceptorEvent to the lander's bus, or
 * to the app bus if there is no lander.
 */
package im.valmeno.common;

import android.net.Uri;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import im.valmeno.common.annotation.ParamName;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.ActionHandler;
import im.valmeno.common.model.FunctionInterceptorEvent;
import im.valmeno.common.utils.thread.annotation.Subscribe2;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 功能白名单拦截器
 */
@Keep
public class FunctionWhiteListInterceptor {

    private static final String FUNCTION_PATH_PREFIX = "/function";

    private static final Class MANAGER_CLASS = ActionHandler.class;

    private String interceptUrl;

    private LanderContainer lander;

    private Uri interceptUri;

    //http://demo.example/function/group/create==>/group/create
    private String functionPath;

    public FunctionWhiteListInterceptor(String interceptUrl, @Nullable LanderContainer lander) {
        this.interceptUrl = interceptUrl;
        this.lander = lander;
        interceptUri = Uri.parse(interceptUrl);
        // replace removes each occurrence of the prefix text anywhere in the path, not only at its
        // start.
        functionPath = interceptUri.getPath().replace(FUNCTION_PATH_PREFIX, "");
        init();
    }

    private void init() {

    }

    /**
     * Builds the argument array by position: parameter i gets the query value whose name matches
     * its ParamName annotation. It stays null when the parameter has no such annotation or the
     * query lacks that name. invoke receives only Strings or nulls, so it succeeds only for
     * methods whose parameters accept those.
     */
    private void invokeMethod(Method method, Uri interceptUri) {
        Map<String, String> params = new LinkedHashMap<>();
        Annotation[][] annotations = method.getParameterAnnotations();

        int length = annotations.length;
        String[] paramValues = new String[length];
        for (int i = 0; i < length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof ParamName) {
                    for (String param : interceptUri.getQueryParameterNames()) {
                        if (param.equals(((ParamName) annotation).name())) {
                            paramValues[i] = interceptUri.getQueryParameter(param);
                            // params keeps the matched name/value pairs in parameter order
                            // (LinkedHashMap) for the event posted after the call.
                            params.put(param, paramValues[i]);
                            break;
                        }
                    }
                    // Only the first ParamName annotation on a parameter is considered.
                    break;
                }
            }
        }
        // A fresh ActionHandler is made for each call through its no-argument constructor. If
        // construction or the call throws, the exception is printed and no event is posted.
        try {
            Object o = MANAGER_CLASS.newInstance();
            method.invoke(o, paramValues);
            postFunctionInterceptEvent(params);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
    }

    private void postFunctionInterceptEvent(Map<String, String> params) {
        FunctionInterceptorEvent functionInterceptorEvent = new FunctionInterceptorEvent(functionPath, params);
        if (lander == null) {
            AppHelper.eventBus.post(functionInterceptorEvent);
        } else {
            lander.getBus().post(functionInterceptorEvent);
        }
    }

    /**
     * getMethods returns public methods, inherited ones included. The first one whose alias
     * matches is used, so with duplicate aliases the result depends on reflection order.
     */
    private Method scanFunction(Class clazz) {
        Method[] methods = clazz.getMethods();
        for (Method method : methods) {
            Subscribe2 annotation = method.getAnnotation(Subscribe2.class);
            if (annotation != null && annotation.alias().equals(functionPath)) {
                return method;
            }
        }
        return null;
    }


    /**
     * Runs the same checks as intercept without invoking anything.
     */
    public boolean canIntercept() {
        if (!isValid()) {
            return false;
        }
        return scanFunction(MANAGER_CLASS) != null;
    }


    public boolean intercept() {
        if (!isValid()) {
            return false;
        }
        Method method = scanFunction(MANAGER_CLASS);
        if (method == null) {
            //没有找到
            return false;
        }
        invokeMethod(method, interceptUri);
        return true;
    }

    public boolean isValid() {
        String[] interceptPrefixes = AppConfig.qrcodeInterceptPrefixes;
        String prefix = interceptUri.getScheme() + "://" + interceptUri.getHost();
        boolean valid = interceptPrefixes[0].equals(prefix) || interceptPrefixes[1].equals(prefix) || interceptPrefixes[2].equals(prefix);
        boolean pathValid = interceptUri.getPath().startsWith(FUNCTION_PATH_PREFIX);
        return valid && pathValid;
    }
}
