/*
 * Seeds a fresh server with four file messages and opens the chat files screen through its
 * "/file/list" route. Three messages pass between the signed-in account and a second account, sent
 * one hour, two days and five days ago. The fourth passes between two other accounts. Each test
 * waits until the list's data holds an exact, ordered list of names. The tests also apply type and
 * date filters through their selection screens, whose results are handed back by hand, then clear
 * the filters and search by name.
 */
package im.valmeno.ui.file.activity.cloud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios7.ViewIds;
import app.login.AccountLander;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.file.model.server.FileItemVO;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat files screen against the stand-in server, opened by its route: the files the account
 * sent and was sent in its chats, filtered by type and date, and searched by name.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudFileJobsTest {
    /**
     * DAY works out to 24 × 3,600,000 = 86,400,000 ms.
     */
    private static final long HOUR = 3_600_000L, DAY = 24 * HOUR;
    private final Application app = RuntimeEnvironment.getApplication();
    private CloudFileActivity files;

    @Before
    public void openFiles() throws Exception {
        StandInServer server = StandInServer.start();
        AccountLander li = P3Services.signIn(app, server, "13800000121", "Li Lei");
        String han = server.addAccount("13800000122", "Han Meimei", "");
        String lucy = server.addAccount("13800000123", "Lucy", "");
        // Times are set relative to now, so the date filter gives the same answer whenever the
        // test runs. Images keep photo.png (one hour) and old.png (five days), and a three-day
        // window then drops old.png.
        long now = System.currentTimeMillis();
        server.addFileMessage(han, li.getId(), "photo.png", "image/png", new byte[]{1}, now - HOUR);
        server.addFileMessage(li.getId(), han, "plan.docx", "application/msword", new byte[]{2}, now - 2 * DAY);
        server.addFileMessage(han, li.getId(), "old.png", "image/png", new byte[]{3}, now - 5 * DAY);
        // This file passes between two accounts that are not the signed-in one, and no expected
        // list contains it.
        server.addFileMessage(han, lucy, "secret.txt", "text/plain", new byte[]{4}, now - HOUR);

        // A plain activity is the context the route is navigated from.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RouteBuilder.of(caller, "/file/list").navigate();
        files = P7Steps.nextActivity(CloudFileActivity.class);
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    /** The names of the files the list shows, once it shows those. */
    private static void shows(BaseFileListActivity list, String... names) {
        P7Steps.waitUntil(() -> {
            List<String> shown = new ArrayList<>();
            // Anything between angle brackets is removed before comparing, so a name such as
            // "<b>plan</b>.docx" counts as "plan.docx".
            for (FileItemVO file : list.getDatas()) shown.add(file.fileName.replaceAll("<[^>]*>", ""));
            RecyclerView rows = list.findViewById(ViewIds.rvBaseRecycler);
            // Both the data and the adapter must have caught up: the names match exactly and in
            // order, and the adapter reports at least that many items.
            return shown.equals(List.of(names)) && rows.getAdapter().getItemCount() >= names.length;
        });
    }

    /** Picks the row of the selection screen the list opened, and hands its answer back to the list. */
    private void choose(Class<? extends BaseSelectActivity> type, int row) {
        // The started intent both builds the chooser and is the key for receiveResult below.
        Intent started = P7Steps.nextStarted(type);
        BaseSelectActivity chooser = Robolectric.buildActivity(type, started).setup().get();
        RecyclerView rows = chooser.findViewById(ViewIds.rvList);
        // Waits until the chooser has laid out more than row children, so getChildAt(row) is not
        // null.
        P7Steps.waitUntil(() -> rows.getChildCount() > row);
        rows.getChildAt(row).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        shadowOf(files).receiveResult(started, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
    }

    @Test
    public void theFilesSentAndReceivedInTheChatsAreListedLatestFirst() {
        // Newest first gives one hour, two days, five days; the message between the two other
        // accounts is absent.
        shows(files, "photo.png", "plan.docx", "old.png");
    }

    @Test
    public void theListIsFilteredByTypeAndDateAndTheFilterCleared() {
        shows(files, "photo.png", "plan.docx", "old.png");

        files.findViewById(ViewIds.tv_choose_file_type).performClick();
        choose(SelectFileTypeActivity.class, 2); // Images
        shows(files, "photo.png", "old.png");
        files.findViewById(ViewIds.tv_choose_date_time).performClick();
        choose(SelectFileDateActivity.class, 0); // Last 3 days
        shows(files, "photo.png");

        // Clearing brings back all three files in their original order.
        files.findViewById(ViewIds.tv_clear_filter).performClick();
        shows(files, "photo.png", "plan.docx", "old.png");
    }

    @Test
    public void aSearchFindsTheSentFilesByName() {
        files.findViewById(ViewIds.iv_right_top_corner).performClick();
        SearchCloudFileActivity search = P7Steps.nextActivity(SearchCloudFileActivity.class);
        SearchEditText keyword = search.findViewById(ViewIds.et_search);
        // SearchEditText is a wrapper; the text goes into the edit view it returns from getView().
        keyword.getView().setText("plan");
        search.findViewById(ViewIds.btn_search).performClick();
        shows(search, "plan.docx");
    }
}
