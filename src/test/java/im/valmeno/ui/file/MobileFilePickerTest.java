/*
 * Drives the phone-file picker under Robolectric against a server started before each test, with
 * an account signed in. One test writes a file into a folder of the emulated external storage,
 * opens that folder from the picker's third tab and selects the file. It then checks that the
 * picker finishes with RESULT_OK and a one-item list holding that file's path. The other test
 * gives a second account two enterprises in common with the signed-in one, picks the last on the
 * enterprise screen, and checks the returned enterprise id and the choice the store remembers for
 * that contact. tapRow, row and shows find list rows by their visible text.
 */
package im.valmeno.ui.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.file.cloud.FileSelectState;
import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.file.api.SelectEnterpriseStore;
import im.valmeno.manager.file.model.MobileFileVO;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.file.activity.SelectEnterpriseActivity;
import im.valmeno.ui.file.activity.mobilefile.ChooseFilesFromFolderActivity;
import im.valmeno.ui.file.activity.mobilefile.ChooseMobileFilesActivity;
import standin.server.StandInServer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** Picking a file from the phone's storage, through its folders, as the drive and chats open the picker. */
@RunWith(RobolectricTestRunner.class)
public class MobileFilePickerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private AccountLander li;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        // Storage state and the read permission are set before any picker is built, because
        // setup() runs the picker's creation at once.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // The returned account's id is later added to both enterprises, and it keys the
        // SelectEnterpriseStore read in the second test.
        li = P3Services.signIn(app, server, "13800000077", "Li Lei");
    }

    @After
    public void stop() {
        // Runs the main-looper tasks a test left queued before StandInServer.stop(), so they still
        // run while the server is up.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /** Taps the list row that shows the text, once a list shows it. */
    private static void tapRow(Activity activity, String text) {
        // A one-element array lets the lambda hand the found row out, since a lambda may capture
        // only effectively final locals; waitUntil repeats the search until it is non-null.
        View[] row = new View[1];
        P7Steps.waitUntil(() -> (row[0] = row(activity.getWindow().getDecorView(), text)) != null);
        row[0].performClick();
        // Idling runs the work the click posted, such as starting the next screen, before the
        // caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search in which only direct children of a RecyclerView count as rows, and the
     * first row whose subtree shows the text wins. Other ViewGroups are entered only while shown,
     * so lists inside hidden views are skipped. Returns null when no laid-out row matches yet.
     */
    private static View row(View view, String text) {
        if (view instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                View child = ((RecyclerView) view).getChildAt(i);
                if (shows(child, text)) return child;
            }
        } else if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares the whole text, so "q3.txt" does not match a row reading
        // "q3.txt.bak"; views that are neither TextView nor ViewGroup never match.
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void aFileInAFolderOfTheStorageIsPickedAndReturned() throws Exception {
        // Builds Reports/q3.txt under external storage, so the storage's top level has a folder to
        // open.
        File folder = new File(Environment.getExternalStorageDirectory(), "Reports");
        folder.mkdirs();
        File report = new File(folder, "q3.txt");
        Files.write(report.toPath(), "figures".getBytes());
        ChooseMobileFilesActivity picker = Robolectric.buildActivity(ChooseMobileFilesActivity.class,
                new Intent(app, ChooseMobileFilesActivity.class)).setup().get();

        // the "all files" tab lists the storage's top folder
        ((ViewPager) picker.findViewById(com.cisdi.im.R.id.viewPager)).setCurrentItem(2, false);
        // Idling lets the page switch and its listing run before the folder row is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(picker, "Reports");
        // Tapping the folder row started this screen; its rows are the folder's files.
        ChooseFilesFromFolderActivity inFolder = P7Steps.nextActivity(ChooseFilesFromFolderActivity.class);
        tapRow(inFolder, "q3.txt");
        inFolder.findViewById(com.cisdi.im.R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Polled, because the picker may reach finishing only after the confirm's posted work has
        // run.
        P7Steps.waitUntil(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result travels under "KEY_CHOOSE_FILE_LIST"; one pick means one element, whose path
        // is the written file's.
        List<MobileFileVO> picked = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("KEY_CHOOSE_FILE_LIST");
        assertEquals(1, picked.size());
        assertEquals(report.getPath(), picked.get(0).path);
    }

    /**
     * In a chat with a colleague of two enterprises, the file is sent as a file of the enterprise
     * picked on its own screen, which is remembered for the next send to that colleague.
     */
    @Test
    public void theEnterprisePickedForSendingIsSentAndRemembered() throws Exception {
        String han = server.addAccount("13800000078", "Han Meimei", "");
        String birch = null;
        // Both accounts join each enterprise; birch keeps only the last id, the one for "Birch",
        // which is the row tapped later.
        for (String name : new String[] {"Acme", "Birch"}) {
            birch = server.addEnterprise(name);
            server.addMember(birch, null, li.getId());
            server.addMember(birch, null, han);
        }
        ActivityController<ChooseMobileFilesActivity> screen = Robolectric.buildActivity(ChooseMobileFilesActivity.class,
                new Intent(app, ChooseMobileFilesActivity.class).putExtra("accountId", han)).setup();
        ChooseMobileFilesActivity picker = screen.get();
        // The enterprise screen is opened only after FileSelectState holds exactly the two shared
        // enterprises made above.
        P7Steps.waitUntil(() -> FileSelectState.getInstance().getMutualDomains() != null
                && FileSelectState.getInstance().getMutualDomains().size() == 2);

        picker.findViewById(com.cisdi.im.R.id.ll_top).performClick();
        // The intent the picker started for a result is used both to build the enterprise screen
        // and as the key when its answer is delivered back.
        Intent asked = shadowOf(picker).getNextStartedActivityForResult().intent;
        SelectEnterpriseActivity enterprises = Robolectric.buildActivity(SelectEnterpriseActivity.class, asked).setup().get();
        tapRow(enterprises, "Birch");
        assertTrue(enterprises.isFinishing());
        // Activities built one by one do not pass results to each other, so the enterprise
        // screen's code and intent are handed to the picker through receiveResult.
        shadowOf(picker).receiveResult(asked, shadowOf(enterprises).getResultCode(), shadowOf(enterprises).getResultIntent());
        assertEquals("Birch", ((TextView) picker.findViewById(com.cisdi.im.R.id.tv_enterprise_name)).getText().toString());
        picker.findViewById(com.cisdi.im.R.id.tv_ok).performClick();

        // Confirming puts the picked enterprise's id in the picker's result under "enterprise_id".
        assertEquals(birch, shadowOf(picker).getResultIntent().getStringExtra("enterprise_id"));
        SelectEnterpriseStore store = SelectEnterpriseStore.getInstance(li);
        String sent = birch;
        // sent is an effectively final copy of birch, which the loop reassigned, so the lambda can
        // use it; the store is polled because it may be written after the click returns.
        P7Steps.waitUntil(() -> store.getLastSentEnterprise(han) != null && sent.equals(store.getLastSentEnterprise(han).enterpriseId));
        screen.destroy(); // leaves the app's event bus, which the other pickers' sends go through
    }
}
