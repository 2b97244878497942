/*
 * Response holding one page of NoteSO entries in resultList, together with a hasMore flag.
 */
package im.valmeno.manager.note.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class NoteListSO extends BaseNewSO {

    public NoteList data;

    public class NoteList {
        public boolean hasMore;
        public List<NoteSO> resultList;
    }
}
