package com.cisdi.im.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios9.ViewIds;
import cn.valmeno.module_contacts_selector.activity.SelectorActivity;
import cn.valmeno.ui_video_conferencing.activity.QuickStartVideoConferenceActivity;
import cn.valmeno.ui_video_conferencing.activity.VideoConferenceLaunchActivity;
import cn.valmeno.ui_video_conferencing.activity.VideoConferencingActivity;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.ui.P7Steps;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;
import standin.server.StandInServer;

/**
 * Signed in from the start, the chats' call menu opens the video meeting home, whose "start" picks
 * the members in the contact selector and starts the meeting with them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoMeetingJobTest {

    @Test
    public void aMeetingStartsWithTheMembersPicked() throws Exception {
        StandInServer server = StandInServer.start();
        // Ann's stored password is hashed from secret1 with AppConfig.encodedKey appended, the
        // pair signIn below is given; Bob never signs in, so his is left empty.
        String me = server.addAccount("13800000261", "Ann", HashUtils.hash("secret1" + AppConfig.encodedKey));
        String bob = server.addAccount("13800000262", "Bob", "");
        String domainId = server.addEnterprise("Acme");
        server.enableVideoMeeting(domainId);
        String orgId = server.addOrganization(domainId, null, "Sales");
        server.addMember(domainId, orgId, me);
        server.addMember(domainId, orgId, bob);
        server.addText(bob, me, "meeting?"); // a recent chat: the selector's first page lists Bob
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front because Robolectric reports a permission as denied until it is granted,
        // and the meeting screens use camera and microphone.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity main = StartApp.signIn(app, "13800000261", "secret1");

        // the menu offers the meeting once the enterprise's functions are synced
        P7Steps.waitUntil(() -> {
            // Each attempt clicks the title icon anew and reads the latest popup. With fewer than
            // two items the popup is dismissed so the next click starts clean, and the poll goes
            // on until the meeting entry has joined as the second item.
            main.findViewById(ViewIds.iv_recent_title_call).performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            if (menu.getMenu().size() == 2) return true;
            menu.dismiss();
            return false;
        });
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Item 1 is the meeting entry the loop waited for; its listener is called directly, as a
        // tap on it would call it.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        Activity home = StartApp.show(StartApp.next(app, QuickStartVideoConferenceActivity.class.getName()));
        StartApp.tap(home, home.findViewById(com.cisdi.im.R.id.item_start_video_conference));
        // The launch screen is shown and left; the activity started after it is the selector.
        StartApp.show(StartApp.next(app, VideoConferenceLaunchActivity.class.getName()));

        Activity selector = StartApp.show(StartApp.next(app, SelectorActivity.class.getName()));
        RecyclerView list = selector.findViewById(com.cisdi.im.R.id.rv_main);
        // Rows bind after the selector has loaded, so the test polls for Bob's row before clicking
        // it.
        P7Steps.waitUntil(() -> rowWith(list, "Bob") != null);
        rowWith(list, "Bob").performClick();
        StartApp.tap(selector, selector.findViewById(com.cisdi.im.R.id.tv_ok));
        StartApp.show(StartApp.next(app, VideoConferencingActivity.class.getName()));
    }

    /**
     * Returns the first laid-out row with a view whose text contains the string, case ignored as
     * findViewsWithText does, or null. Rows scrolled out of the list are not searched.
     */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return list.getChildAt(i);
        }
        return null;
    }
}
