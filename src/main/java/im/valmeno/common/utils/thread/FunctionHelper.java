/*
 * Calls methods by name through reflection, preferring public methods annotated with Subscribe2
 * whose alias equals the requested name. findMethod picks the target, matchesAlias and argsMatch
 * check the annotation's from value and the argument types, and toWrapper lets boxed arguments
 * match primitive parameters. invoke calls on the current thread and returns the result, wrapping
 * reflective failures in FunctionException. call and invokeAnnotated instead hand the call to
 * ThreadUtils.runOn with the annotation's ThreadMode, or POSTING without one, so the target's
 * results and exceptions never reach the caller. A lookup that finds nothing throws
 * FunctionException.
 */
package im.valmeno.common.utils.thread;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.common.utils.thread.function.FunctionException;
import im.valmeno.ma.MobileAnalysisService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FunctionHelper {
    /**
     * Gates the fallback to unannotated methods matched by name and argument types; it starts off,
     * so only Subscribe2 aliases are found unless it is switched on.
     */
    private static boolean fallbackEnabled = false;

    public static void call(Object boj, String methodName, Object... args) throws FunctionException {
        invokeAnnotated(boj, null, methodName, args);
    }

    public static Object invoke(Object boj, @Nullable String from, String methodName, Object... args) throws FunctionException {
        Method method = findMethod(boj, from, methodName, null,args);
        if (method!=null) {
            try {
                return method.invoke(boj, args);
            } catch (IllegalAccessException e) {
                throw new FunctionException(e);
            } catch (InvocationTargetException e) {
                // The target's own exception is logged before wrapping, since the wrapper holds
                // only the reflective InvocationTargetException.
                LogUtils.logException(e.getTargetException());
                throw new FunctionException(e);
            }
        }
        Log.w("FunctionHelper","invoke method fail,methodName:"+methodName);
        return null;
    }

    public static void invokeAnnotated(Object boj, @Nullable final String from, final String methodName, final Object... args) throws FunctionException {
        Method method = findMethod(boj, from, methodName, null,args);
        Subscribe2 subscribe;
        if (method!=null) {
            subscribe = method.getAnnotation(Subscribe2.class);
            // A method found through the fallback has no annotation and runs on the calling
            // thread.
            final ThreadMode mode = subscribe != null ? subscribe.threadMode() : ThreadMode.POSTING;
            dispatchOn(boj, method, mode, args);
        } else {
            throw new FunctionException(new NoSuchMethodException("Not find method:" + methodName));
        }
        Log.w("FunctionHelper","invoke method fail,methodName:"+methodName);
    }


    @Nullable
    private static Method findMethod(Object boj, @Nullable String from, String methodName, Method def,Object... args) throws FunctionException {
        // getMethods covers public methods, inherited ones included. The first annotated alias
        // match ends the search, while a fallback name match keeps scanning so that a later alias
        // match can replace it.
        for (Method method : boj.getClass().getMethods()) {
            final Subscribe2 subscribe = method.getAnnotation(Subscribe2.class);
            if (subscribe != null && matchesAlias(from, subscribe, methodName, method, args)) {
                def = method;
                break;
            }
            if (fallbackEnabled && nameAndArgsMatch(methodName, method, args)) {
                def = method;
            }
        }
        // This is an exact lookup by the arguments' runtime classes, skipped when any argument is
        // null because typesOf calls getClass on each one. An int parameter is not found for an
        // Integer argument, since nothing is wrapped here. A failure is reported to
        // MobileAnalysisService and rethrown.
        if (fallbackEnabled && def == null) {
            try {
                if (!hasNullArg(args)) {
                    def = boj.getClass().getMethod(methodName, typesOf(args));
                }
            }  catch (NoSuchMethodException e) {
                QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(e);
                throw new FunctionException(e);
            }
        }
        if (def == null) {
            throw new FunctionException(new NoSuchMethodException("Not find method:" + methodName));
        }
        return def;
    }


    /**
     * Guards typesOf, which needs a class for every argument.
     */
    public static boolean hasNullArg(final Object[] args) {
        for (final Object arg : args) {
            if (arg==null) return true;
        }
        return false;
    }

    /**
     * 按方法名和参数匹配未注解的方法
     */
    @Deprecated
    public static boolean nameAndArgsMatch(final String methodName, final Method method, final Object[] args) {
        // A null argument is accepted for any parameter type, and the loop stops at the first
        // parameter that does not accept its argument.
        boolean result = true;
        if (!method.getName().equals(methodName)) {
            result = false;
        } else {
            final Class[] paramTypes = method.getParameterTypes();
            if (paramTypes != null && args != null && paramTypes.length == args.length) {
                for (int i = 0; i < paramTypes.length; i++) {
                    if (!result) {
                        break;
                    }
                    result = result && (paramTypes[i].isInstance(args[i]) || args[i] == null);
                }
            }
        }
        return result;
    }

    static Class[] typesOf(final Object... args) {
        // These are runtime classes, so a String passed for a CharSequence parameter yields
        // String.class and getMethod looks for an exact String signature.
        final Class[] types = new Class[args.length];
        for (int i = 0; i < args.length; i++) {
            types[i] = args[i].getClass();
        }
        return types;
    }

    static boolean matchesAlias(@Nullable String from, @NonNull Subscribe2 subscribe, String methodName, Method m, final Object... args) {
        if (subscribe.alias().equals(methodName)) {
            // An empty from in the annotation accepts any caller. A non-empty one must equal the
            // caller's from exactly, so a null from fails. Mismatches print a stack trace and
            // return false, so findMethod keeps looking.
            if (!(subscribe.from().equals(""))) {
                if (!(subscribe.from().equals(from))) {
                    new FunctionException("Methods from does not conform to.").printStackTrace();
                    return false;
                }
            }
            if (!argsMatch(m, args)) {
                new FunctionException("Methods Parameter not conform to.").printStackTrace();
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Reflective failures are only printed, because the call may run later on another thread where
     * no caller is waiting.
     */
    public static void dispatchOn(final Object boj, final Method method, final ThreadMode mode, final Object[] args) {
        ThreadUtils.runOn(mode, new Runnable() {
            @Override
            public void run() {
                try {
                    method.invoke(boj, args);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.getTargetException().printStackTrace();
                }
            }
        });
    }

    /**
     * Passes when the method takes no more parameters than there are arguments, checking only the
     * leading arguments, and null fits any parameter. For example, a method taking (int, String)
     * with arguments 5, "a", x passes, since Integer covers int and x is not checked. A null args
     * array also passes.
     */
    public static boolean argsMatch(Method m, final Object[] args) {
        boolean result = false;
        Class[] parameters = m.getParameterTypes();
        if (parameters == null || args == null) {
            result = true;
        } else {
            if (parameters.length <= args.length) {
                result = true;
                for (int i = 0; i < parameters.length; i++) {
                    result = result && (args[i] == null || toWrapper(parameters[i]).isInstance(args[i]));
                }
            }
        }
        return result;
    }


    /**
     * Needed because Class.isInstance on a primitive class such as int.class is false for every
     * object, an Integer included.
     */
    public static Class toWrapper(Class c) {
        if (c == int.class) {
            return Integer.class;
        } else if (c == long.class) {
            return Long.class;
        } else if (c == float.class) {
            return Float.class;
        } else if (c == double.class) {
            return Double.class;
        } else if (c == char.class) {
            return Character.class;
        } else if (c == boolean.class) {
            return Boolean.class;
        } else if (c == short.class) {
            return Short.class;
        } else if (c == byte.class) {
            return Byte.class;
        } else {
            return c;
        }
    }

}
