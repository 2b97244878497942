/*
 * Gson response for saving a mailbox, adding on top of BaseNewSO a data object whose only field is
 * mailboxId.
 */
package cn.valmeno.manager.mail.model.server;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * 保存邮箱配置 response
 */
@Keep
public class SaveMailboxSO extends BaseNewSO {


    @SerializedName("data")
    public Data data;


    @Keep
    public static class Data {
        @SerializedName("mailboxId")
        public String mailboxId;
    }
}
