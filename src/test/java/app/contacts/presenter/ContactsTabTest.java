package app.contacts.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import app.contact.impl.TopContactManager;
import app.login.AccountLander;
import app.meta.ContactHelper;
import im.valmeno.common.callback.Invoker;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Contacts tab's frequent contacts through its facade: a contact added as frequent shows in
 * its group after the sync, and is gone once the tab removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTabTest {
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

    private static Object[] await(Consumer<Invoker> call) {
        Object[][] result = new Object[1][];
        call.accept(args -> result[0] = args);
        P7Steps.waitUntil(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void frequentContacts() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000091", "Li Lei");
        String han = server.addAccount("13800000092", "Han Meimei", "");
        TopContactManager.getInstance(li).addTopContact(han);
        ContactHelper.getInstance(li).syncTopContacts();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContactsFacade facade = new ContactsFacade(li, activity);
        Object[] loaded = await(facade::loadTopContactGroupData);
        assertEquals(true, loaded[0]);
        assertEquals(1, loaded[1]);
        assertEquals(han, facade.groupAccountMap.get(0).get(0).id);

        assertEquals(true, await(cb -> facade.removeTopContacts(han, cb))[0]);
        assertEquals(0, await(facade::loadTopContactGroupData)[1]);
    }
}
