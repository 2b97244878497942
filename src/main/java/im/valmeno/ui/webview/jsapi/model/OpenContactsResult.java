/*
 * Builds the result returned to a web page after contacts are picked. Each selected PersonItem
 * becomes a User holding avatar, id and name, and other Selectable kinds are dropped. When the
 * feature flag is on, User removes known avatar host prefixes, so only the part after the host is
 * returned.
 */
package im.valmeno.ui.webview.jsapi.model;

import androidx.annotation.NonNull;

import contacts.select.Selectable;
import app.assist.model.PersonItem;

import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选人结果，唤起页弹弹返回数据结构
 */
public class OpenContactsResult {

    /**
     * Starts empty, so a selection with no people yields an empty list rather than null.
     */
    public List<User> data = new ArrayList<>();

    @NonNull
    public static OpenContactsResult getOpenContactsResult(List<Selectable> selected) {
        OpenContactsResult result = new OpenContactsResult();
        // The selection's order is kept, and organisations and any other non-person items are
        // skipped.
        for (Selectable selectable : selected) {
            if (selectable instanceof PersonItem) {
                PersonItem person = (PersonItem) selectable;
                result.addUser(person.getAvatar(), person.getId(), person.getName());
            }
        }

        return result;
    }

    public OpenContactsResult addUser(String avatar, String id, String name) {
        data.add(new User(avatar, id, name));
        return this;
    }

    public static class User {

        public String avatar;
        public String id;
        public String name;

        public User() {
        }

        public User(String avatar, String id, String name) {

            // Blank avatars, or a disabled flag, leave the value untouched. The two groups are
            // checked one after the other, and each group matches at most one of its two prefixes.
            // For example, an avatar on a listed host whose path is a/b.png is returned as
            // a/b.png.
            if (FeatureFlags.jsApiSelectContactEllipsisAvatarHostEnabled && !StringUtils.isBlank(avatar)) {
                if (avatar.startsWith("https://testavatar.chat.example/")) {
                    avatar = avatar.replace("https://testavatar.chat.example/", "");
                } else if (avatar.startsWith("https://avatarcdn.chat.example/")) {
                    avatar = avatar.replace("https://avatarcdn.chat.example/", "");
                }

                if (avatar.startsWith("https://testavatar.messenger.example/")) {
                    avatar = avatar.replace("https://testavatar.messenger.example/", "");
                } else if (avatar.startsWith("https://avatarcdn.messenger.example/")) {
                    avatar = avatar.replace("https://avatarcdn.messenger.example/", "");
                }
            }

            this.avatar = avatar;
            this.id = id;
            this.name = name;
        }
    }
}
