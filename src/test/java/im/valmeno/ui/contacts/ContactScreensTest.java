/*
 * Runs the contacts screens of the app under Robolectric against a StandInServer. Each test starts
 * from the same setup: a fresh server, a signed-in account `li`, a second account `han`, one
 * enterprise with one organization holding both, and local data synced from the server. Screens
 * are opened through `open` with string extras, and the tests read them back through `texts`,
 * `screen` and `listed`. Tests mostly act through view clicks. They then wait on
 * `P7Steps.waitUntil` for the expected text, list entry or finishing state, and sometimes check
 * the server or a local manager afterwards.
 */
package im.valmeno.ui.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.contact.impl.AccountHelper;
import app.emoji.ios6.DrawableIds;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;
import app.login.AccountLander;
import app.meta.ContactHelper;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.sdk.contact.model.MutualDomainInfo;
import im.valmeno.ui.P7Steps;
import app.contact.impl.RemarkManager;
import im.valmeno.ui.contacts.activity.AccountDetailActivity;
import im.valmeno.ui.contacts.activity.AddFriendsActivity;
import im.valmeno.ui.contacts.activity.ApplyAddFriendsActivity;
import im.valmeno.ui.contacts.activity.EnterpriseAdminListActivity;
import im.valmeno.ui.contacts.activity.EnterpriseDetailActivity;
import im.valmeno.ui.contacts.activity.MyEnterpriseActivity;
import im.valmeno.ui.contacts.activity.SearchFriendsMobileActivity;
import im.valmeno.ui.contacts.activity.SetRemarkActivity;
import im.valmeno.ui.contacts.activity.EnterpriseAccountInfoActivity;
import im.valmeno.ui.contacts.activity.EnterpriseInfoActivity;
import im.valmeno.ui.contacts.activity.GuestListActivity;
import im.valmeno.ui.contacts.activity.MyFriendsActivity;
import im.valmeno.ui.contacts.activity.OrgActivity;
import im.valmeno.ui.contacts.activity.RoleListActivity;
import im.valmeno.ui.contacts.activity.ShowBigAvatorActivity;
import im.valmeno.ui.contacts.activity.field.CustomAccountFieldActivity;
import im.valmeno.ui.contacts.activity.field.CustomTextFieldActivity;
import im.valmeno.ui.contacts.adapter.SearchContactsPopWindow;
import im.valmeno.ui.contacts.model.AccountVO;
import im.valmeno.ui.message.activity.chat.SingleChatActivity;
import im.valmeno.views.util.DateUtils2;
import standin.server.StandInServer;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The contacts screens against the stand-in server: a colleague's detail, my friends, a department,
 * the guests, the big avatar, editing an extend field (a text, a date), and the colleague search
 * pop-up.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactScreensTest {
    /**
     * The Robolectric application, shared by `open`, string lookups and the shadows used in the
     * tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private AccountLander li;
    /**
     * Server-side ids created in `start`: the second account, the enterprise and its one
     * organization.
     */
    private String han, domainId, orgId;

    @Before
    public void start() throws Exception {
        // The server must be up before the sign-in, since `signIn` is given this server.
        server = StandInServer.start();
        li = P3Services.signIn(app, server, "13800000101", "Li Lei");
        han = server.addAccount("13800000102", "Han Meimei", "");
        domainId = server.addEnterprise("Acme");
        orgId = server.addOrganization(domainId, null, "Sales");
        // Both accounts are added to the same organization, so department, admin and colleague
        // screens have two members to show.
        server.addMember(domainId, orgId, li.getId());
        server.addMember(domainId, orgId, han);
        // Pulls the enterprise just built on the server into the signed-in account's local data,
        // so screens that read it locally find it.
        ContactHelper.getInstance(li).syncEnterprise();
        // what the app's data sync does after the sign-in (its manager comes off the main thread, maybe
        // after the sign-in's event): the account's own info, stored off the main thread
        P7Steps.syncAccountInfo(li);
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    private static void provider(Class<?> service, Class<?> impl, String path) {
    }

    /**
     * Builds an intent for `type` whose extras come in key/value pairs, so `open(X, "id", han)`
     * puts "id" → han. An odd number of extras throws at `extras[i + 1]`. `setup()` drives the
     * activity through creation to a resumed, visible state before it is returned.
     */
    private static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Every text shown under the view, each followed by '|'. */
    private static String texts(View view) {
        // Walks the tree depth first, so texts come in child order. A hidden view is skipped
        // together with its whole subtree, which is why only visible text is returned. A visible
        // group holding visible TextViews "A" and "B" gives "A|B|". An empty TextView still adds a
        // lone '|'. Buttons and EditTexts are TextViews, so their text is included too.
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Whether the list's adapter holds the account (as a search result or a member). */
    private static boolean listed(ListView list, String accountId) {
        // A null adapter or an empty one yields false. Items of other types are ignored.
        // `accountId` must not be null, since `equals` is called on it.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Search results carry the id in `accountId` and member rows in `id`, so both item
            // types are matched.
            if (item instanceof SearchContactsVO2 && accountId.equals(((SearchContactsVO2) item).accountId)
                    || item instanceof AccountVO && accountId.equals(((AccountVO) item).id)) {
                return true;
            }
        }
        return false;
    }

    private static String screen(Activity activity) {
        // The decor view covers the whole window, so everything visible on the screen, including
        // the title bar, is searched.
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void colleagueDetailShowsTheirNameAndOpensAChatWithThem() throws Exception {
        AccountDetailActivity detail = open(AccountDetailActivity.class, "id", han);
        // The name arrives from a load after creation, so the test waits for it rather than
        // reading it at once.
        P7Steps.waitUntil(() -> ((TextView) detail.findViewById(ViewIds.tv_name)).getText().toString().equals("Han Meimei"));
        assertEquals(View.VISIBLE, detail.findViewById(ViewIds.layout).getVisibility());

        // its send-message button opens the chat with them
        detail.findViewById(ViewIds.btn_send_msg).performClick();
        // The intent of the next started activity; its "id" extra must be the colleague's id.
        Intent chat = P7Steps.nextStarted(SingleChatActivity.class);
        assertEquals(han, chat.getStringExtra("id"));
    }

    @Test
    public void colleagueInfoInTheEnterpriseShowsTheEnterprise() {
        EnterpriseAccountInfoActivity info = open(EnterpriseAccountInfoActivity.class, "accountId", han, "enterpriseId", domainId);
        // The surrounding bars make only a TextView whose whole text is the name match, preceded
        // by another text. "Acme Ltd|" or a name inside a longer text would not match.
        P7Steps.waitUntil(() -> screen(info).contains("|Acme|"));
        assertEquals(View.VISIBLE, info.findViewById(ViewIds.ll_my_enterprise_info).getVisibility());
    }

    @Test
    public void detailOfAnUnknownAccountSaysWhyAndCloses() {
        // An account id the server does not know, so the detail load fails.
        AccountDetailActivity detail = open(AccountDetailActivity.class, "accountId", "no-such-account");
        // Waits until a dialog shows the ok text, which is the error dialog of the failed load.
        P7Steps.waitUntil(() -> P7Steps.dialogTexts() != null && P7Steps.dialogTexts().contains(app.getString(StringIds.ok)));
        // The detail layout stays hidden when the account could not be loaded.
        assertEquals(View.GONE, detail.findViewById(ViewIds.layout).getVisibility());
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(StringIds.ok));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void myFriendsListsTheFriend() {
        // The friendship exists only on the server until the sync below copies it into local data,
        // which the friends screen reads.
        server.makeFriends(li.getId(), han);
        ContactHelper.getInstance(li).syncFriends();
        MyFriendsActivity friends = open(MyFriendsActivity.class);
        RecyclerView groups = friends.findViewById(ViewIds.rvBaseRecycler);
        // the friends' group shows folded; a tap on it unfolds its members
        P7Steps.waitUntil(() -> texts(groups).contains("Friends|"));
        // The first child is the folded group header.
        groups.getChildAt(0).performClick();
        P7Steps.waitUntil(() -> texts(groups).contains("Han Meimei"));
    }

    @Test
    public void departmentListsItsMembersAndItsSearchFindsThem() {
        OrgActivity org = open(OrgActivity.class, "enterpriseId", domainId, "id", orgId, "name", "Sales");
        ListView list = org.findViewById(ViewIds.lv);
        P7Steps.waitUntil(() -> listed(list, han));

        // its search pop-up: no department matches, so the enterprise's people are searched
        org.findViewById(ViewIds.ll_search).performClick();
        // The search pop-up is a PopupWindow, so it is found through the shadow application rather
        // than the activity's views.
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        ((SearchEditText) popup.findViewById(ViewIds.et_search)).setText("Han");
        popup.findViewById(ViewIds.btn_search).performClick();
        P7Steps.waitUntil(() -> listed(popup.findViewById(ViewIds.lv_search), han));
    }

    @Test
    public void guestListOfAnEnterpriseWithoutGuestsSaysSo() {
        GuestListActivity guests = open(GuestListActivity.class, "enterpriseId", domainId);
        P7Steps.waitUntil(() -> screen(guests).contains(app.getString(StringIds.contacts_no_guest)));
    }

    @Test
    public void bigAvatarThatCannotLoadShowsSoAndIsSavedFromItsMenu() {
        // Points at a file in the cache directory that is never created, so loading the image
        // fails.
        ShowBigAvatorActivity avatar = open(ShowBigAvatorActivity.class, "url", new File(app.getCacheDir(), "none.png").getPath());
        ImageView photo = avatar.findViewById(ViewIds.pv_big_avator);
        // The progress bar goes away once the load has ended, whether it succeeded or failed.
        P7Steps.waitUntil(() -> avatar.findViewById(ViewIds.pb_loading).getVisibility() == View.GONE);
        assertEquals(DrawableIds.ic_load_failed, shadowOf(photo.getDrawable()).getCreatedFromResId());
        // a long press on the photo offers to save what it shows
        long now = SystemClock.uptimeMillis();
        // Only a down event is sent, with no up. Advancing the main looper by two seconds passes
        // the platform's long-press timeout, so the view's long-click fires.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(P7Steps.dialogShows(app.getString(StringIds.save)));
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(StringIds.save));
        // The toast's view is taken to be a TextView holding the message.
        assertEquals(app.getString(StringIds.save_success), ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void textFieldEditedIsStoredOnTheServer() throws Exception {
        // The field must exist on the server for the edited value to be stored against it.
        String fieldId = server.addExtendField(domainId, "Hobby", 1);
        // The field starts with an empty value and `edit` true, so the editor accepts input.
        String data = "{\"fieldId\":\"" + fieldId + "\",\"fieldName\":\"Hobby\",\"fieldValue\":\"\",\"widget\":1,\"edit\":true}";
        CustomTextFieldActivity editor = open(CustomTextFieldActivity.class, "data", data, "enterpriseId", domainId);
        ((EditText) editor.findViewById(ViewIds.et_text)).setText("Chess");
        editor.findViewById(ViewIds.tv_ok).performClick();
        // The editor finishes itself after the server accepts the value, so finishing marks the
        // save as done.
        P7Steps.waitUntil(editor::isFinishing);

        // Reads the account's enterprise detail straight from the server. The single added field
        // is at index 0.
        MutualDomainInfo mine = AccountHelper.getInstance(li).fetchEnterpriseAccountDetail(li.getId(), domainId).getData();
        assertEquals("Chess", mine.extendFieldList.get(0).fieldValue);
    }

    @Test
    public void accountFieldListsItsAccounts() throws Exception {
        // The field's value holds `han`'s account id, so the screen must resolve it to a name. The
        // field id is not added on the server.
        String data = "{\"fieldId\":\"f1\",\"fieldName\":\"Mentor\",\"fieldValue\":\"" + han + "\",\"widget\":2,\"edit\":false}";
        CustomAccountFieldActivity field = open(CustomAccountFieldActivity.class, "data", data, "enterpriseId", domainId);
        RecyclerView accounts = field.findViewById(ViewIds.rv_main);
        P7Steps.waitUntil(() -> texts(accounts).contains("Han Meimei|"));
    }

    @Test
    public void dateFieldPickedOnMyEnterpriseInfoIsStored() {
        server.addExtendField(domainId, "Birthday", 3);
        EnterpriseInfoActivity info = open(EnterpriseInfoActivity.class, "enterpriseId", domainId);
        ViewGroup fields = info.findViewById(ViewIds.ll_custom_fields);
        // One child per extend field; the enterprise has only the one added above.
        P7Steps.waitUntil(() -> fields.getChildCount() == 1);
        // the date picker opens at today; its ok button submits the day
        fields.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.tv_ok).performClick();
        // The expected text is today's date in the app's own display format, since the picker
        // starts at today.
        String today = DateUtils2.formatChineseDate(System.currentTimeMillis());
        P7Steps.waitUntil(() -> texts(fields).contains(today));
    }

    @Test
    public void searchPopupFindsAColleague() {
        // A plain activity only hosts the pop-up, so no contacts screen is involved.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SearchContactsPopWindow popup = new SearchContactsPopWindow(activity, li, domainId, "");
        popup.show();
        View root = popup.getContentView();
        ((SearchEditText) root.findViewById(ViewIds.et_search)).setText("Han");
        root.findViewById(ViewIds.btn_search).performClick();
        // Results are read from the pop-up's list, matched by id through `listed`.
        ListView list = root.findViewById(ViewIds.lv_search);
        P7Steps.waitUntil(() -> listed(list, han));
    }

    @Test
    public void myEnterprisesListsTheEnterpriseJoined() {
        MyEnterpriseActivity mine = open(MyEnterpriseActivity.class);
        // Matches the enterprise name as a whole text ending in '|'.
        P7Steps.waitUntil(() -> texts(mine.findViewById(ViewIds.rv_main)).contains("Acme|"));
    }

    @Test
    public void adminListShowsTheEnterprisesAdmin() {
        // the stand-in makes the enterprise's first member its admin
        EnterpriseAdminListActivity admins = open(EnterpriseAdminListActivity.class, "enterpriseId", domainId);
        P7Steps.waitUntil(() -> texts(admins.findViewById(ViewIds.rv_main)).contains("Li Lei|"));
    }

    @Test
    public void remarkSetIsAcceptedByTheServerAndKept() throws Exception {
        SetRemarkActivity remark = open(SetRemarkActivity.class, "accountId", han);
        ((EditText) remark.findViewById(ViewIds.et_remark)).setText("Meimei");
        remark.findViewById(ViewIds.tv_ok).performClick();
        P7Steps.waitUntil(remark::isFinishing);
        // The remark is read back from the local remark manager after the screen has finished.
        assertEquals("Meimei", RemarkManager.getInstance(li).getRemark(han).remark);
    }

    @Test
    public void mobileSearchOfAUserOpensTheirDetail() throws Exception {
        SearchFriendsMobileActivity search = open(SearchFriendsMobileActivity.class);
        ((SearchEditText) search.findViewById(ViewIds.et_search)).setText("13800000102");
        search.findViewById(ViewIds.btn_search).performClick();
        // A search by phone number opens the detail screen with the found account's id under
        // "accountId".
        assertEquals(han, P7Steps.nextStarted(AccountDetailActivity.class).getStringExtra("accountId"));
    }

    @Test
    public void friendRequestSentClosesTheForm() {
        // Both extras are strings; the form sends the request to `han`.
        ApplyAddFriendsActivity apply = open(ApplyAddFriendsActivity.class, "targetId", han, "applyWay", "1");
        ((EditText) apply.findViewById(ViewIds.et_message)).setText("Hi, Li Lei here");
        apply.findViewById(ViewIds.tv_ok).performClick();
        P7Steps.waitUntil(apply::isFinishing);
        // The success toast confirms that the server accepted the request.
        assertEquals(app.getString(StringIds.contacts_send_successfully), ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void enterpriseDetailShowsTheSyncedEnterprise() {
        EnterpriseDetailActivity detail = open(EnterpriseDetailActivity.class, "enterpriseId", domainId);
        // The enterprise comes from the sync in `start`, so no extra server call is made here.
        P7Steps.waitUntil(() -> screen(detail).contains("Acme|"));
    }

    @Test
    public void addFriendsHubOpensTheMobileSearch() throws Exception {
        open(AddFriendsActivity.class).findViewById(ViewIds.ll_search).performClick();
        // Only checks that the search screen is started next.
        P7Steps.nextStarted(SearchFriendsMobileActivity.class);
    }

    @Test
    public void roleListShowsEachGroupWithItsRoles() {
        // One role group holding two roles, passed as JSON in the "data" extra.
        RoleListActivity roles = open(RoleListActivity.class, "data", "[{\"roleGroupName\":\"Admins\",\"roleNameList\":[\"Chat admin\",\"Drive admin\"]}]");
        P7Steps.waitUntil(() -> texts(roles.findViewById(ViewIds.rv_main)).contains("Admins|"));
        // The second role is checked too, so the group's roles are listed under it, not just the
        // first.
        assertTrue(texts(roles.findViewById(ViewIds.rv_main)).contains("Drive admin|"));
    }
}
