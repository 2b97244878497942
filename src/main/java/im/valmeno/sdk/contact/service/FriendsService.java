package im.valmeno.sdk.contact.service;

import androidx.annotation.Keep;

import com.alibaba.android.arouter.facade.template.IQtProvider;

/**
 * Exposes only a boolean friend check and declares no checked exception.
 */
@Keep
public interface FriendsService extends IQtProvider {

    /**
     * 是否是好友
     *
     * @param accountId 账号id
     * @return true 表示是好友
     */
    boolean isFriend(String accountId);

}
