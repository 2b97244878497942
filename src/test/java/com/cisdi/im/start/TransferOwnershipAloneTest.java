package com.cisdi.im.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.cisdi.im.R;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.channel.activity.GroupTransferAuthorityActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.server.StandInServer;

/** Handing over a group whose owner is its only member: the member list says there is no one to hand it to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TransferOwnershipAloneTest {

    @Test
    public void aGroupWithNoOtherMemberShowsItsEmptyNote() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String[] group = new String[1];
        // The callback gets the new account's id, and the one-cell array carries the group's id
        // out of the lambda, since a local captured there must be effectively final. The owner's
        // id is the whole member list.
        StartApp.launcherToMain(server, app, id -> group[0] = server.addGroup(id, "Solo", Collections.singletonList(id)));
        // as the group's settings open it (GroupViewModel.openTransferAuthority)
        RouteBuilder.of("/channel/transfer/authority").putString("groupId", group[0]).navigate();
        Activity transfer = StartApp.show(StartApp.next(app, GroupTransferAuthorityActivity.class.getName()));

        View empty = transfer.findViewById(R.id.view_empty);
        // The note is read only once the empty view is shown, so a list still loading does not
        // fail the comparison early.
        P7Steps.waitUntil(empty::isShown);
        assertEquals(app.getString(R.string.group_no_group_member),
                ((TextView) empty.findViewById(R.id.tv_empty_info)).getText().toString());
    }
}
