package im.valmeno.manager.note.model;

import androidx.annotation.Keep;

@Keep
public class NoteSO {

    /**
     * id : ymmz9fZpZ
     * title : title wr1
     * pages : 3
     * updateTime : 1541840414965
     */

    public String id;
    public String title;
    public int pages;
    public String avatar;
    public long updateTime;
}
