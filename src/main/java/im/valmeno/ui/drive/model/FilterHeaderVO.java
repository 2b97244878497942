/*
 * Data object carrying the title of a filter list header plus a type value.
 */
package im.valmeno.ui.drive.model;

public class FilterHeaderVO {
    public String title;

    public FilterHeaderVO(String title) {
        this.title = title;
    }

    public int type;
}
