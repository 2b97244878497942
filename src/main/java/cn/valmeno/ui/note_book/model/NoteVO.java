/*
 * Summary of a single note as shown in lists; equality and hashing use only id.
 */
package cn.valmeno.ui.note_book.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class NoteVO implements Serializable {

    public String avatar;
    public String id;
    public String title;
    public long updateTime;
    public int pages;


    /**
     * Two notes are equal when their ids are equal, even if every other field differs.
     */
    @Override public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof NoteVO)) return false;
        return id.equals(((NoteVO) obj).id);
    }

    @Override public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

}
