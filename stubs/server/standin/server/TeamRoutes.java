package standin.server;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The enterprise ("team") routes of the stand-in for the app's server (see StandInServer): a
 * signed-in account creates an enterprise and becomes its manager, members invite mobile numbers or
 * make an invitation QR code, and the account owning an invited number lists its invitations and
 * accepts or ignores them.
 */
final class TeamRoutes {

    static final int NO_INVITE = 45201;

    private TeamRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;

        api.route("POST /domain/create", call -> {
            String name = call.p("domainName", "").trim();
            if (name.isEmpty()) return error(HttpApi.EMPTY_FIELD, "enterprise name is empty");
            String id = s.addDomain(name);
            s.addMember(id, null, call.user.id);
            return ok(Json.map("domainId", id));
        });

        api.route("POST /domain/invite/phone", call -> {
            State.Domain d = Routes.domain(s, call);
            if (d == null || !d.members.containsKey(call.user.id)) return error(Routes.NOT_MEMBER, "not a member");
            List<Object> existing = new ArrayList<>();
            for (int i = 0; call.p("internationalMobilePhones[" + i + "].mobilePhone") != null; i++) {
                String mobile = call.p("internationalMobilePhones[" + i + "].mobilePhone").replaceAll("[^0-9]", "");
                String country = call.p("internationalMobilePhones[" + i + "].countryCode", "+86");
                State.Account a = s.findAccount(mobile);
                if (a != null && d.members.containsKey(a.id)) {
                    existing.add(Json.map("countryCode", country, "mobilePhone", mobile));
                } else {
                    s.invite(d.id, call.user.id, mobile, call.p("type", "user"));
                }
            }
            return ok(Json.map("existAccounts", existing, "reviewAccounts", List.of(), "failAccounts", List.of()));
        });

        // a QR code (its address) anyone may scan to ask to join, for a week
        api.route("GET /domain/invite/qrcode", call -> {
            State.Domain d = Routes.domain(s, call);
            if (d == null) return error(Routes.NOT_MEMBER, "not a member");
            String code = s.invite(d.id, call.user.id, "", call.p("type", "user"));
            long expires = System.currentTimeMillis() + 7L * 24 * 60 * 60 * 1000;
            return ok(Json.map("qrCodeUrl", "http://127.0.0.1:" + StandInServer.HTTP_PORT + "/join?code=" + code,
                    "expireTime", String.valueOf(expires)));
        });

        api.route("/domain/invite/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                for (State.Invite v : s.invites) {
                    if (!v.mobile.equals(call.user.mobile) || v.status != 0) continue;
                    State.Domain d = s.domains.get(v.domainId);
                    State.Account inviter = s.account(v.inviterId);
                    list.add(Json.map("id", v.id, "domainId", d.id, "domainName", d.name, "clusterId", "",
                            "inviterId", v.inviterId, "inviterName", inviter == null ? "" : inviter.name, "inviterAvatar", "",
                            "inviteTime", String.valueOf(v.created), "inviteRole", v.role, "status", "0", "review", "0"));
                }
            }
            return ok(Json.map("hasMore", false, "review", false, "resultList", list));
        });

        api.route("PUT /domain/invite/agree", call -> {
            State.Invite v = s.pendingInvite(call.p("joinDomainId", ""), call.user.mobile);
            if (v == null) return error(NO_INVITE, "no such invitation");
            s.addMember(v.domainId, null, call.user.id);
            synchronized (s) {
                v.status = 1;
                // the joiner, the inviter and the managers are told (QtEnterpriseJoinNotifyIQ)
                Set<String> told = new LinkedHashSet<>(s.domains.get(v.domainId).managers);
                told.add(v.inviterId);
                told.add(call.user.id);
                for (String id : told) {
                    NotifyRoutes.systemNotice(s, id, -138, v.domainId, Json.map("inviteAid", v.inviterId,
                            "targetAid", call.user.id, "targetName", call.user.name, "domainName", s.domains.get(v.domainId).name));
                }
            }
            return ok(Json.map("review", false));
        });

        api.route("PUT /domain/invite/ignore", call -> {
            synchronized (s) {
                for (State.Invite v : s.invites) {
                    if (v.id.equals(call.p("inviteId")) && v.mobile.equals(call.user.mobile)) {
                        v.status = 2;
                        return ok(null);
                    }
                }
            }
            return error(NO_INVITE, "no such invitation");
        });
    }
}
