/*
 * Opens each search screen directly with Robolectric or by route, calls start with a key, and
 * waits until the facade's result list reaches the expected size before checking the first hits.
 * Every test begins with two accounts signed in by the setup method: it keeps the id of the first
 * and the lander of the second. Before opening a screen, each test adds the friends, groups,
 * enterprises, files, texts or service numbers it needs on the server. Names in the results come
 * with highlight tags, which plain strips before comparing.
 */
package im.valmeno.ui.search.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.login.AccountLander;
import app.serviceno.ServicenoManager;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.search.modelv2.BasePagedResult;
import im.valmeno.manager.search.modelv2.ChannelSearchResult;
import im.valmeno.manager.search.modelv2.ContactsSearchResult;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The search screens against the stand-in server: the combined search (contacts and groups), and
 * the contact (colleagues), file and message record searches its tabs open.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    /**
     * The account each test gives its friends, groups, memberships, files, texts and follows to.
     */
    private AccountLander li;
    private String linId;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        linId = P3Services.signIn(app, server, "13800000081", "Lin Tao").getId();
        li = P3Services.signIn(app, server, "13800000082", "Li Lei");
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    /**
     * Removes every opening and closing qt_hl tag, so "<qt_hl>Lin</qt_hl> Tao" becomes the plain
     * name; a null argument throws here.
     */
    private static String plain(String highlighted) {
        return highlighted.replace("<qt_hl>", "").replace("</qt_hl>", "");
    }

    @Test
    public void theCombinedSearchFindsAFriendAndAGroup() throws Exception {
        server.makeFriends(li.getId(), linId);
        server.addGroup(li.getId(), "Linden walkers", List.of(linId));
        // Both syncs must report true before the screen opens, so a failed sync stops the test
        // here rather than showing up later as an empty search.
        assertTrue(QtRouter.getInstance().navigation(li.getId(), ContactService.class).syncFriends());
        assertTrue(QtRouter.getInstance().navigation(li.getId(), GroupService.class).syncMyGroups());

        SearchAllActivity screen = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        screen.start("Lin");
        // Two results are expected, one holding contacts and one holding groups, each matched by
        // the key "Lin".
        P7Steps.waitUntil(() -> screen.searchFacade.searchResults.size() == 2);
        String contact = null, group = null;
        // Results are told apart by their type, and only the first entry of each kind is read; a
        // second result of the same type would overwrite the earlier name.
        for (BasePagedResult r : screen.searchFacade.searchResults) {
            if (r instanceof ContactsSearchResult) contact = ((ContactsSearchResult) r).contacts.get(0).name;
            if (r instanceof ChannelSearchResult) group = ((ChannelSearchResult) r).channels.get(0).name;
        }
        assertEquals("Lin Tao", plain(contact));
        assertEquals("Linden walkers", plain(group));
    }

    @Test
    public void theContactSearchFindsAColleague() throws Exception {
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        server.addMember(team, null, linId);
        // The colleague comes from the enterprise sync, not from a friendship: the two accounts
        // are only members of the same enterprise.
        assertTrue(QtRouter.getInstance().navigation(li.getId(), ContactService.class).syncEnterprise());

        SearchContactsActivity screen = Robolectric.buildActivity(SearchContactsActivity.class).setup().get();
        screen.start("Lin");
        P7Steps.waitUntil(() -> !screen.searchFacade.contacts.isEmpty());
        assertEquals("Lin Tao", plain(screen.searchFacade.contacts.get(0).name));
        // The hit is tied to the other account's id, not only to its name.
        assertEquals(linId, screen.searchFacade.contacts.get(0).accountId);
    }

    @Test
    public void theFileSearchListsTheFilesSentNewestFirst() throws Exception {
        server.storeFile(li.getId(), "budget 2025.xlsx", new byte[]{1, 2, 3});
        server.storeFile(li.getId(), "menu.pdf", new byte[]{4});
        server.storeFile(li.getId(), "budget 2026.xlsx", new byte[]{5, 6});

        SearchFileActivity screen = Robolectric.buildActivity(SearchFileActivity.class).setup().get();
        screen.start("budget");
        // Three files are stored, and the key "budget" matches two of them; the PDF is left out.
        P7Steps.waitUntil(() -> screen.searchFacade.files.size() == 2);
        // Newest first: the 2026 file was stored last, so it comes before the 2025 one.
        assertEquals("budget 2026.xlsx", plain(screen.searchFacade.files.get(0).name));
        // The length is a string holding the byte count; the 2026 file was stored with two bytes,
        // hence "2".
        assertEquals("2", screen.searchFacade.files.get(0).length);
        assertEquals("budget 2025.xlsx", plain(screen.searchFacade.files.get(1).name));
    }

    @Test
    public void theMessageSearchFindsTheChatWithTheText() throws Exception {
        server.addText(linId, li.getId(), "the station is closed");
        server.addText(linId, li.getId(), "lunch first?");

        SearchMessageRecordActivity screen = Robolectric.buildActivity(SearchMessageRecordActivity.class).setup().get();
        screen.start("station");
        // Both texts go from the first account to the second, and only one contains "station", so
        // one chat record is expected.
        P7Steps.waitUntil(() -> screen.searchFacade.records.size() == 1);
        // The record's title is the other party's name, and its first detail's from field holds
        // the matching message text.
        assertEquals("Lin Tao", screen.searchFacade.records.get(0).title);
        assertEquals("the station is closed", screen.searchFacade.records.get(0).details.get(0).from);
    }

    @Test
    public void theOrganizationSearchOpenedWithAKeyFindsTheDepartments() throws Exception {
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        server.addOrganization(team, null, "Sales");
        server.addOrganization(team, null, "Support");
        server.addOrganization(team, null, "Presales");
        assertTrue(QtRouter.getInstance().navigation(li.getId(), ContactService.class).syncEnterprise());

        // The key "sales" is lower case yet must match "Sales" and "Presales" but not "Support",
        // so the search ignores case and matches inside names.
        RouteBuilder.of("/search/organization").putString("key", "sales").navigate();
        SearchOrganizationActivity screen = P7Steps.nextActivity(SearchOrganizationActivity.class);
        P7Steps.waitUntil(() -> screen.searchFacade.orgs.size() == 2);
        // The department named exactly Sales comes first, and it carries the enterprise's id as
        // its domainId.
        assertEquals("Sales", plain(screen.searchFacade.orgs.get(0).name));
        assertEquals(team, screen.searchFacade.orgs.get(0).domainId);
    }

    /** The light app and media searches look through the service numbers followed, each of its kind. */
    @Test
    public void theLightAppAndMediaSearchesFindTheServiceNumbersFollowed() throws Exception {
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        // Follows go through the manager for the second account, one call per number and
        // enterprise.
        ServicenoManager servicenos = ServicenoManager.getInstance(li);
        servicenos.followServiceno(server.addServiceno(team, "Team News", "media"), team);
        String leave = server.addServiceno(team, "Team Leave", "app");
        servicenos.followServiceno(leave, team);
        server.addServiceno(team, "Team Rota", "app"); // not followed

        SearchLightAppActivity apps = Robolectric.buildActivity(SearchLightAppActivity.class).setup().get();
        apps.start("team");
        // Every number's name contains "team", so only the follow and the kind decide the hits.
        // The app search keeps Team Leave (Team Rota is not followed, Team News is media), and the
        // media search keeps Team News.
        P7Steps.waitUntil(() -> apps.searchFacade.apps.size() == 1);
        // The hit is checked by id, because Team Rota would also match by name if follows were
        // ignored.
        assertEquals(leave, apps.searchFacade.apps.get(0).appId);
        SearchMediaActivity media = Robolectric.buildActivity(SearchMediaActivity.class).setup().get();
        media.start("team");
        P7Steps.waitUntil(() -> media.searchFacade.subscriptions.size() == 1);
        assertEquals("Team News", plain(media.searchFacade.subscriptions.get(0).name));
    }

    @Test
    public void theArticleSearchFindsWhatTheMediaFollowedPublished() throws Exception {
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        String news = server.addServiceno(team, "Team News", "media");
        String other = server.addServiceno(team, "Other News", "media");
        ServicenoManager.getInstance(li).followServiceno(news, team);
        server.publishArticle(news, "Budget", "The budget for next year");
        server.publishArticle(other, "Budget elsewhere", "Not followed");
        server.publishArticle(news, "Picnic", "Friday at noon");

        // Of the three articles, two contain "budget", but only one was published by a followed
        // number, so one hit is expected.
        SearchArticleActivity screen = Robolectric.buildActivity(SearchArticleActivity.class).setup().get();
        screen.start("budget");
        P7Steps.waitUntil(() -> screen.searchFacade.articles.size() == 1);
        // The hit's textContent is the article body, while its title is the publishing number's
        // name rather than the article's own title "Budget".
        assertEquals("The budget for next year", screen.searchFacade.articles.get(0).textContent);
        assertEquals("Team News", screen.searchFacade.articles.get(0).title);
    }
}
