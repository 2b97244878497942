package standin.server;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * The enterprise VPN routes of the stand-in for the app's server (see StandInServer): which of the
 * caller's enterprises have a VPN and for which light apps, and an enterprise's VPN token with its
 * configuration when it changed after the updateTime the app has.
 */
final class VpnRoutes {

    /** The app's code for "not a member of this enterprise" (VpnNotInEnterpriseEvent). */
    static final int NOT_IN_ENTERPRISE = 40090;

    private VpnRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;

        api.route("/vpn/app/info", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                for (State.Domain d : s.domains.values()) {
                    if (d.vpn != null && d.members.containsKey(call.user.id)) {
                        list.add(Json.map("enterpriseId", d.id, "appIdList", d.vpn.appIds));
                    }
                }
            }
            return ok(Json.map("enterpriseList", list));
        });
        api.route("/vpn/info", call -> {
            State.Domain d = s.domains.get(call.p("enterpriseId", ""));
            if (d == null || !d.members.containsKey(call.user.id)) return error(NOT_IN_ENTERPRISE, "not in the enterprise");
            if (d.vpn == null) return error(HttpApi.NOT_FOUND, "the enterprise has no VPN");
            State.Vpn v = d.vpn;
            Map<String, Object> config = call.l("updateTime", 0) >= v.updated ? null
                    : Json.map("enterpriseId", d.id, "ca", v.ca, "extension", v.extension,
                    "publicAddressList", v.address, "publicRoute", v.routes, "privateAddressList", v.address,
                    "privateRoute", v.routes, "updateTime", v.updated);
            return ok(Json.map("vpnToken", token(s, call.user.id), "config", config));
        });
    }

    /** A signed token for the VPN server: header, claims with the expiry in seconds, signature. */
    private static String token(State s, String accountId) {
        Base64.Encoder b64 = Base64.getEncoder();
        long exp = System.currentTimeMillis() / 1000 + 3600;
        String claims = "{\"sub\":\"" + accountId + "\",\"exp\":" + exp + "}";
        return b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + "." + s.newId();
    }
}
