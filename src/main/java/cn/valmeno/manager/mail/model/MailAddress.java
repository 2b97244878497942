/*
 * One mail address and display name that is also its own column converter: it stores itself as
 * GsonUtils JSON text in a TEXT column and is rebuilt from that text.
 */
package cn.valmeno.manager.mail.model;

import android.database.Cursor;

import androidx.annotation.Keep;

import cn.valmeno.manager.mail.model.annotation.UiModelName;

import com.google.gson.annotations.SerializedName;

import app.data.db.table.converter.ColumnConverter;

import im.valmeno.common.utils.GsonUtils;
import im.valmeno.dbmanager.db.sqlite.ColumnDbType;

/**
 * 地址存储结构
 */
@Keep
public class MailAddress implements ColumnConverter<MailAddress> {
    /** 邮箱地址 */
    @SerializedName("address")
    @UiModelName("address")
    public String address;
    /** 显示名称 */
    @SerializedName("name")
    @UiModelName("displayName")
    public String name;

    public MailAddress() {
    }

    public MailAddress(String address, String name) {
        this.address = address;
        this.name = name;
    }

    /**
     * The instance this is called on is not used and only the argument is serialized, so any
     * MailAddress can convert any other.
     */
    @Override
    public Object fieldValue2DbValue(MailAddress mailServiceAddress) {
        return GsonUtils.toJson(mailServiceAddress);
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.TEXT;
    }

    @Override
    public MailAddress getFieldValue(Cursor cursor, int index) {
        // A NULL column is passed to fromJson as null instead of being read as text.
        String value = cursor.isNull(index) ? null : cursor.getString(index);
        return GsonUtils.fromJson(value, MailAddress.class);
    }
}
