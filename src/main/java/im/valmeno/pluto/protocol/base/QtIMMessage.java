/*
 * Base type for the regular messages whose type codes run from 1 to 10. It adds no fields, only
 * stricter builder checks. Its Builder chains onto the QtMessage.Builder validation and demands
 * both from and to on top of the time and body checks. It also restricts the type to the TYPE_
 * constants listed here.
 */
package im.valmeno.pluto.protocol.base;

import im.valmeno.pluto.protocol.utils.CheckUtils;

public abstract class QtIMMessage extends QtMessage {

    public static final int IMAGE_ORIGINAL_OFF = 0;
    public static final int IMAGE_ORIGINAL_ON = 1;
    public static final int TYPE_APP = 5;
    public static final int TYPE_ASSISTANT = 9;
    public static final int TYPE_CHANNEL = 2;
    public static final int TYPE_MANAGER = 8;
    public static final int TYPE_REPLAY_APP = 6;
    public static final int TYPE_REPLAY_SUBSCRIPTION = 4;
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_SUBSCRIPTION = 3;
    public static final int TYPE_SYSTEM = 7;
    public static final int TYPE_TOPIC = 10;

    protected QtIMMessage() {
    }

    public static abstract class Builder<T extends Builder> extends QtMessage.Builder<T> {
        protected Builder() {
        }

        @Override
        protected void checkArgValid() {
            super.checkArgValid();
            // Runs after the parent's time and body checks, so those errors surface first; empty
            // strings still pass this test.
            if (from == null || to == null) {
                throw new IllegalArgumentException("");
            }
        }

        @Override
        protected void checkTypeValid(int type) {
            CheckUtils.checkIntArgValid(type, TYPE_CHANNEL, TYPE_REPLAY_APP, TYPE_APP, TYPE_SINGLE, TYPE_SUBSCRIPTION, TYPE_REPLAY_SUBSCRIPTION, TYPE_SYSTEM, TYPE_MANAGER, TYPE_ASSISTANT, TYPE_TOPIC);
        }

        @Override
        public T setFrom(String from) {
            return super.setFrom(from);
        }
    }
}
