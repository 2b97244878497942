/*
 * Defines an IM message with no payload of its own. Its build only stamps CMD 192 (0xC0) and VER 1
 * on the inherited builder state, creates an instance, and passes it to attach.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

public class QtRecallMsg extends QtIMMessage {

    public static final int CMD = 192;
    public static final int VER = 1;

    private QtRecallMsg() {
    }

    public static class Builder extends QtIMMessage.Builder<Builder> {
        @Override
        public QtRecallMsg build() {
            setCmd(QtRecallMsg.CMD);
            setVer(QtRecallMsg.VER);

            QtRecallMsg msg = new QtRecallMsg();
            attach(msg);
            return msg;
        }
    }
}
