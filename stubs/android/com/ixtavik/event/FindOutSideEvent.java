// Stand-in for com.ixtavik.event.FindOutSideEvent (screen-projection sender SDK's event package,
// absent from the tree, no served artifact): a receiver found at an address other than the
// projection network's, posted on the event bus.
package com.ixtavik.event;

public class FindOutSideEvent {
    public final String ip;
    public final int port;
    public final String name;
    public final int capabilities;

    /** A receiver that reports no capabilities. */
    public FindOutSideEvent(String ip, int port, String name) {
        this(ip, port, name, 0);
    }

    public FindOutSideEvent(String ip, int port, String name, int capabilities) {
        this.ip = ip;
        this.port = port;
        this.name = name;
        this.capabilities = capabilities;
    }

    public FindRenderEvent toFindRenderEvent() {
        return new FindRenderEvent(ip, port, name, capabilities);
    }
}
