package cn.valmeno.ui.note_book.event;

/**
 * A note book's page count and title as its detail last loaded them.
 */
public class ChangeBookEvent {

    public String noteBookId;
    public int pages;
    public String title;

    public ChangeBookEvent(String noteBookId, int pages, String title) {
        this.noteBookId = noteBookId;
        this.pages = pages;
        this.title = title;
    }
}
