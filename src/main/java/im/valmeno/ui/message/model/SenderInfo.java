/*
 * Common view of a message sender, implemented by ServiceSenderVO and UserSenderVO.
 */
package im.valmeno.ui.message.model;

public interface SenderInfo {
    String getAvatar();

    String getId();

    String getMedalId();

    String getName();

    String getPinyin();

    boolean isCaller();
}
