/*
 * Drives the light app web screen under Robolectric against a StandInServer started fresh for each
 * test. Each test signs a user in, creates an enterprise with a service number whose home page and
 * menu JSON are set on the server, follows it, and then launches LightAppWebViewActivity with the
 * service number and enterprise ids. The first test checks the home page, the title, and that a
 * clicked menu item loads its page and stays highlighted. The second checks that sub menus are
 * flattened into a wrapping flow layout and that the menu bar is hidden.
 */
package im.valmeno.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.login.AccountLander;
import app.serviceno.ServicenoManager;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.webview.activity.LightAppWebViewActivity;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A light app in its web screen: its home page, and its menu opening its pages. */
@RunWith(RobolectricTestRunner.class)
public class LightAppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each page is this URL with a query naming it, such as ?home or ?Records, so the last loaded
     * URL shows which menu entry the web view loaded.
     */
    private final String page = "http://127.0.0.1:" + StandInServer.HTTP_PORT + "/pages/hello.html";
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        // Runs pending main-looper tasks first, so they finish while the server is still up.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * The server data is set up first: membership, then the service number, its pages and its
     * following. The activity is built last, and setup() runs it through create, start and resume,
     * so the returned screen has already asked for its pages.
     */
    private LightAppWebViewActivity open(String menu) throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000171", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        String leave = server.addServiceno(team, "Leave", "app");
        server.setAppPages(leave, page + "?home", menu);
        ServicenoManager.getInstance(li).followServiceno(leave, team); // on the user's workbench
        Intent intent = new Intent(app, LightAppWebViewActivity.class).putExtra("id", leave).putExtra("domainId", team);
        return Robolectric.buildActivity(LightAppWebViewActivity.class, intent).setup().get();
    }

    private static String menu(String... items) {
        // For example, menu(item("A"), item("B")) gives {"button":[{...A...},{...B...}]}. Items
        // are joined as ready-made JSON and names go in unescaped, so they must not hold quotes or
        // backslashes.
        return "{\"button\":[" + String.join(",", items) + "]}";
    }

    private String item(String name) {
        // For Records this gives {"name":"Records","event":".../pages/hello.html?Records"}, so
        // each item's event is the shared page with the item's own name as its query.
        return "{\"name\":\"" + name + "\",\"event\":\"" + page + "?" + name + "\"}";
    }

    @Test
    public void aMenuItemOpensItsPageAndStaysHighlighted() throws Exception {
        LightAppWebViewActivity screen = open(menu(item("Apply"), item("Records")));
        WebView web = (WebView) screen.webView.getView();
        RecyclerView menuBar = screen.findViewById(com.cisdi.im.R.id.rv_light_app_menu);
        // The adapter is filled only once the menu has arrived, so the test waits for both items
        // before touching the list.
        P7Steps.waitUntil(() -> menuBar.getAdapter() != null && menuBar.getAdapter().getItemCount() == 2);
        // Measuring and laying out the bar by hand makes the RecyclerView bind its rows, so
        // getChildAt(1) below has a view to click.
        menuBar.measure(0, 0);
        menuBar.layout(0, 0, 480, 200);
        assertEquals(page + "?home", shadowOf(web).getLastLoadedUrl());
        assertEquals("Leave", screen.webTitleTextView.getText().toString());

        menuBar.getChildAt(1).performClick(); // Records
        P7Steps.waitUntil(() -> (page + "?Records").equals(shadowOf(web).getLastLoadedUrl()));
        // Position 1 is the second item, Records.
        assertEquals(1, screen.highlightPosition);
        int highlighted = screen.getResources().getColor(com.cisdi.im.R.color.app_color);
        // The bar is laid out again so the rows rebind after the click and show the colour checked
        // below.
        menuBar.measure(0, 0);
        menuBar.layout(0, 0, 480, 200);
        assertEquals(highlighted, ((TextView) menuBar.getChildAt(1).findViewById(com.cisdi.im.R.id.tv_item_menu)).getCurrentTextColor());
    }

    // the menu's rules: sub menus are flattened into it, and more than three items wrap

    @Test
    public void aLongMenuWithSubMenusWrapsTheirItems() throws Exception {
        // Forms holds Apply and Cancel as a sub menu. Together with Records and Rules, the
        // flattened menu has four items, more than three, so the flow layout is expected instead
        // of the bar.
        String withSubMenu = "{\"name\":\"Forms\",\"sub_button\":[" + item("Apply") + "," + item("Cancel") + "]}";
        LightAppWebViewActivity screen = open(menu(withSubMenu, item("Records"), item("Rules")));
        ViewGroup flow = screen.findViewById(com.cisdi.im.R.id.fl_light_app_menu);
        P7Steps.waitUntil(() -> flow.getChildCount() == 4);
        StringBuilder names = new StringBuilder();
        // Each name is followed by a bar, so one comparison checks both the names and their order.
        for (int i = 0; i < flow.getChildCount(); i++) names.append(((TextView) flow.getChildAt(i)).getText()).append('|');
        assertEquals("Apply|Cancel|Records|Rules|", names.toString());
        assertEquals(View.GONE, screen.findViewById(com.cisdi.im.R.id.rv_light_app_menu).getVisibility());
    }
}
