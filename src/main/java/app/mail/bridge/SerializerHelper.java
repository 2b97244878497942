package app.mail.bridge;

import com.facebook.react.bridge.WritableMap;

public class SerializerHelper {
    static MailboxConfigConverter instance = new MailboxConfigConverter();

    /**
     * To map writable map.
     *
     * @param value value
     * @return the writable map
     */
    public static WritableMap toMap(Object value) {
        return instance.toWritableMap(value);
    }
}
