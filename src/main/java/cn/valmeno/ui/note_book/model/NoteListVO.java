/*
 * One page of note results, with a flag telling whether more pages remain.
 */
package cn.valmeno.ui.note_book.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class NoteListVO implements Serializable {

    public boolean hasMore;
    public List<NoteVO> resultList;

}
