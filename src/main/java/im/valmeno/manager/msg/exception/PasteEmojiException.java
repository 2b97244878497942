package im.valmeno.manager.msg.exception;

/**
 * An emoji that can't be pasted on a message: the message has too many, or this one is there already.
 */
public class PasteEmojiException extends Exception {

    public PasteEmojiException(String message) {
        super(message);
    }
}
