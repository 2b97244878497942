/*
 * MethodFunction variant whose call method runs the named method through FunctionHelper.invoke and
 * returns its result.
 */
package im.valmeno.common.utils.thread.function;

import im.valmeno.common.utils.thread.FunctionHelper;

public class ReturningMethodFunction extends MethodFunction {

    public ReturningMethodFunction(String methodName, Object target) {
        super(methodName, target);

    }

    /**
     * Unlike invoke, this passes FunctionException to the caller instead of wrapping it.
     */
    public Object call(Object... args) throws FunctionException {
        return FunctionHelper.invoke(target, className, methodName, args);
    }
}
