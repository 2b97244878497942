/*
 * Declares conversions between QtMessage or QtMessageShadow objects and strings, plus a separate
 * method that rebuilds a QtMessage from string content.
 */
package im.valmeno.pluto.protocol.manager;

import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.base.QtMessageShadow;

public interface MsgManager {
    String convert2String(QtMessage message);

    QtMessage convert2QtMessage(String object);

    QtMessage restoreUnsupportedMessage(String content);

    QtMessageShadow convert2QtMessageShadow(String content);

    String convert2String(QtMessageShadow content);
}
