/*
 * Carries a chosen date together with its start and end time strings.
 */
package im.valmeno.ui.task.event;

import java.util.Date;

public class ChooseTimeSuccessEvent {
    public Date date;
    public String startTime;
    public String endTime;

    public ChooseTimeSuccessEvent(Date date, String startTime, String endTime) {
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
