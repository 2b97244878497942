/*
 * Base for query-style messages whose type codes are all above 127, so QtMessage.isIQ reports true
 * for them. Its Builder keeps the parent's argument checks unchanged, narrows the type to the
 * seven TYPE_IQ_ constants, and makes setFrom public.
 */
package im.valmeno.pluto.protocol.base;

import im.valmeno.pluto.protocol.utils.CheckUtils;

public abstract class QtIQMessage extends QtMessage {
    /**
     * Codes span 0x80 to 0x88, that is 128 to 136.
     */
    public static final int TYPE_IQ_ASSISTANT_BOX = 0x88;
    public static final int TYPE_IQ_CHANNEL = 0x81;
    public static final int TYPE_IQ_PHONE_CALL = 0x86;
    public static final int TYPE_IQ_REPLAY_SERVICENO = 0x84;
    public static final int TYPE_IQ_SERVICENO = 0x82;
    public static final int TYPE_IQ_SINGLE = 0x80;
    public static final int TYPE_IQ_SYSTEM = 0x87;

    protected QtIQMessage() {
    }

    public static abstract class Builder<T extends Builder> extends QtMessage.Builder<T> {
        protected Builder() {
        }

        @Override
        protected void checkTypeValid(int type) {
            CheckUtils.checkIntArgValid(type, TYPE_IQ_CHANNEL, TYPE_IQ_SINGLE, TYPE_IQ_SERVICENO, TYPE_IQ_REPLAY_SERVICENO, TYPE_IQ_PHONE_CALL, TYPE_IQ_SYSTEM, TYPE_IQ_ASSISTANT_BOX);
        }

        @Override
        public T setFrom(String from) {
            return super.setFrom(from);
        }
    }
}
