/*
 * Converts mailbox settings between MailboxConfigDO and the bridge maps used by the JavaScript
 * side. On the way out, toConfigMap serializes the annotated public fields through the inherited
 * reflective machinery and then writes protocol and ssl as numeric codes. On the way in,
 * fromReadableMap builds a new MailboxConfigDO and accepts the protocol as either a name or a
 * code. A lazily created static instance is shared through getInstance, and MailConverter also
 * uses it for attachments.
 */
package app.mail.bridge;

import androidx.annotation.NonNull;

import app.bridge.map.MapReader;
import app.bridge.map.ReactMapReader;

import cn.valmeno.manager.mail.model.annotation.UiModelName;
import cn.valmeno.manager.mail.model.db.MailboxConfigDO;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import im.valmeno.common.AppHelper;

import java.lang.reflect.Field;

/**
 * The type Mailbox config converter.
 *
 */
public class MailboxConfigConverter extends BridgeSerializer {
    static MailboxConfigConverter instance;

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static MailboxConfigConverter getInstance() {
        // Created on the first call and reused by every later call.
        if (instance == null) {
            instance = new MailboxConfigConverter();
        }

        return instance;
    }

    /**
     * To config map writable map.
     *
     * @param mailboxDO the mailbox do
     * @return the writable map
     */
    public WritableMap toConfigMap(MailboxConfigDO mailboxDO) {
        WritableMap map = toWritableMap(mailboxDO);

        // If the reflective pass wrote protocol or ssl, these puts replace it; for example,
        // protocol "IMAP" becomes 1 and ssl true becomes 1.
        map.putInt("protocol", this.toProtocolCode(mailboxDO.protocol));
        map.putInt("ssl", mailboxDO.ssl ? 1 : 0);

        return map;
    }

    private int toProtocolCode(String protocol) {
        // Matching ignores case, so "POP3" gives 0; an unknown name throws
        // IllegalArgumentException, and a null protocol throws NullPointerException.
        if (protocol.equalsIgnoreCase("pop3")) {
            return 0;
        } else if (protocol.equalsIgnoreCase("imap")) {
            return 1;
        } else if (protocol.equalsIgnoreCase("exchange")) {
            return 2;
        } else {
            throw new IllegalArgumentException("The mail protocol not support." + "Protocol:" + protocol);
        }
    }

    /**
     * Inverse of toProtocolCode for the codes 0 to 2, returning lower-case names.
     */
    private String toProtocolName(int protocol) {
        switch (protocol) {
            case 0:
                return "pop3";
            case 1:
                return "imap";
            case 2:
                return "exchange";
            default:
                throw new IllegalArgumentException("The mail protocol not support." + "Protocol:" + protocol);
        }
    }

    /**
     * From readable map mailbox config do.
     *
     * @param mailboxMap the mailbox map
     * @return the mailbox config do
     */
    @NonNull
    public MailboxConfigDO fromReadableMap(ReadableMap mailboxMap) {
        MapReader<ReactMapReader> map = new ReactMapReader(mailboxMap);

        MailboxConfigDO mailboxDO = new MailboxConfigDO();

        //1.Int 收件协议 0=pop ，1=imap 2=exchange
        //2.String 收件协议
        String protocol;
        try {
            // If reading protocol as a string throws, it is read as an int code instead, so 2
            // becomes "exchange"; a string value is stored as sent, without being checked against
            // the known names.
            protocol = map.getString("protocol");
        } catch (Exception e) {
            protocol = toProtocolName(map.getInt("protocol"));
        }

        //All
        mailboxDO.setProtocol(protocol);

        //Exchange只需要提供exchange域.
        if ("exchange".equalsIgnoreCase(mailboxDO.getProtocol())) {
            // For exchange, exchangeDomain is optional and the host and port fields are not read
            // at all.
            if (map.hasKey("exchangeDomain")) {
                mailboxDO.setExchangeDomain(map.getString("exchangeDomain"));
            }
        } else {
            // The other protocols read the receive and send hosts and ports without hasKey checks,
            // and ssl counts as true only for the value 1.
            mailboxDO.setReceiveHost(map.getString("receiveHost"));
            mailboxDO.setReceivePort(map.getInt("receivePort"));
            mailboxDO.setSendHost(map.getString("sendHost"));
            mailboxDO.setSendPort(map.getInt("sendPort"));
        }

        //String 邮件登录用户名,和邮件地址address是同义词
        mailboxDO.setUsername(map.getString("address"));

        //String 用户姓名，发送邮件对外显示
        if (map.hasKey("displayName")) {
            mailboxDO.setDisplayName(map.getString("displayName"));
        }

        if (map.hasKey("mailBoxId")) {
            //String 邮箱id
            mailboxDO.setId(map.getString("mailBoxId"));
        }

        if (map.hasKey("mailName")) {
            //String 自定义名字
            mailboxDO.setAliasName(map.getString("mailName"));
        }

        //String 邮件登陆密码
        mailboxDO.setPassword(map.getString("passWord"));

        //String 邮箱签名信息
        mailboxDO.setSignature(map.getString("signature"));

        //Int ssl 加密    1=ssl，其他=unssl
        mailboxDO.setSsl(map.getInt("ssl") == 1 ? true : false);

        // createTime is set to the current time on every call, even when mailBoxId names an
        // existing mailbox.
        mailboxDO.setCreateTime(AppHelper.getCurrentTime());
        return mailboxDO;
    }

    @Override
    protected String resolveKey(Field field) {
        // Only fields that carry UiModelName are serialized, under the annotation's value; all
        // other public fields are skipped.
        UiModelName modelName = field.getAnnotation(UiModelName.class);
        return modelName != null ? modelName.value() : null;
    }
}
