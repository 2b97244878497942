/*
 * Checked exception that carries only a message string.
 */
package im.valmeno.common.exception;

public class CancelException extends Exception{
    public CancelException(String msg){
        super(msg);
    }
}
