/*
 * Opens the note screens against StandInServer, each test signing in its own account and adding
 * notes whose pages are small byte arrays. The tests cover the list order and opening a note from
 * it, a note's page counter and stepping to the next page, and forwarding a note, which hands the
 * share screen a PDF stored on the server.
 */
package cn.valmeno.ui.note_book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios2.ViewIds;
import app.login.AccountLander;
import cn.valmeno.ui.note_book.activity.NoteBookActivity;
import cn.valmeno.ui.note_book.activity.NoteDetailActivity;
import cn.valmeno.ui.note_book.model.NoteVO;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.activity.ShareActivity;
import com.cisdi.im.start.StartApp;
import standin.server.StandInServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The notes screens against the stand-in server: the note list, newest first, opening a note, and
 * a note's pages, and a note forwarded as its PDF.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void noteListOpensTheTappedNote() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000061", "Li Lei");
        // Maths is added before Physics and Physics is expected first, so notes are listed newest
        // first.
        server.addNote(li.getId(), "Maths", List.of(new byte[1], new byte[1]));
        server.addNote(li.getId(), "Physics", List.of(new byte[1]));
        // Another account's note, which Li's list of two must not include.
        server.addNote(server.addAccount("13800000062", "Han Mei", "x"), "Other", List.of());

        NoteBookActivity list = Robolectric.buildActivity(NoteBookActivity.class).setup().get();
        RecyclerView rows = list.findViewById(ViewIds.rv_note_list);
        BaseQuickAdapter<?, ?> notes = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        P7Steps.waitUntil(() -> notes.getData().size() == 2);
        assertEquals("Physics", ((NoteVO) notes.getData().get(0)).title);
        // Clicks the row at adapter position 0, the Physics note, which must open its detail.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();

        NoteDetailActivity detail = P7Steps.nextActivity(NoteDetailActivity.class);
        TextView title = detail.findViewById(ViewIds.tv_note_title);
        P7Steps.waitUntil(() -> "Physics".contentEquals(title.getText()));
    }

    @Test
    public void noteDetailPagesThroughItsImages() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000063", "Li Lei");
        String id = server.addNote(li.getId(), "Maths", List.of(new byte[1], new byte[1], new byte[1]));
        Intent intent = new Intent(app, NoteDetailActivity.class).putExtra("id", id);
        NoteDetailActivity detail = Robolectric.buildActivity(NoteDetailActivity.class, intent).setup().get();
        TextView page = detail.findViewById(ViewIds.tv_note_page);
        // The counter shows the current page and the page count, for example "1/3" for the first
        // of three pages.
        P7Steps.waitUntil(() -> "1/3".contentEquals(page.getText()));
        detail.findViewById(ViewIds.iv_right_switch).performClick();
        // Checked without waiting, so the switch updates the counter at once, from "1/3" to "2/3".
        assertEquals("2/3", page.getText().toString());
    }

    @Test
    public void aForwardedNoteGoesToTheShareScreenAsItsPdf() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000064", "Li Lei");
        String id = server.addNote(li.getId(), "Maths", List.of(new byte[1], new byte[1]));
        Intent intent = new Intent(app, NoteDetailActivity.class).putExtra("id", id);
        NoteDetailActivity detail = Robolectric.buildActivity(NoteDetailActivity.class, intent).setup().get();
        TextView page = detail.findViewById(ViewIds.tv_note_page);
        P7Steps.waitUntil(() -> "1/2".contentEquals(page.getText()));

        StartApp.tap(detail, detail.findViewById(ViewIds.tv_forward));
        ShareActivity share = P7Steps.nextActivity(ShareActivity.class);
        assertFalse(share.isFinishing());
        String url = share.getIntent().getStringExtra("url");
        // The server file id is the part of the URL after "/oss/standin/"; for example
        // ".../oss/standin/abc" gives "abc".
        byte[] pdf = server.fileBytes(url.substring(url.lastIndexOf("/oss/standin/") + "/oss/standin/".length()));
        // A PDF starts with the bytes "%PDF", and ISO_8859_1 maps each byte to one character.
        assertEquals("%PDF", new String(pdf, 0, 4, java.nio.charset.StandardCharsets.ISO_8859_1));
        // The file name is the note's title plus ".pdf".
        assertEquals("Maths.pdf", share.getIntent().getStringExtra("fileName"));
    }
}
