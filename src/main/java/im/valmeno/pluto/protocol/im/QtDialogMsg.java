/*
 * Builds the dialog message, command 600 and version 1, whose Msg body holds content, a title,
 * sub-contents, an icon, a sound, buttons, two action strings, a target int, an expiry time and a
 * hasX flag. The Builder overrides checkTypeValid to accept only message type 7 and gathers the
 * dialog fields through chained setters. build copies every field into a new Msg, then wraps it
 * and passes it to the inherited attach. target starts at -1 in both classes. expiredTime starts
 * at -1 only in Msg, and build overwrites it with the builder's value.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;
import im.valmeno.pluto.protocol.base.component.Button;

import java.util.List;

public class QtDialogMsg extends QtIMMessage {
    public static final int CMD = 600;
    public static final int VER = 1;

    /**
     * Each target constant is a distinct single bit (1, 2, 4, 8, 16, 32), so several can be OR-ed
     * into one int without overlap, e.g. DIALOG_TARGET_WINDOWS | DIALOG_TARGET_WEB = 5, and each
     * bit can be tested with &.
     */
    public static final int DIALOG_TARGET_WINDOWS = 1;
    public static final int DIALOG_TARGET_MAC = 2;
    public static final int DIALOG_TARGET_WEB = 4;
    public static final int DIALOG_TARGET_PAD = 8;
    public static final int DIALOG_TARGET_ANDROID = 16;
    public static final int DIALOG_TARGET_IOS = 32;

    public static class Builder extends QtIMMessage.Builder<QtDialogMsg.Builder> {
        /**
         * The dialog's own type, set through setDialogType and copied to Msg with no check;
         * checkTypeValid does not read this field.
         */
        private int type;
        private String content;
        /**
         * Starts at -1 and is copied to Msg as is unless setTarget is called.
         */
        private int target = -1;
        /**
         * Starts at 0 here, so a built Msg gets 0, not the Msg default of -1, unless
         * setExpiredTime is called.
         */
        private long expiredTime;
        private boolean hasX;
        private String contentAction;
        private String autoAction;
        private String icon;
        private String title;
        /**
         * Both lists are stored by reference; Msg receives the same list objects, so edits made
         * after build show in the message.
         */
        private List<String> subContents;
        private String sound;
        private List<Button> buttons;


        /**
         * Throws IllegalArgumentException for any value other than 7, so a dialog can carry only
         * that one message type; when the check runs is up to the base builder.
         */
        @Override
        protected void checkTypeValid(int type) {
            // dialogs may only be sent as system messages (TYPE_SYSTEM, 7)
            if (type != 7) {
                throw new IllegalArgumentException("dialog message type must be TYPE_SYSTEM");
            }
        }

        /**
         * Copies all twelve builder fields; a field added to both Builder and Msg needs a line
         * here too, or the built message keeps the Msg default.
         */
        public QtDialogMsg build() {

            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setType(type);
            msg.setAutoAction(autoAction);
            msg.setContent(content);
            msg.setExpiredTime(expiredTime);
            msg.setHasX(hasX);
            msg.setIcon(icon);
            msg.setTarget(target);
            msg.setSound(sound);
            msg.setSubContents(subContents);
            msg.setTitle(title);
            msg.setContentAction(contentAction);
            msg.setButtons(buttons);

            QtDialogMsg res = new QtDialogMsg(msg);
            attach(res);
            return res;
        }

        public QtDialogMsg.Builder setAutoAction(String autoAction) {
            this.autoAction = autoAction;
            return this;
        }

        public QtDialogMsg.Builder setButtons(List<Button> buttons) {
            this.buttons = buttons;
            return this;
        }

        public QtDialogMsg.Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public QtDialogMsg.Builder setContentAction(String contentAction) {
            this.contentAction = contentAction;
            return this;
        }

        public QtDialogMsg.Builder setDialogType(int type) {
            this.type = type;
            return this;
        }

        public QtDialogMsg.Builder setExpiredTime(long expiredTime) {
            this.expiredTime = expiredTime;
            return this;
        }

        public QtDialogMsg.Builder setHasX(boolean hasX) {
            this.hasX = hasX;
            return this;
        }

        public QtDialogMsg.Builder setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public QtDialogMsg.Builder setSound(String sound) {
            this.sound = sound;
            return this;
        }

        public QtDialogMsg.Builder setSubContents(List<String> subContents) {
            this.subContents = subContents;
            return this;
        }

        public QtDialogMsg.Builder setTarget(int target) {
            this.target = target;
            return this;
        }

        public QtDialogMsg.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

    }

    public static class Msg {
        private int type;
        private String content;
        private String title;
        private String contentAction;
        private String icon;
        private List<String> subContents;
        private boolean hasX;
        private String autoAction;
        private int target = -1;
        /**
         * Stays -1 only for a Msg made with new Msg() and never given another value; build
         * overwrites it with the builder's value, which is 0 by default.
         */
        private long expiredTime = -1;
        private String sound;
        private List<Button> buttons;

        public String getAutoAction() {
            return autoAction;
        }

        public List<Button> getButtons() {
            return buttons;
        }

        public String getContent() {
            return content;
        }

        public String getContentAction() {
            return contentAction;
        }

        public long getExpiredTime() {
            return expiredTime;
        }

        public String getIcon() {
            return icon;
        }

        public String getSound() {
            return sound;
        }

        public List<String> getSubContents() {
            return subContents;
        }

        public int getTarget() {
            return target;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public boolean isHasX() {
            return hasX;
        }

        public void setAutoAction(String autoAction) {
            this.autoAction = autoAction;
        }

        public void setButtons(List<Button> buttons) {
            this.buttons = buttons;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentAction(String contentAction) {
            this.contentAction = contentAction;
        }

        public void setExpiredTime(long expiredTime) {
            this.expiredTime = expiredTime;
        }

        public void setHasX(boolean hasX) {
            this.hasX = hasX;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setSound(String sound) {
            this.sound = sound;
        }

        public void setSubContents(List<String> subContents) {
            this.subContents = subContents;
        }

        public void setTarget(int target) {
            this.target = target;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    private Msg msg;

    private QtDialogMsg() {
    }

    private QtDialogMsg(Msg msg) {
        this.msg = msg;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }
}
