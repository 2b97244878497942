/*
 * Holds one chat message as a database row: raw body, sender and receiver, type, status, time, a
 * typed detail object and a set of domain ids. Identity is the message id alone, so equals and
 * hashCode treat two copies with different content as the same message. contentHashCode adds time,
 * type and status to that id, so it can tell whether a copy has changed. getDomainId reads the
 * first entry of domainIdList and returns an empty string when there is none.
 */
package im.valmeno.manager.msg.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;

import app.db.core.orm.annotation.ColumnName;

import im.valmeno.common.model.db.DBSet;
import im.valmeno.manager.msg.model.detail.BaseDetail;

import java.util.Arrays;
import java.util.List;

public class MessageDO<T extends BaseDetail> {

    @Deprecated
    public static final int SENDFAILE = -1;
    @Deprecated
    public static final int SENDING = 1;
    @Deprecated
    public static final int REPEALED = 3;//撤回消息
    /**
     * 原始消息数据
     */
    @ColumnName(name = "body", isEncrypt = true)
    public String body;
    /**
     * The caller supplies this key because autoGen is false; equals, hashCode and contentHashCode
     * all start from it.
     */
    @ColumnName(name = "id", isId = true, autoGen = false)
    public long msgId;
    @ColumnName(name = "time")
    public long xTime;
    @ColumnName(name = "from")
    public String from;
    @ColumnName(name = "to")
    public String to;
    @ColumnName(name = "type")
    public String type;
    @ColumnName(name = "isTemp")
    public boolean isTemp = false;
    @ColumnName(name = "detail")
    public T detail;
    @ColumnName(name = "status")
    public int status;

    @ColumnName(name = "domainIdList")
    public DataSet domainIdList;
    /**
     * 扩展字段
     */
    @ColumnName(name = "cmd")
    private int cmd;

    /**
     * Unlike hashCode, this changes when time, type or status changes, so two equal messages can
     * differ here. The values are boxed, and a null type contributes 0.
     */
    public int contentHashCode() {
        return Arrays.hashCode(new Object[]{msgId, xTime, type, status});
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes are compared exactly, so a subclass instance is never equal to a plain
        // MessageDO even when msgId matches.
        if (o == null || MessageDO.class != o.getClass()) {
            return false;
        }

        return msgId == ((MessageDO) o).msgId;
    }

    public String getBody() {
        return body;
    }

    @Keep
    public static class DataSet extends DBSet<String> {
        public DataSet() {

        }

        @NonNull
        @Override
        protected TypeToken getTypeToken() {
            // The anonymous subclass captures the concrete DataSet type for Gson, which cannot see
            // generic types at runtime otherwise.
            return new TypeToken<DataSet>() {
            };
        }

        public DataSet(List<String> list) {
            super(list);
        }
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its two halves; for msgId 0x100000002 that
        // gives 1 ^ 2 = 3.
        return (int) (msgId ^ (msgId >>> 32));
    }

    public long getxTime() {
        return xTime;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public T getDetail() {
        return detail;
    }

    public void setDetail(T detail) {
        this.detail = detail;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getCmd() {
        return cmd;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setxTime(long xTime) {
        this.xTime = xTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "MessageDO{" +
                "body='" + body + '\'' +
                ", msgId='" + msgId + '\'' +
                ", xTime=" + xTime +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", type='" + type + '\'' +
                ", detail=" + detail +
                ", status=" + status +
                '}';
    }

    /**
     * The clazz argument only fixes E for the caller. The stored detail is cast unchecked, so a
     * class that does not match shows up as a ClassCastException where the caller uses the result.
     */
    public <E extends T> E getDetail(Class<E> clazz) {
        return (E) detail;
    }

    public String getDomainId() {
        if(domainIdList != null && domainIdList.size() > 0){
            Object[] arr = domainIdList.toArray();
            return (String) arr[0];
        }
        return "";
    }
}
