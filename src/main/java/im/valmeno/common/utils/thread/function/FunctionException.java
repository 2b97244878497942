/*
 * Checked exception that carries either a message or a wrapped cause; FunctionHelper's invoke
 * calls declare it.
 */
package im.valmeno.common.utils.thread.function;

public class FunctionException extends Exception {
    public FunctionException(String message) {
        super(message);
    }

    public FunctionException(Throwable cause) {
        super(cause);
    }
}
