package im.valmeno.ui.message.model;

/**
 * Wraps a managebox assistant as a message sender: its helper id, display name and avatar.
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
        // Assistants never have a medal and are never callers.
        return "";
    }

    @Override
    public boolean isCaller() {
        return false;
    }
}
