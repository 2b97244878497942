/*
 * Exercises two sharing screens for one drive file: the public link's scope chooser and the screen
 * adding members by mobile number. Each test uses a server that `start` fills with Li, an
 * enterprise and a file "budget.xlsx" in a space Li creates. `Host` picks the screen by whether
 * the launching intent has a "scope" extra. Tests read each screen's state through its adapter's
 * data objects or the events it posts on Li's bus. Server state is read back through DriveManager
 * as Li.
 */
package im.valmeno.ui.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.file.api.DriveManager;
import im.valmeno.manager.file.model.drive.FileShareColleagueSO;
import im.valmeno.manager.file.model.drive.FileShareOpenSO;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.drive.config.ListType;
import im.valmeno.ui.drive.event.AddMobileMemberSuccessEvent;
import im.valmeno.ui.drive.fragment.PublicShareScopeSettingFragment;
import im.valmeno.ui.drive.fragment.share.AddMobileMemberFragment;
import im.valmeno.ui.drive.model.ShareTypeVO;
import im.valmeno.views.ui.BaseLoginedSupportActivity;
import standin.server.StandInServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A drive file's sharing screens against the stand-in server: the public link's scope, and the
 * mobile numbers it is shared with.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveShareScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private AccountLander li;
    private String team;
    private String budget;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        li = P3Services.signIn(app, server, "13800000097", "Li Lei");
        team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        // Only the file's id is kept, and the space id is used just to create it.
        budget = server.addDriveFile(server.addSpace(team, li.getId(), "Plans"), li.getId(), "budget.xlsx", new byte[]{1});
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /** Holds one sharing screen, as the share screen starts it. */
    public static class Host extends BaseLoginedSupportActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(com.cisdi.im.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            Bundle args = getIntent().getExtras();
            // Only the presence of "scope" matters, not its value. `addMobiles` leaves it out to
            // get the mobile screen.
            loadRootFragment(android.R.id.content, args.containsKey("scope")
                    ? PublicShareScopeSettingFragment.Companion.newInstance(args) : AddMobileMemberFragment.Companion.newInstance(args));
        }
    }

    private static RecyclerView rows(Host host) {
        RecyclerView rows = host.findViewById(com.cisdi.im.R.id.rvBaseRecycler);
        // Waits until at least one row is laid out, so `getChildAt(0)` works for the caller.
        P7Steps.waitUntil(() -> rows.getChildCount() > 0);
        return rows;
    }

    @Test
    public void theChosenScopeIsSentAndChecked() throws Exception {
        Intent open = new Intent(app, Host.class).putExtra("domainId", team).putExtra("fileId", budget)
                .putExtra("expireType", 4).putExtra("permission", 1).putExtra("scope", 1);
        Host host = Robolectric.buildActivity(Host.class, open).setup().get();
        RecyclerView rows = rows(host);
        // The test keeps the adapter's own list and reads `isSelected()` on the same objects after
        // later taps.
        List<?> choices = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        // Opened with scope 1, the first choice starts selected.
        assertTrue(((ShareTypeVO) choices.get(0)).isSelected());

        rows.getChildAt(1).performClick();
        // Tapping the second choice selects it once the server accepts, and the server then holds
        // scope 2.
        P7Steps.waitUntil(() -> ((ShareTypeVO) choices.get(1)).isSelected());
        assertTrue(!((ShareTypeVO) choices.get(0)).isSelected());
        FileShareOpenSO.Data share = DriveManager.getInstance(li).fetchFileShareOpen(team, budget, ListType.FILE).data;
        assertTrue(share.shareOpen);
        assertEquals(2, share.scope);
        // Changing the scope leaves the link's permission at the 1 it was opened with.
        assertEquals(1, share.permission);
    }

    @Test
    public void aScopeTheServerRefusesLeavesTheChoiceAsItWas() throws Exception {
        Intent open = new Intent(app, Host.class).putExtra("domainId", team).putExtra("fileId", budget)
                .putExtra("expireType", 4).putExtra("permission", 1).putExtra("scope", 1);
        Host host = Robolectric.buildActivity(Host.class, open).setup().get();
        RecyclerView rows = rows(host);
        List<?> choices = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        // Deleting the file before the tap makes the server refuse the scope change.
        DriveManager.getInstance(li).deleteFilesAndFolders(team, budget, null);

        rows.getChildAt(2).performClick();
        // No change is expected, so a fixed pause and a looper drain stand in for a condition to
        // wait on.
        P7Steps.pause(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ShareTypeVO) choices.get(0)).isSelected());
        // The refused third choice is not left selected.
        assertTrue(!((ShareTypeVO) choices.get(2)).isSelected());
    }

    /** Collects the numbers the screen reports as added. */
    public static class Added {
        final List<String> mobiles = new ArrayList<>();

        @Subscribe
        public void on(AddMobileMemberSuccessEvent event) {
            for (im.valmeno.ui.drive.model.DriveMemberVO m : event.getMembers()) mobiles.add(m.mobile);
        }
    }

    private Host addMobiles(String... numbers) {
        // the share screen hands the file under "fileId" and the enterprise under "enterpriseId"
        Intent open = new Intent(app, Host.class).putExtra("fileId", budget).putExtra("enterpriseId", team)
                .putExtra("permissionType", 5);
        Host host = Robolectric.buildActivity(Host.class, open).setup().get();
        RecyclerView rows = rows(host);
        for (int i = 0; i < numbers.length; i++) {
            // `i` copied into an effectively final local so the lambda can read it.
            int row = i;
            // Waits until a row exists beyond the one about to be filled.
            P7Steps.waitUntil(() -> rows.getChildCount() > row + 1);
            ((EditText) rows.getChildAt(row).findViewById(DriveViewIds.et_invite_mobile)).setText(numbers[i]);
        }
        // Drains posted work from the text changes before tapping add.
        shadowOf(Looper.getMainLooper()).idle();
        View add = host.findViewById(com.cisdi.im.R.id.btn_add);
        add.performClick();
        return host;
    }

    @Test
    public void aFileIsSharedWithTheValidMobileNumbersOnce() throws Exception {
        Added added = new Added();
        li.getBus().register(added);
        // One valid number, one entry that is not a number, and the valid number again.
        addMobiles("13900000001", "call me", "13900000001");
        P7Steps.waitUntil(() -> !added.mobiles.isEmpty());
        // The screen reports the valid number once, with the bad entry and the duplicate dropped.
        assertEquals(List.of("13900000001"), added.mobiles);
        FileShareColleagueSO.Data shared = DriveManager.getInstance(li).fetchShareColleagues(team, budget, ListType.FILE).data;
        assertEquals(1, shared.mobileList.size());
        assertEquals("13900000001", shared.mobileList.get(0).mobile);
        // The number is stored with the permission type 5 the screen was opened with.
        assertEquals(5, shared.mobileList.get(0).permission);
    }

    @Test
    public void noValidNumberSharesNothing() throws Exception {
        // Only an invalid entry, so nothing should reach the server.
        addMobiles("call me");
        // Nothing is expected to happen, so the test pauses and drains the looper before checking.
        P7Steps.pause(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DriveManager.getInstance(li).fetchShareColleagues(team, budget, ListType.FILE).data.mobileList.isEmpty());
    }
}
