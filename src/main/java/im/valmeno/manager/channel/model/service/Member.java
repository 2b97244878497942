package im.valmeno.manager.channel.model.service;

import androidx.annotation.Keep;

/**
 * A member in a notice's read or unread list.
 */
@Keep
public class Member {
    public String accountId;
    public String avatar;
    public String name;
}
