/*
 * Unsent draft of a message: its text, a time, mentions and a referenced message, stored as JSON
 * in a TEXT column through its own ColumnConverter methods. Reading goes through
 * getFieldValue(String), which converts an older stored draft that kept its mentions in the "ats"
 * list into an AtDetail.
 */
package im.valmeno.manager.msg.model.detail;

import android.database.Cursor;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.data.db.table.converter.ColumnConverter;

import im.valmeno.dbmanager.db.sqlite.ColumnDbType;

import java.io.Serializable;
import java.util.List;

@Keep
public class DraftDetail implements ColumnConverter<DraftDetail>, Serializable {
    /**
     * Fixed serialVersionUID for Java serialization of this type.
     */
    private static final long serialVersionUID = 4388510230540471664L;
    public String draft;

    public long time;

    @Deprecated
    @Expose(serialize = false)
    @SerializedName("ats")
    private List<AtDetail.At> ats;

    public AtDetail atDetail;

    public RefDetail refDetail;


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || DraftDetail.class != o.getClass())
            return false;

        DraftDetail that = (DraftDetail) o;

        // ats is left out of equality and hashing, so two drafts that differ only in that list
        // compare equal.
        if (time != that.time)
            return false;
        if (draft != null ? !draft.equals(that.draft) : that.draft != null)
            return false;
        if (atDetail != null ? !atDetail.equals(that.atDetail) : that.atDetail != null)
            return false;
        return refDetail != null ? refDetail.equals(that.refDetail) : that.refDetail == null;
    }

    @Override
    public int hashCode() {
        int result = draft != null ? draft.hashCode() : 0;
        // Folds the 64-bit time into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (time ^ (time >>> 32));
        result = 31 * result + (atDetail != null ? atDetail.hashCode() : 0);
        result = 31 * result + (refDetail != null ? refDetail.hashCode() : 0);
        return result;
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.TEXT;
    }

    @Override
    public Object fieldValue2DbValue(DraftDetail fieldValue) {
        // Creates a new Gson on each call instead of using BaseDetail's shared instance.
        return new Gson().toJson(fieldValue);
    }

    @Override
    public DraftDetail getFieldValue(Cursor cursor, int columnIndex) {
        String detail = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        return getFieldValue(detail);
    }

    public DraftDetail getFieldValue(String detail) {
        DraftDetail draftDetail = new Gson().fromJson(detail, DraftDetail.class);
        // The conversion runs only when there is no atDetail. The new AtDetail takes the same list
        // object as ats, and its all list stays empty. For example,
        // {"ats":[{"index":"0","accountId":"a"}]} yields an atDetail.item with that one At.
        if (draftDetail != null && draftDetail.atDetail == null && draftDetail.ats != null) {
            draftDetail.atDetail = new AtDetail();
            draftDetail.atDetail.item = draftDetail.ats;
        }
        return draftDetail;
    }
}
