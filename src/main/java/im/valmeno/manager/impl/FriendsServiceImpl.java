/*
 * A router-registered friends service: once init(String) has resolved the lander by tag and
 * fetched its FriendService, isFriend is answered by forwarding the account id. init(Context) does
 * nothing.
 */
package im.valmeno.manager.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.contact.impl.FriendService;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.sdk.contact.service.FriendsService;
import im.valmeno.sdk.lander.LanderService;

@Route(path = "/contact/friends/service")
public class FriendsServiceImpl implements FriendsService {
    LanderContainer lander;
    FriendService friendsHelper;

    @Override
    public void init(Context context) {

    }

    @Override
    public void init(String tag) {
        LanderService ls = QtRouter.getInstance().navigation(LanderService.class);
        lander = ls.getLander(tag);
        // Until this line runs, friendsHelper is null, so isFriend needs init(String) to be called
        // first.
        friendsHelper = FriendService.getInstance(lander);
    }

    @Override
    public boolean isFriend(String accountId) {
        return friendsHelper.isFriend(accountId);
    }
}
