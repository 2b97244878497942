// Stand-in for com.ixtavik.event.FindRenderEvent (screen-projection sender SDK's event package,
// absent from the tree, no served artifact): a receiver ("render") found on the local network,
// posted on the event bus.
package com.ixtavik.event;

public class FindRenderEvent {
    public final String ip;
    public final int port;
    public final String name;
    public final int capabilities;

    /** A receiver that reports no capabilities. */
    public FindRenderEvent(String ip, int port, String name) {
        this(ip, port, name, 0);
    }

    public FindRenderEvent(String ip, int port, String name, int capabilities) {
        this.ip = ip;
        this.port = port;
        this.name = name;
        this.capabilities = capabilities;
    }

    /** The same receiver: same address, port and name. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FindRenderEvent)) {
            return false;
        }
        FindRenderEvent other = (FindRenderEvent) o;
        return port == other.port && java.util.Objects.equals(ip, other.ip) && java.util.Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(ip, port, name);
    }
}
