/*
 * Builds a message with command 198 and version 1 that has no body fields; build only sets CMD and
 * VER on the builder, creates an empty instance and passes it to the inherited attach.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

public class QtEncryptedMsg extends QtIMMessage {
    public static final int CMD = 198;
    public static final int VER = 1;

    public static class Builder extends QtIMMessage.Builder<QtEncryptedMsg.Builder> {
        public QtEncryptedMsg build() {
            setCmd(CMD);
            setVer(VER);

            QtEncryptedMsg res = new QtEncryptedMsg();
            attach(res);
            return res;
        }
    }

    private QtEncryptedMsg() {
    }
}
