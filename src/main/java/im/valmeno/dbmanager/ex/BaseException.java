/*
 * Checked IOException whose cause constructor takes the cause's message as its own and chains the
 * cause.
 */
package im.valmeno.dbmanager.ex;

import java.io.IOException;

public class BaseException extends IOException
{
    private static final long serialVersionUID = 1L;

    public BaseException(String message)
    {
        super(message);
    }
    public BaseException(Throwable cause)
    {
        super(cause.getMessage());
        initCause(cause);
    }
}
