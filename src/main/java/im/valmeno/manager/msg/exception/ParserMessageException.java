package im.valmeno.manager.msg.exception;

/**
 * A message that can't be converted between its protocol form and its stored form.
 */
public class ParserMessageException extends Exception {

    public ParserMessageException(String message) {
        super(message);
    }

    public ParserMessageException(Throwable cause) {
        super(cause);
    }

    public ParserMessageException(String message, Throwable cause) {
        super(message, cause);
    }
}
