/*
 * Signs a member in against StandInServer, registers this instance on AppHelper.eventBus, and
 * drives EnterpriseVpnManager for that account while the subscriber methods collect posted events
 * into a blocking queue. The first test gives two joined enterprises VPN settings and checks which
 * workbench and which light app need the VPN. It then checks that connecting posts a start event,
 * starts OpenVPNService, and caches the enterprise id and an unexpired token. The second test
 * connects to an enterprise the member never joined and expects a failure event on the account's
 * bus, a sticky not-in-enterprise event and no VPN service.
 */
package im.valmeno.manager.team.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.login.AccountLander;
import de.blinkt.openvpn.core.OpenVPNService;
import im.valmeno.common.AppHelper;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.team.event.VpnConfigPrepareFailedEvent;
import im.valmeno.manager.team.event.VpnNotInEnterpriseEvent;
import im.valmeno.manager.team.event.VpnStartConnectEvent;
import standin.server.StandInServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The enterprise VPN of a signed-in member: which enterprises and light apps need it, and its start
 * with the configuration and token the server hands out.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseVpnTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Unbounded queue filled by the subscriber methods on whatever thread posts, so a test can
     * block in poll until an event arrives or its timeout passes.
     */
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
    private StandInServer server;

    @Subscribe
    public void onStart(VpnStartConnectEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onFailed(VpnConfigPrepareFailedEvent event) {
        // posted on the account's own bus
        events.add(event);
    }

    /**
     * Drains Robolectric's record of started services and returns their class names; draining
     * consumes the record, so a second call sees only services started after the first.
     */
    private List<String> startedServices() {
        List<String> names = new ArrayList<>();
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            names.add(i.getComponent().getClassName());
        }
        return names;
    }

    @Before
    public void start() {
        server = StandInServer.start();
        AppHelper.eventBus.register(this);
    }

    @After
    public void stop() {
        AppHelper.eventBus.unregister(this);
        StandInServer.stop();
    }

    @Test
    public void aMembersEnterpriseVpnStartsWithTheServersConfiguration() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000041", "Li Lei");
        String acme = server.addEnterprise("Acme");
        String other = server.addEnterprise("Other");
        server.addMember(acme, null, li.getId());
        server.addMember(other, null, li.getId());
        server.setVpn(acme, "remote 127.0.0.1 1194", "route 10.0.0.0 255.0.0.0", "<ca>acme</ca>", null);
        // Only this enterprise lists a light app, and the asserts below expect its workbench not
        // to need the VPN while acme, given a null list, does.
        server.setVpn(other, "remote 127.0.0.1 1195", "route 10.1.0.0 255.255.0.0", "<ca>other</ca>", List.of("app-7"));

        EnterpriseVpnManager vpn = EnterpriseVpnManager.getInstance(li);
        vpn.syncVpnAppInfo();
        assertTrue(vpn.isWorkBenchNeedVpn(acme));
        assertFalse(vpn.isWorkBenchNeedVpn(other));
        assertTrue(vpn.isLightAppNeedVpn("app-7"));

        vpn.connectVpn(acme);
        // poll returns null after ten seconds without an event; casting null succeeds, so the
        // assertNotNull below is what fails in that case.
        VpnStartConnectEvent started = (VpnStartConnectEvent) events.poll(10, TimeUnit.SECONDS);
        assertNotNull(started);
        assertEquals(acme, started.getDomainId());
        assertTrue(startedServices().contains(OpenVPNService.class.getName()));
        assertEquals(acme, VpnCacheStatus.INSTANCE.getEnterpriseId());
        assertFalse(im.valmeno.manager.team.vpn.utils.VpnTokenHelper.INSTANCE.isTokenExpired(VpnCacheStatus.INSTANCE.getToken()));
    }

    @Test
    public void anEnterpriseTheUserIsNotInFailsAndIsRemembered() throws Exception {
        AccountLander han = P3Services.signIn(app, server, "13800000042", "Han Meimei");
        String acme = server.addEnterprise("Acme");
        server.setVpn(acme, "remote 127.0.0.1 1194", "route 10.0.0.0 255.0.0.0", "<ca>acme</ca>", null);

        // The failure event is posted on the account's own bus rather than the global one, so this
        // instance also subscribes there before connecting.
        han.getBus().register(this);
        EnterpriseVpnManager.getInstance(han).connectVpn(acme);

        assertTrue(events.poll(10, TimeUnit.SECONDS) instanceof VpnConfigPrepareFailedEvent);
        // A sticky event stays on the bus after it is posted, so it can be read back here although
        // no subscriber for its type is registered.
        assertNotNull(han.getBus().getStickyEvent(VpnNotInEnterpriseEvent.class));
        assertFalse(startedServices().contains(OpenVPNService.class.getName()));
    }
}
