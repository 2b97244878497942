/*
 * Event object that carries a position string, taken from the constructor's second argument.
 */
package im.valmeno.ui.login.event;

public class ChangePositionEvent {

    public String position;

    public ChangePositionEvent(int s, String argumentInfo) {
        this.position = argumentInfo;
    }


}
