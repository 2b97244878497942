/*
 * Response whose data describes one note: its id, title, the PDF's byte size and URL, and a list
 * of image strings.
 */
package im.valmeno.manager.note.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class NoteDetailSO extends BaseNewSO {

    public NoteDetail data;

    public class NoteDetail {
        /**
         * id : qt006
         * title : qt title
         * pdfSize : 2238953
         */

        public String id;
        public String title;
        public long pdfSize;
        public String pdfUrl;
        public List<String> noteImageList;
    }
}
