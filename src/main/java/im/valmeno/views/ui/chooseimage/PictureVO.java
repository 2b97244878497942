/*
 * Adds a cached long form of time: setTime fills both forms, and getTime parses the text while the
 * cache is 0.
 */
package im.valmeno.views.ui.chooseimage;

public class PictureVO extends PictureModel {
    private long lTime;

    public long getTime() {
        if (lTime == 0) {
            lTime = Long.parseLong(this.time);
        }
        return lTime;
    }

    public void setTime(long time) {
        this.lTime = time;
        this.time = time + "";
    }


}
