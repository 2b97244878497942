package im.valmeno.pluto.core;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the fields to osName and state; the empty constructor is for deserialization.
 */
public class SystemState {
    @SerializedName("osName")
    public String osName;
    @SerializedName("state")
    public int state;

    public SystemState() {
    }

    public SystemState(String osName, int state) {
        this.osName = osName;
        this.state = state;
    }
}
