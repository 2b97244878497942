/*
 * Turns a length in milliseconds into a clock string such as 05:09 or 01:02:05.
 */
package im.valmeno.ui.video.util;

public class DurationFormatter {

    /**
     * The hour part appears only when hours exceed 0, and above 9 it is not padded; minutes and
     * seconds always use two digits. For example 3,725,000 gives 01:02:05, 65,000 gives 01:05 and
     * 36,000,000 gives 10:00:00. A negative input such as -5000 gives 00:00.
     */
    public static String formatDuration(int duration) {
        String finalTime;
        int seconds = (duration / 1000) % 60;
        int minutes = (duration / 1000 / 60) % 60;
        int hours = duration / 1000 / 3600;
        if(hours > 9) {
            finalTime = hours + ":";
        } else if(hours > 0){
            finalTime = "0" + hours + ":";
        } else {
            finalTime = "";
        }
        if(minutes > 9) {
            finalTime += minutes + ":";
        } else if(minutes > 0){
            finalTime += "0" + minutes + ":";
        } else {
            finalTime += "00:";
        }
        if(seconds > 9) {
            finalTime += seconds;
        } else if(seconds > 0){
            finalTime += "0" + seconds;
        } else {
            finalTime += "00";
        }
        return finalTime;
    }
}
