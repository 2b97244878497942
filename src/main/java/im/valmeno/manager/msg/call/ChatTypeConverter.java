/*
 * Maps a chat type to an integer code: app and media give 2, channel gives 1, and every other type
 * gives 0.
 */
package im.valmeno.manager.msg.call;

import im.valmeno.manager.msg.configs.MessageInfo;

public class ChatTypeConverter {
    public static int getChatTypeCode(MessageInfo.ChatType chatType) {
        switch (chatType) {
            case app:
            case media: {
                return 2;
            }
            case channel: {
                return 1;
            }
            default: {
                return 0;
            }
        }
    }
}
