/*
 * Varargs function that calls a method by name on a held target through
 * FunctionHelper.invokeAnnotated and turns its checked failure into an unchecked one.
 */
package im.valmeno.common.utils.thread.function;

import im.valmeno.common.utils.thread.FunctionHelper;

/**
 * 通过方法名来进行invoke
 */
public class MethodFunction implements VarargsFunction {

    /**
     * No constructor here assigns it, so it reaches FunctionHelper as null unless set elsewhere.
     */
    String className;
    String methodName;
    Object target;

    public MethodFunction(String methodName, Object target) {
        this.methodName = methodName;
        this.target = target;

    }

    @Override
    public void invoke(Object... args) {
        try {
            FunctionHelper.invokeAnnotated(target, className, methodName, args);
        } catch (FunctionException e) {
            // Wrapped because invoke cannot declare the checked FunctionException.
            throw new RuntimeException(e);
        }
    }
}
