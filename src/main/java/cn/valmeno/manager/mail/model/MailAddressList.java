/*
 * List of addresses stored in one TEXT column as GsonUtils JSON and parsed back into a
 * MailAddressList, with asList and putMailAddress as shortcuts for building one.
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
 * 收件人、抄送人、密送人字段
 */
@Keep
public class MailAddressList extends ArrayList<MailAddress> implements ColumnConverter<MailAddressList> {

    /**
     * Copies the varargs into a new list in order. A null array gives an empty list, while null
     * elements are added as they are.
     */
    public static MailAddressList asList(MailAddress... mailServiceAddresses) {
        MailAddressList mailAddresses = new MailAddressList();
        if (mailServiceAddresses != null) {
            for (MailAddress addr : mailServiceAddresses) {
                mailAddresses.add(addr);
            }
        }
        return mailAddresses;
    }

    @Override
    public Object fieldValue2DbValue(MailAddressList mailAddresses) {
        return GsonUtils.toJson(mailAddresses);
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.TEXT;
    }

    @Override
    public MailAddressList getFieldValue(Cursor cursor, int index) {
        String value = cursor.isNull(index) ? null : cursor.getString(index);
        return (MailAddressList) GsonUtils.fromJson(value, new TypeToken<MailAddressList>() {
        }.getType());
    }

    /**
     * Appends a new MailAddress and returns this list so calls chain; for example
     * asList().putMailAddress(a, n1).putMailAddress(b, n2) holds two entries.
     */
    public MailAddressList putMailAddress(String address, String name){
        add(new MailAddress(address, name));
        return this;
    }
}
