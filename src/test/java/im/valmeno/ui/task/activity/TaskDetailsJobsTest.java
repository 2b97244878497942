package im.valmeno.ui.task.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios12.R;
import app.emoji.ios12.ResourceIds;
import app.login.AccountLander;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.task.TaskManager;
import im.valmeno.manager.task.model.SendTaskParams;
import im.valmeno.manager.task.model.TaskAttachmentSO;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.manager.task.model.TaskReplyDO;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.task.TaskJobsTest;
import im.valmeno.ui.task.previewimage.PreviewImageActivity;
import im.valmeno.ui.task.ui.TaskActionMenu;
import im.valmeno.views.StringResources;
import im.valmeno.views.util.ParamEncoder;
import standin.server.StandInServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The task details screen of part P8 (replies, the action menu, attachments) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailsJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        // Marks external storage as mounted, so that the file download has a storage area to write
        // to.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void stop() {
        // Drains queued UI work before the server stops, so late callbacks do not run against a
        // missing server.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /** Li gives Han a task with these files; its id. */
    private static String givenTask(AccountLander li, AccountLander han, String content, String... fileIds) {
        // Starts one hour from now, so the task has not ended; the helper sets Han as the only
        // executor.
        SendTaskParams params = TaskJobsTest.task(content, System.currentTimeMillis() + 3_600_000L, han.getId(), "Han Meimei");
        // Replaces the helper's empty file list with the given upload keys, in order.
        params.fileIds = Arrays.asList(fileIds);
        // Reads the id from the result's data, so a failed create surfaces here as an exception.
        return TaskManager.getInstance(li).createTask(params).data.taskId;
    }

    /** The details screen of the task, opened by its route, once it has the task and its replies. */
    private static TaskDetailsActivity details(String taskId, int replies) {
        // Opens the screen by route with only the task id, as other screens do.
        RouteBuilder.of("/task/details").putString("taskId", taskId).navigate();
        TaskDetailsActivity details = P7Steps.nextActivity(TaskDetailsActivity.class);
        // Waits for an exact reply count, so a test expecting one reply does not proceed on an
        // empty list.
        P7Steps.waitUntil(() -> details.taskFacade.task != null && details.taskFacade.replies.size() == replies);
        return details;
    }

    /** A file uploaded to the server's store as the app's uploads put it there; its key. */
    private static String upload(String name, String type, byte[] bytes) throws Exception {
        // A random key per upload, so two uploads of the same content still give two distinct
        // files.
        String key = UUID.randomUUID().toString();
        HttpURLConnection put = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.HTTP_PORT
                + "/oss/standin/" + key).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.setRequestProperty("Content-Type", type);
        // The file name goes in the RFC 5987 filename* form with UTF-8; the attachment list later
        // shows it as the file's name.
        put.setRequestProperty("Content-Disposition", "attachment; filename*=UTF-8''" + name);
        try (OutputStream out = put.getOutputStream()) {
            out.write(bytes);
        }
        // Reading the response code completes the request; a code other than 200 fails the test
        // here instead of later in the attachment list.
        assertEquals(200, put.getResponseCode());
        return key;
    }

    @Test
    public void openingATaskShowsItsContentAndReplies() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13900080011", "Li Lei");
        AccountLander han = P3Services.signIn(app, server, "13900080012", "Han Meimei");
        String taskId = givenTask(li, han, "Site visit at nine");
        // The reply is added before the screen opens, so the screen is waited on with one reply.
        TaskManager.getInstance(li).sendReply("Bring a helmet", taskId);

        TaskDetailsActivity details = details(taskId, 1);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) details.findViewById(ResourceIds.recyclerview_reply)).getAdapter();
        // The task's own content and its creator are shown in the reply list's header, not in a
        // row.
        View header = list.getHeaderLayout();
        assertEquals("Site visit at nine", ((TextView) header.findViewById(ResourceIds.tv_content)).getText().toString());
        assertEquals("Li Lei", ((TextView) header.findViewById(ResourceIds.tv_create_name)).getText().toString());
        assertEquals("Bring a helmet", ((TaskReplyDO) list.getData().get(0)).replyContent);
    }

    @Test
    public void aReplyIsSentToTheServerAndListed() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13900080021", "Li Lei");
        AccountLander han = P3Services.signIn(app, server, "13900080022", "Han Meimei");
        // Han signed in last, so the details screen below acts as Han; that is why the kept reply
        // is expected under Han's name.
        String taskId = givenTask(li, han, "Site visit at nine");

        TaskDetailsActivity details = details(taskId, 0);
        // Opens the reply input, which must happen before the input is filled and sent.
        details.findViewById(ResourceIds.tv_send_reply).performClick();
        TextView input = details.findViewById(ResourceIds.et_input);
        input.setText("On my way");
        details.findViewById(ResourceIds.tv_send).performClick();
        // the input is emptied once the server took the reply, which is then fetched and listed
        P7Steps.waitUntil(() -> input.getText().length() == 0 && !details.taskFacade.replies.isEmpty());

        assertEquals("On my way", details.taskFacade.replies.get(0).replyContent);
        // Fetched as Li, the giver, to show that the server kept the reply and not only the
        // screen.
        TaskReplyDO kept = TaskManager.getInstance(li).fetchReplies(1, "", 0, taskId, 20).data.replyList.get(0);
        assertEquals("On my way", kept.replyContent);
        assertEquals("Han Meimei", kept.replierName);
    }

    @Test
    public void theOneWhoGaveATaskWithdrawsItThroughTheMenu() throws Exception {
        // Han signs in first and Li last, so the screen acts as Li, the giver, the one whose menu
        // offers withdrawing.
        AccountLander han = P3Services.signIn(app, server, "13900080032", "Han Meimei");
        AccountLander li = P3Services.signIn(app, server, "13900080031", "Li Lei");
        String taskId = givenTask(li, han, "Site visit at nine");

        TaskDetailsActivity details = details(taskId, 0);
        details.findViewById(ResourceIds.iv_point).performClick();
        // Opens the action menu and taps the withdraw entry; the click helper returns false if no
        // such entry is shown.
        assertTrue(P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.meeting_cancel)));
        // asked to confirm first
        assertTrue(P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(StringResources.ok)));
        // The screen's own task must change its cancelState to 1 once the server confirms.
        P7Steps.waitUntil(() -> details.taskFacade.task.cancelState == 1);

        // Han, as a member, must see the same cancelState from the server.
        assertEquals(1, TaskManager.getInstance(han).fetchTaskDetails(1, taskId, 0).data.task.cancelState);
    }

    @Test
    public void anExecutorDeletesAnOverdueTaskFromTheirOwnListOnly() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13900080033", "Li Lei");
        AccountLander han = P3Services.signIn(app, server, "13900080034", "Han Meimei");
        // Made straight on the server with a start two days back, so the task is overdue when
        // opened; Han signed in last, so the screen acts as Han, the executor.
        String taskId = server.addTask(li.getId(), "Site visit at nine", System.currentTimeMillis() - 2 * 86_400_000L,
                Arrays.asList(han.getId()));

        TaskDetailsActivity details = details(taskId, 0);
        details.findViewById(ResourceIds.iv_point).performClick();
        assertTrue(P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.delete_task)));
        // The screen closes after the delete.
        P7Steps.waitUntil(details::isFinishing);

        // Han's fetch now returns a non-zero code, so the task is gone from Han's side only.
        assertTrue(TaskManager.getInstance(han).fetchTaskDetails(1, taskId, 0).code != 0);
        // Li, the giver, still fetches the task with its content.
        assertEquals("Site visit at nine", TaskManager.getInstance(li).fetchTaskDetails(1, taskId, 0).data.task.content);
    }

    @Test
    public void aFileAttachmentIsDownloadedFromItsPreview() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13900080041", "Li Lei");
        AccountLander han = P3Services.signIn(app, server, "13900080042", "Han Meimei");
        byte[] minutes = "who said what".getBytes(StandardCharsets.UTF_8);
        // Uploaded before the task is made, so its key can be attached at creation.
        String key = upload("minutes.txt", "text/plain", minutes);
        String taskId = givenTask(li, han, "Read the minutes", key);

        BaseQuickAdapter<TaskAttachmentSO, ?> list = attachments(taskId);
        P7Steps.waitUntil(() -> list.getData().size() == 1 && "minutes.txt".equals(list.getData().get(0).fileName));
        // Calls the list's item click listener directly for position 0, with no row view, instead
        // of tapping a row.
        list.getOnItemClickListener().onItemClick(list, null, 0);
        PreviewFileActivity preview = P7Steps.nextActivity(PreviewFileActivity.class);
        preview.findViewById(ResourceIds.tv_download_file).performClick();

        // The expected place of the download: the preview's download folder, under the uploaded
        // name.
        File saved = new File(FileUtils.getDownloadFileDir(preview), "minutes.txt");
        // The download runs asynchronously; waiting for the full length avoids comparing a partly
        // written file.
        P7Steps.waitUntil(() -> saved.length() == minutes.length);
        assertArrayEquals(minutes, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void anImageAttachmentOpensInTheImagePreviewAmongTheTasksImages() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13900080051", "Li Lei");
        AccountLander han = P3Services.signIn(app, server, "13900080052", "Han Meimei");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 PNG made in memory; the same bytes are uploaded twice, under two names and two
        // keys.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String taskId = givenTask(li, han, "Check the photos",
                upload("front.png", "image/png", png.toByteArray()), upload("back.png", "image/png", png.toByteArray()));

        BaseQuickAdapter<TaskAttachmentSO, ?> list = attachments(taskId);
        // Waits for the second image's URL as well, because the preview needs it.
        P7Steps.waitUntil(() -> list.getData().size() == 2 && list.getData().get(1).fileUrl != null);
        // Opens the second image, so the preview should start at index 1.
        list.getOnItemClickListener().onItemClick(list, null, 1);

        PreviewImageActivity preview = P7Steps.nextActivity(PreviewImageActivity.class);
        ViewPager pager = preview.findViewById(ResourceIds.vp_my_viewpager);
        // The pager holds both task images, not just the tapped one, and shows the tapped one.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aScannedSignInCodeOpensTheSignInOnlyForItsOwnTask() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13900080061", "Li Lei");
        AccountLander han = P3Services.signIn(app, server, "13900080062", "Han Meimei");
        String taskId = givenTask(li, han, "Site visit at nine");
        String other = givenTask(li, han, "Another visit");
        TaskDetailsActivity details = details(taskId, 0);
        // the code the task's QR code screen shows: its page, then the encoded task
        String page = "https://web.taskapp.example/register/mobile.html";

        // Delivers a scanned code for the other task as the screen's activity result, with the
        // request and result codes used here.
        details.onActivityResult(0x2502, 0x3334, new Intent().putExtra("result", page + ParamEncoder.encode("qt_task", other)));
        // Gives any activity start time to happen before checking that none did.
        P7Steps.pause(300);
        shadowOf(Looper.getMainLooper()).idle();
        // A code for another task must start nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        // The code of the shown task starts the sign-in screen with that task's id.
        details.onActivityResult(0x2502, 0x3334, new Intent().putExtra("result", page + ParamEncoder.encode("qt_task", taskId)));
        assertEquals(taskId, P7Steps.nextStarted(SignInActivity.class).getStringExtra("taskId"));
    }

    /** The texts of the action menu of the task as the account sees it. */
    private static String menu(Activity activity, TaskDO task, String accountId) {
        // Builds the menu for the given account and shows it; the texts are then read from the
        // dialog now showing.
        new TaskActionMenu(activity, task, accountId).showMenu(null);
        return P7Steps.dialogTexts();
    }

    @Test
    public void theActionMenuOffersWhatTheTasksStateAllows() {
        // A plain activity is enough to host the menu's dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each label is wrapped in bars so that a contains check matches a bar-bounded label, not
        // a fragment of a longer one.
        String change = "|" + activity.getString(R.string.meeting_change) + "|", withdraw = "|" + activity.getString(R.string.meeting_cancel) + "|",
                copy = "|" + activity.getString(R.string.copy_task) + "|", delete = "|" + activity.getString(R.string.delete_task) + "|",
                notJoining = "|" + activity.getString(R.string.task_change_no_join) + "|";
        TaskDO task = new TaskDO();
        // Li is the giver; asking as "li" and as "han" gives the giver's and the member's menus.
        task.originatorId = "li";
        // Starts in an hour and ends an hour later, so it has neither started nor ended.
        task.taskDatetime = System.currentTimeMillis() + 3_600_000L;
        task.taskEndTime = task.taskDatetime + 3_600_000L;

        String given = menu(activity, task, "li");
        assertTrue(given, given.contains(change) && given.contains(withdraw) && !given.contains(copy));
        // a member who said they join may change to not joining, and may not delete yet
        task.feedbackState = 2;
        String taking = menu(activity, task, "han");
        assertTrue(taking, taking.contains(notJoining) && !taking.contains(delete) && !taking.contains(withdraw));
        // once ended, the giver copies or deletes it; a withdrawn task is only deleted by its members
        task.taskEndTime = System.currentTimeMillis() - 1000;
        String ended = menu(activity, task, "li");
        assertTrue(ended, ended.contains(copy) && ended.contains(delete) && !ended.contains(withdraw));
        // Restores the future end time, so the withdrawn case below differs from the first state
        // only by its cancelState and the member's feedbackState.
        task.taskEndTime = task.taskDatetime + 3_600_000L;
        task.cancelState = 1;
        String withdrawn = menu(activity, task, "han");
        assertTrue(withdrawn, withdrawn.contains(delete) && !withdrawn.contains(notJoining));
    }

    /** The attachment list, opened from the task's details screen. */
    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<TaskAttachmentSO, ?> attachments(String taskId) {
        // Opens the details, waiting for no replies, and taps the attachment row, which opens the
        // attachment list.
        details(taskId, 0).findViewById(ResourceIds.ll_attachment).performClick();
        PreviewAttachmentActivity attachments = P7Steps.nextActivity(PreviewAttachmentActivity.class);
        // The adapter is cast unchecked to attachment items; the tests read fileName and fileUrl
        // from them.
        return (BaseQuickAdapter<TaskAttachmentSO, ?>) ((RecyclerView) attachments.findViewById(ResourceIds.recyclerView)).getAdapter();
    }
}
