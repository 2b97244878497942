/*
 * Payload holding only a mailbox id, read from the JSON key mailboxId.
 */
package cn.valmeno.manager.mail.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class MessageModel {

    @SerializedName(value = "mailboxId")
    public String mailboxId;

}
