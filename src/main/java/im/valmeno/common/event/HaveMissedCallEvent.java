/*
 * Carries a missed-call count; the no-argument constructor leaves count at zero.
 */
package im.valmeno.common.event;

/**
 * 发出有未接电话的消息事件
 */
public class HaveMissedCallEvent {
    public int count;

    public HaveMissedCallEvent(){}

    public HaveMissedCallEvent(int callType, int callState, int count) {
        this.count = count;
    }
}
