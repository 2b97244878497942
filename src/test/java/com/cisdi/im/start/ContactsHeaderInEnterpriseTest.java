/*
 * Three tests sign in with the account already a member of an enterprise and switch to the main
 * screen's second tab, the Contacts one. The first checks that the header shows the my-enterprise
 * entry but hides create, join and phone-contacts sync. The second taps that entry for
 * MyEnterpriseActivity, then routes to an organisation's OrgActivity, and checks that neither
 * screen shows its empty text. The third taps the enterprise's name in that list and expects
 * EnterpriseDetailActivity showing it.
 */
package com.cisdi.im.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.cisdi.im.R;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.contacts.activity.EnterpriseDetailActivity;
import im.valmeno.ui.contacts.activity.MyEnterpriseActivity;
import im.valmeno.ui.contacts.activity.OrgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.server.StandInServer;

/**
 * The Contacts tab of an account in an enterprise: its header shows the way to the enterprise,
 * not the buttons to create or join one, nor the phone-contacts sync of an account with frequent
 * contacts; the enterprise list it opens and an organisation's page show what they hold without
 * their empty infos.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContactsHeaderInEnterpriseTest {

    @Test
    public void anEnterpriseMembersHeaderOffersNoEnterpriseToCreateOrJoin() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Activity main = StartApp.launcherToMain(server, app,
                id -> server.addMember(server.addEnterprise("Acme"), null, id));
        ViewGroup tabs = main.findViewById(R.id.linearlayout_tab_list);
        // Child 1 of the tab bar is the Contacts tab, the same index the other tests click.
        tabs.getChildAt(1).performClick();
        // Here a fixed 2 s pause and then an idle main looper run the tab's queued work before the
        // screenshot and the visibility checks; the other tests poll instead.
        P7Steps.pause(2000);
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.screenshot(main, "ContactsHeaderInEnterpriseTest");

        assertTrue(main.findViewById(R.id.nll_my_enterprise).isShown());
        assertFalse(main.findViewById(R.id.btn_create_enterprise).isShown());
        assertFalse(main.findViewById(R.id.btn_join_enterprise).isShown());
        assertFalse(main.findViewById(R.id.tv_sync_phone_contacts).isShown());
    }

    @Test
    public void theEnterpriseListAndAnOrganisationShowWhatTheyHoldAlone() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String team = server.addEnterprise("Acme");
        String sales = server.addOrganization(team, null, "Sales");
        server.addMember(team, sales, server.addAccount("13800000002", "Han Meimei", "x"));
        // The account joins the same Sales organisation as Han Meimei, so that organisation has
        // two members; the enterprise and organisation are created before launch because the
        // callback needs their ids.
        Activity main = StartApp.launcherToMain(server, app, id -> server.addMember(team, sales, id));
        ((ViewGroup) main.findViewById(R.id.linearlayout_tab_list)).getChildAt(1).performClick();
        P7Steps.waitUntil(() -> main.findViewById(R.id.nll_my_enterprise).isShown());

        StartApp.tap(main, main.findViewById(R.id.nll_my_enterprise));
        Activity mine = StartApp.show(StartApp.next(app, MyEnterpriseActivity.class.getName()));
        View list = mine.getWindow().getDecorView();
        P7Steps.waitUntil(() -> OnScreen.shows(list, "Acme"));
        // "Empty info" is a literal text, not a resource string; the list must show Acme without
        // it.
        assertFalse(OnScreen.texts(list), OnScreen.shows(list, "Empty info"));

        // The organisation page is opened by route with the Sales id and its enterprise's id, not
        // by tapping through the screens.
        RouteBuilder.of("/contacts/org").putString("id", sales).putString("enterpriseId", team).navigate();
        Activity org = StartApp.show(StartApp.next(app, OrgActivity.class.getName()));
        View members = org.getWindow().getDecorView();
        P7Steps.waitUntil(() -> OnScreen.shows(members, "Han Meimei"));
        assertFalse(OnScreen.texts(members), OnScreen.shows(members, app.getString(R.string.contacts_org_no_member)));
    }

    /** A tap on an enterprise's name in the enterprise list opens its details. */
    @Test
    public void aTapOnAnEnterpriseInTheListOpensItsDetails() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Activity main = StartApp.launcherToMain(server, app,
                id -> server.addMember(server.addEnterprise("Acme"), null, id));
        ((ViewGroup) main.findViewById(R.id.linearlayout_tab_list)).getChildAt(1).performClick();
        P7Steps.waitUntil(() -> main.findViewById(R.id.nll_my_enterprise).isShown());
        StartApp.tap(main, main.findViewById(R.id.nll_my_enterprise));
        Activity mine = StartApp.show(StartApp.next(app, MyEnterpriseActivity.class.getName()));
        View list = mine.getWindow().getDecorView();
        P7Steps.waitUntil(() -> OnScreen.shows(list, "Acme"));

        // OnScreen.find gives the view showing Acme, and that view is the one tapped.
        StartApp.tap(mine, OnScreen.find(list, "Acme"));
        Activity detail = StartApp.show(StartApp.next(app, EnterpriseDetailActivity.class.getName()));
        P7Steps.waitUntil(() -> OnScreen.shows(detail.getWindow().getDecorView(), "Acme"));
    }
}
