// Stand-in for org.webrtc.MediaConstraints (old WebRTC Android API; no served artifact): the
// key/value constraints of an offer or answer.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    public static class KeyValuePair {
        final String key;
        final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
    public final List<KeyValuePair> optional = new ArrayList<>();

    /** Whether the key is set to "true", mandatory or optional. */
    boolean isTrue(String key) {
        List<KeyValuePair> all = new ArrayList<>(mandatory);
        all.addAll(optional);
        for (KeyValuePair pair : all) {
            if (pair.key.equals(key)) {
                return "true".equals(pair.value);
            }
        }
        return false;
    }
}
