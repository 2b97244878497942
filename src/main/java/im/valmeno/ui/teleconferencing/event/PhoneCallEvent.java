/*
 * Has only an explicit empty constructor and no fields; PhoneStateReceiver posts it.
 */
package im.valmeno.ui.teleconferencing.event;

/*
  电话事件
 */
public class PhoneCallEvent {

    public PhoneCallEvent() {

    }
}
