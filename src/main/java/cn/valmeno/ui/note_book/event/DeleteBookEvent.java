/*
 * Event carrying the id of a note book to delete.
 */
package cn.valmeno.ui.note_book.event;

public class DeleteBookEvent {

    public String noteBookId;

}
