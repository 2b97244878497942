/*
 * Counts meeting time from start() in seconds, minutes and hours and pushes it as an HH:MM:SS
 * string to registered listeners. One shared instance is used; start() zeroes the counters and
 * replaces any running java.util.Timer, whose background thread ticks once per second and has
 * notifyListeners format and deliver the string on the main thread. A listener added with
 * addListener gets the current string at once, then every tick. reset() stops the timer and also
 * drops all listeners, while start() keeps them.
 */
package cn.valmeno.ui_video_conferencing.facade;

import im.valmeno.common.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MeetingTimer {
    static MeetingTimer instance;
    Timer timer;

    int seconds = 0;
    int minutes = 0;
    int hours = 0;

    List<TimeListener> listeners = new ArrayList<>();

    private MeetingTimer() {
    }

    public synchronized static MeetingTimer getInstance() {
        if (instance == null) {
            instance = new MeetingTimer();
        }
        return instance;
    }

    private String formatTime() {
        return formatTwoDigits(hours) + ":" + formatTwoDigits(minutes) + ":" + formatTwoDigits(seconds);
    }

    private void notifyListeners() {
        ThreadUtils.runOnMain(() -> {
            String currentTimeString = formatTime();
            for (TimeListener listener : listeners) {
                listener.onTimeChanged(currentTimeString);
            }
        });
    }

    public void start() {
        seconds = 0;
        minutes = 0;
        hours = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Seconds roll into minutes at 60 and minutes into hours at 60, so 00:59:59 plus
                // one tick gives 01:00:00.
                seconds += 1;
                if (seconds == 60) {
                    seconds = 0;
                    minutes += 1;
                    if (minutes == 60) {
                        minutes = 0;
                        hours += 1;
                    }
                }

                notifyListeners();
            }
        };
        // First tick comes after one second, then every second, so the first pushed value is
        // 00:00:01.
        timer.schedule(task, 1000, 1000);
    }

    public void addListener(TimeListener listener) {
        // This first call runs on the caller's thread, while later tick calls arrive on the main
        // thread.
        listener.onTimeChanged(formatTime());
        this.listeners.add(listener);
    }

    public void reset() {
        seconds = 0;
        minutes = 0;
        hours = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        listeners.clear();
    }

    private String formatTwoDigits(int num) {
        // Pads only 0 to 9, so 7 gives "07"; 100 hours prints as "100" and a negative number is
        // not padded.
        return (num >= 0 && num < 10) ? "0" + num : "" + num;
    }

    public interface TimeListener {
        void onTimeChanged(String timeString);
    }
}
