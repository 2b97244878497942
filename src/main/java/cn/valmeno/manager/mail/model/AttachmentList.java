/*
 * List of FileInfo that is also its own column converter: it is stored in a TEXT column as the
 * GsonUtils JSON of the list and read back by parsing that text into an AttachmentList.
 */
package cn.valmeno.manager.mail.model;

import android.database.Cursor;

import androidx.annotation.Keep;

import com.google.gson.reflect.TypeToken;

import app.data.db.table.converter.ColumnConverter;

import im.valmeno.common.utils.GsonUtils;
import im.valmeno.dbmanager.db.sqlite.ColumnDbType;

import java.util.ArrayList;

/**
 * 自定义的字段类型
 */

@Keep
public class AttachmentList extends ArrayList<FileInfo> implements ColumnConverter<AttachmentList> {
    @Override
    public Object fieldValue2DbValue(AttachmentList value) {
        return GsonUtils.toJson(value);
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.TEXT;
    }

    @Override
    public AttachmentList getFieldValue(Cursor cursor, int index) {
        // A NULL column is passed to fromJson as null instead of being read as text.
        String value = cursor.isNull(index) ? null : cursor.getString(index);
        return (AttachmentList) GsonUtils.fromJson(value, new TypeToken<AttachmentList>() {
        }.getType());
    }
}
