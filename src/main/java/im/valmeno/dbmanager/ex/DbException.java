/*
 * BaseException subtype that adds nothing; both constructors pass their message or cause straight
 * up.
 */
package im.valmeno.dbmanager.ex;

public class DbException extends BaseException
{
    private static final long serialVersionUID = 1L;

    public DbException(String message)
    {
        super(message);
    }

    public DbException(Throwable cause)
    {
        super(cause);
    }
}
