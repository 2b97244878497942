/*
 * A host publishes a group notice, and a member then opens the group's notice list and finds it as
 * the only row. signIn stores each account's own record by hand, as the other group tests do. The
 * notice list loads off the main thread, so the test polls on the row count before it reads the
 * row's content.
 */
package im.valmeno.ui.channel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.channel.group.ChannelCreator;
import app.channel.group.GroupManager;
import app.channel.group.GroupRepository;
import app.login.AccountLander;
import im.valmeno.common.model.DataListing;
import im.valmeno.manager.P3Services;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.group.model.GroupNoticeDTO;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.channel.activity.GroupNoticeListActivity;
import im.valmeno.ui.channel.activity.GroupNoticePublishFacade;
import standin.server.StandInServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The group notice jobs of part P8 (publish, list, detail) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GroupNoticeJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    private AccountLander signIn(String mobile, String name) throws Exception {
        // Stores an own-account record of id, name and mobile through ContactService right after
        // the shared sign-in.
        AccountLander lander = P3Services.signIn(app, server, mobile, name);
        MyAccountDO mine = new MyAccountDO();
        mine.id = lander.getId();
        mine.accountName = name;
        mine.mobile = mobile;
        QtRouter.getInstance().navigation(lander.getId(), ContactService.class).updateMyAccountInfo(mine);
        return lander;
    }

    @Test
    public void aPublishedNoticeIsListedToAMember() throws Exception {
        AccountLander han = signIn("13800000131", "Han Meimei");
        AccountLander li = signIn("13800000132", "Li Lei");
        String groupId = ChannelCreator.getInstance(li).createGroup("Design review", "", "2", "",
                Arrays.asList(li.getId(), han.getId()), null).getData().id;

        // publishNotice returns a listing whose state reports when the server call has finished.
        DataListing<GroupNoticeDTO> published = new GroupNoticePublishFacade(li, groupId).publishNotice("Review at ten");
        // The state value is null until the first result arrives, so it is checked before
        // isLoaded.
        P7Steps.waitUntil(() -> published.getState().getValue() != null && published.getState().getValue().isLoaded());

        // The member signs in again after the host has published, before opening the list.
        signIn("13800000131", "Han Meimei");
        // the group as the app's group sync keeps it
        GroupRepository.getInstance(han).saveGroup(GroupManager.getInstance(han).fetchGroupDetail(groupId));
        Intent opened = new Intent(app, GroupNoticeListActivity.class).putExtra("groupId", groupId);
        GroupNoticeListActivity list = Robolectric.buildActivity(GroupNoticeListActivity.class, opened).setup().get();
        RecyclerView rows = list.findViewById(com.cisdi.im.R.id.rv_group_notice);
        // Exactly one row: the single published notice.
        P7Steps.waitUntil(() -> rows.getChildCount() == 1);
        // The row's content view carries the notice text as published.
        assertEquals("Review at ten", ((TextView) rows.getChildAt(0)
                .findViewById(com.cisdi.im.R.id.tv_group_notice_content)).getText().toString());
    }
}
