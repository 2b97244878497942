/*
 * Plain data holder for one note's detail: its title, image list, PDF link and PDF size.
 */
package cn.valmeno.ui.note_book.model;

import java.util.List;

public class NoteDetailVO {

    public String id;
    public String title;
    public List<String> noteImageList;
    public String pdfUrl;
    public long pdfSize;

}
