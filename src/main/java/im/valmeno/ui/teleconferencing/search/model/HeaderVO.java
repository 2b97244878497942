/*
 * Holds one public, mutable title string, first set by the constructor.
 */
package im.valmeno.ui.teleconferencing.search.model;

public class HeaderVO {
    public String title;

    public HeaderVO(String title) {
        this.title = title;
    }
}
