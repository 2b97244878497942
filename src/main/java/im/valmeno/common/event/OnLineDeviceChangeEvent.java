/*
 * Carries a list of device id strings, stored by reference; the no-argument constructor leaves the
 * list null.
 */
package im.valmeno.common.event;

import java.util.List;

/**
 * 在线设备变化的广播
 */
public class OnLineDeviceChangeEvent {

    public List<String> deviceIds;

    public OnLineDeviceChangeEvent(){}

    public OnLineDeviceChangeEvent(List<String> deviceIds) {
        this.deviceIds = deviceIds;
    }
}
