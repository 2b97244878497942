/*
 * Records one operation on a channel: the account, the channel id, the operation time as text, and
 * an int type code. Each value is read and written through a plain getter and setter. Being
 * Serializable, instances can pass through Java serialization, and @Keep keeps the class when the
 * build shrinks code.
 */
package im.valmeno.manager.channel.model.service;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class GroupArchiveData implements Serializable {

    private String accountId;
    private String channelId;
    private String operateDateTime;
    private int type;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setOperateDateTime(String operateDateTime) {
        this.operateDateTime = operateDateTime;
    }

    public String getOperateDateTime() {
        return operateDateTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
