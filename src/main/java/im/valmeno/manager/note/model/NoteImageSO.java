/*
 * Response whose data carries a single url string.
 */
package im.valmeno.manager.note.model;

import im.valmeno.common.model.server.BaseNewSO;

public class NoteImageSO extends BaseNewSO {

    public Data data;

    public class Data {
        public String url;
    }
}
