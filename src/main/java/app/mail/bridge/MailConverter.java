/*
 * Translates mail records between the Java model and the maps exchanged with the JavaScript side.
 * toWritableMap flattens a MailDO into a map, adds draft-only fields when the mail is a
 * MailSendBeforeDO, and hands attachments to the reflective MailboxConfigConverter singleton.
 * fillMail works the other way: it copies a ReadableMap into a mail object the caller supplies,
 * and toMailAddressList, toMailAddress and toFileInfo build the address and attachment objects.
 * filePathToMap builds an attachment-style map for a local file.
 */
package app.mail.bridge;

import androidx.annotation.NonNull;

import cn.valmeno.manager.mail.model.AttachmentList;
import cn.valmeno.manager.mail.model.FileInfo;
import cn.valmeno.manager.mail.model.MailAddress;
import cn.valmeno.manager.mail.model.MailAddressList;
import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.model.db.MailSendBeforeDO;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.io.File;

/**
 * The type Mail converter.
 *
 */
public class MailConverter {


    /**
     * Reads the address and displayName keys of one address entry into a MailAddress; fillMail
     * uses it for the sender, and toMailAddressList uses it for each list element.
     */
    @NonNull
    private MailAddress toMailAddress(ReadableMap addressMap) {
        return new MailAddress(
                addressMap.getString("address"),
                addressMap.getString("displayName")
        );
    }

    /**
     * To writable map writable map.
     *
     * @param mailDO the mail do
     * @return the writable map
     */
    public WritableMap toWritableMap(MailDO mailDO) {
        WritableMap mailMap = Arguments.createMap();

        mailMap.putString("mailId", mailDO.getId());

        // Each address list is written only when it is non-null, so a missing list produces no key
        // at all rather than an empty array.
        if (mailDO.getBcc() != null) {
            //密送邮箱地址 Name[] 邮箱地址
            mailMap.putArray("bcc", this.addressListToArray(mailDO.getBcc()));
        }

        if (mailDO.getCc() != null) {
            //抄送邮箱地址 Name[] 邮箱地址
            mailMap.putArray("cc", this.addressListToArray(mailDO.getCc()));
        }

        if (mailDO.getReplyTo() != null) {
            //回复邮箱地址 Name[] 邮箱地址
            mailMap.putArray("replayTo", this.addressListToArray(mailDO.getReplyTo()));
        }

        if (mailDO.getTo() != null) {
            //接收邮箱地址 Name[] 邮箱地址
            mailMap.putArray("receiver", this.addressListToArray(mailDO.getTo()));
        }

        if (mailDO.getFrom() != null) {
            //发送邮箱地址  Name 邮箱地址
            mailMap.putMap("sender", this.addressToMap(mailDO.getFrom()));
        }

        //邮件内容 string 邮件内容
        mailMap.putString("htmlContent", mailDO.getContent());

        //收发件箱地址 string 内置主键,邮箱的id
        mailMap.putString("mailBoxId", mailDO.getMailboxId());

        //邮件主题 string 邮件主题
        mailMap.putString("theme", mailDO.getSubject());

        // A null attachment list produces no key, while an empty list produces an empty array.
        if (mailDO.getAttachment() != null) {
            //附件集合 AttachmentVO[]
            WritableArray arr = Arguments.createArray();

            for (FileInfo fileItem : mailDO.getAttachment()) {
                arr.pushMap(this.attachmentToMap(fileItem));
            }

            mailMap.putArray("attachment", arr);
        }

        //是否已读 boolean 是否已读
        mailMap.putBoolean("read",mailDO.isRead());

        //接收时间 number
        mailMap.putDouble("receiveTime", mailDO.getReceiveTime());

        //发送时间 number
        mailMap.putDouble("sendTime", mailDO.getSendTime());

        //发前草稿
        if (mailDO instanceof MailSendBeforeDO) {
            // Draft-only fields: the editable text, the source HTML and the id of the mail being
            // referenced.
            MailSendBeforeDO beforeSendDraft = (MailSendBeforeDO)mailDO;

            //发前草稿主文本 string 用户编辑的原始文本
            mailMap.putString("editableText", beforeSendDraft.getEditableText());

            //编辑原文 string 用户编写的原始HTML
            mailMap.putString("sourceHTMLContent", beforeSendDraft.getSourceHTMLContent());

            //原邮件id string 引用原始邮件的id，比如用户回复的是哪一封邮件，那该字段就要填写哪一封邮件的id
            mailMap.putString("sourceMailId", beforeSendDraft.getSourceMailId());

            //发送状态  number 表示邮件的发送状态
            mailMap.putInt("status", beforeSendDraft.getSendStatus());
        } else {
            // Any mail that is not a MailSendBeforeDO always reports status 2, while drafts report
            // getSendStatus.
            mailMap.putInt("status",2);
        }

        return mailMap;
    }

    private WritableMap attachmentToMap(FileInfo attachmentDO) {
        // Goes through the shared MailboxConfigConverter instance, so only public FileInfo fields
        // annotated with UiModelName appear, under the annotation's names.
        return MailboxConfigConverter.getInstance().toWritableMap(attachmentDO);
    }

    /**
     * 根据JS传入的Map(转换为ReadableMap)，创建对应的FileInfo对象.
     *
     * @param readableMap the readable map
     * @return the file info
     */
    @NonNull
    public FileInfo toFileInfo(ReadableMap readableMap) {
        // An absent key gives an empty string, or 0 for size, rather than leaving the field unset.
        FileInfo attachmentDO = new FileInfo();
        attachmentDO.path = readableMap.hasKey("localPath") ? readableMap.getString("localPath") : "";
        attachmentDO.fileName = readableMap.hasKey("fileName") ? readableMap.getString("fileName") : "";
        // size is read with getInt and widened to long, so only values within int range, up to
        // 2147483647 bytes, come through intact.
        attachmentDO.size = readableMap.hasKey("size") ? readableMap.getInt("size") : 0L;
        attachmentDO.fileId = readableMap.hasKey("fileId") ? readableMap.getString("fileId") : "";
        attachmentDO.contentId = readableMap.hasKey("contentId") ? readableMap.getString("contentId") : "";
        attachmentDO.contentType = readableMap.hasKey("contentType") ? readableMap.getString("contentType") : "";
        return attachmentDO;
    }

    /**
     * 根据文件路径创建文件信息Map.
     * @param filePath the file path
     * @return the writable map
     */
    @NonNull
    public WritableMap filePathToMap(String filePath) {
        WritableMap map = Arguments.createMap();
        map.putString("localPath", filePath);

        // File.length returns 0 for a path that does not exist, so a missing file gives fileSize 0
        // instead of an error; for example, "/sdcard/a.pdf" gives fileName "a.pdf".
        File fileObj = new File(filePath);

        map.putString("fileName", fileObj.getName());
        map.putDouble("fileSize", fileObj.length());

        return map;
    }

    @NonNull
    private WritableArray addressListToArray(MailAddressList addressList) {
        WritableArray addressArray = Arguments.createArray();
        // Each address becomes a map with address and displayName, the same shape toMailAddress
        // reads back.
        for(MailAddress address: addressList) {
            addressArray.pushMap(this.addressToMap(address));
        }
        return addressArray;
    }

    @NonNull
    private WritableMap addressToMap(MailAddress address) {
        WritableMap map = Arguments.createMap();
        map.putString("address", address.address);
        map.putString("displayName", address.name);
        return map;
    }

    /**
     * 将JS邮件对象(转成ReadableMap)填充至Java邮件对象中.
     *
     * @param <Mail>      the type parameter
     * @param mailMap the js mail map
     * @param mail    the mail
     * @return the mail
     */
    @NonNull
    public  <Mail extends MailDO> Mail fillMail(ReadableMap mailMap, Mail mail) {
        // receiver, bcc and cc are always assigned, so when toMailAddressList gets a null array,
        // the mail's existing lists are overwritten with null.
        mail.setTo(toMailAddressList(mailMap.getArray("receiver")));
        mail.setBcc(toMailAddressList(mailMap.getArray("bcc")));
        mail.setCc(toMailAddressList(mailMap.getArray("cc")));

        // replyTo and mailId are copied only when present; otherwise the passed mail keeps
        // whatever it already holds.
        if (mailMap.hasKey("replyTo")) {
            //回复邮箱地址 Name[] 邮箱地址
            mail.setReplyTo(toMailAddressList(mailMap.getArray("replyTo")));
        }

        if (mailMap.hasKey("mailId")) {
            mail.setId(mailMap.getString("mailId"));
        }

        // sender goes to toMailAddress without a null check, so the incoming map must include it.
        mail.setFrom(this.toMailAddress(mailMap.getMap("sender")));
        mail.setContent(mailMap.getString("htmlContent"));
        mail.setMailboxId(mailMap.getString("mailBoxId"));
        mail.setSubject(mailMap.getString("theme"));

        ReadableArray attachmentMaps = mailMap.getArray("attachment");
        // Without an attachment array the mail keeps its previous attachment list; with one, a new
        // AttachmentList replaces it.
        if (attachmentMaps != null) {
            AttachmentList attachmentList = new AttachmentList();
            for(int i = 0;i < attachmentMaps.size();i++) {
                attachmentList.add(this.toFileInfo(attachmentMaps.getMap(i)));
            }

            mail.setAttachment(attachmentList);
        }

        // Returns the same object it was given, typed as the caller's subclass, so a
        // MailSendBeforeDO can be filled and used without a cast.
        return mail;
    }

    /**
     * Returns null, not an empty list, for a null array; each element must be a map that
     * toMailAddress can read.
     */
    protected MailAddressList toMailAddressList(ReadableArray addressMaps) {
        if (addressMaps == null) {
            return null;
        }

        MailAddressList addresses = new MailAddressList();
        for(int i = 0;i < addressMaps.size();i++) {
            addresses.add(toMailAddress(addressMaps.getMap(i)));
        }

        return addresses;
    }
}
