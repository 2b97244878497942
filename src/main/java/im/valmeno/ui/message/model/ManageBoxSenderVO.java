package im.valmeno.ui.message.model;

/**
 * An assistant (the manager box's helpers) as a message sender: its helper id, its name in the
 * reader's language and its avatar.
 */
public class ManageBoxSenderVO implements SenderInfo {
    private final String id;
    private final String name;
    private final String avatar;

    public ManageBoxSenderVO(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPinyin() {
        return "";
    }

    @Override
    public String getMedalId() {
        // Assistants have no medal and are never callers.
        return "";
    }

    @Override
    public boolean isCaller() {
        return false;
    }
}
