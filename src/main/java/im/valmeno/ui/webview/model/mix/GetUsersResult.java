/*
 * Turns a list of AccountModel entries into plain user records, each holding an account id, a user
 * name and an avatar.
 */
package im.valmeno.ui.webview.model.mix;

import androidx.annotation.Keep;

import im.valmeno.sdk.contact.model.AccountModel;

import java.util.ArrayList;
import java.util.List;

@Keep
public class GetUsersResult {
    public List<ResultUser> users;

    /**
     * Always replaces users with a fresh list first, so a null input leaves an empty list rather
     * than null. Null entries are skipped, so users can be shorter than the input.
     */
    public void toResultUsers(List<AccountModel> accountModels) {
        users = new ArrayList<>();
        if (accountModels == null) {
            return;
        }
        for (AccountModel accountModel : accountModels) {
            if (accountModel != null) {
                users.add(new ResultUser(accountModel.getId(), accountModel.getName(), accountModel.getAvatar()));
            }
        }
    }

    public static class ResultUser {
        public String accountId;
        public String userName;
        public String userAvatar;

        public ResultUser(String accountId, String userName, String userAvatar) {
            this.accountId = accountId;
            this.userName = userName;
            this.userAvatar = userAvatar;
        }
    }
}
