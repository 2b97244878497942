/*
 * Signs Li Lei in on StandInServer, stores his own account info through ContactService, places a
 * three-member conference through CallRecordRepository, then opens TelConferenceActivity to check
 * that the record reaches its screen. The steps run in this order: the account info is stored
 * before callMembers, and the activity is built only after the call has returned code 0 with data,
 * so the list it loads can include the new record. The check walks the whole decor view tree
 * instead of looking up one view id.
 */
package im.valmeno.ui.teleconferencing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.contact.sync.CallRecordRepository;
import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.teleconferencing.model.CallUserSO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.teleconferencing.activity.TelConferenceActivity;
import standin.server.StandInServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The phone conference of part P8 against the stand-in server: a conference placed with its
 * members shows in the teleconference home's call records.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneConferenceTest {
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

    /**
     * Builds a member with only id, mobile and account name set; the test passes an empty id for
     * the two members it has not registered on the server.
     */
    private static AccountDO member(String id, String mobile, String name) {
        AccountDO account = new AccountDO();
        account.id = id;
        account.mobile = mobile;
        account.accountName = name;
        return account;
    }

    @Test
    public void aPlacedConferenceShowsInTheCallRecords() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000091", "Li Lei");
        // what the app's data sync keeps after the sign-in: the signed-in account's own info
        MyAccountDO mine = new MyAccountDO();
        mine.id = li.getId();
        mine.accountName = "Li Lei";
        mine.mobile = "13800000091";
        // The ContactService instance is looked up through QtRouter by Li Lei's account id, so the
        // info is stored for his account.
        QtRouter.getInstance().navigation(li.getId(), ContactService.class).updateMyAccountInfo(mine);
        // The caller comes first in the member list, followed by the two members with empty ids;
        // the remaining arguments are passed exactly as given.
        CallUserSO placed = CallRecordRepository.getInstance(li).callMembers(Arrays.asList(
                member(li.getId(), "13800000091", "Li Lei"), member("", "13800000092", "Han Meimei"),
                member("", "13800000093", "Wang Wu")), " ", "0", null, null);
        // The call must answer with code 0 and carry data before the screen is opened.
        assertEquals(0, (int) placed.code);
        assertNotNull(placed.getData());

        TelConferenceActivity home = Robolectric.buildActivity(TelConferenceActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        // waitUntil polls until some visible TextView under the window contains "Han Meimei", so
        // the record may arrive after setup returns.
        P7Steps.waitUntil(() -> shows(root, "Han Meimei"));
    }

    /**
     * Depth-first search: a view matches when it is a shown TextView whose text contains part;
     * otherwise each child of a ViewGroup is searched in order and the first match ends the walk.
     * A hidden TextView never matches, and isShown is also false under a hidden parent. Example:
     * the text "Han Meimei, Wang Wu" contains "Han Meimei" and matches.
     */
    private static boolean shows(View view, String part) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(part)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), part)) return true;
            }
        }
        return false;
    }
}
