package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

/**
 * The executive routes of the stand-in for the app's server (see StandInServer): an account may
 * message an executive once it has applied and the executive has let it (or let it without an
 * application); the executive lists the applications made to it and answers them.
 */
final class ContactRoutes {

    private ContactRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;
        // for each account asked about: may the caller message it (canSend: 0 not let yet,
        // 1 refused, 2 let) and receive from it (an executive receives only from those it let)
        api.route("/contact/executive/msg_permission", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                for (String id : call.list("accountIds")) {
                    if (s.account(id) == null) continue;
                    int canSend = s.allowed(call.user.id, id) ? 2 : refused(s, call.user.id, id) ? 1 : 0;
                    list.add(Json.map("accountId", id, "canSend", canSend,
                            "canRecive", !s.executives.contains(call.user.id) || s.allowed(id, call.user.id)));
                }
            }
            return ok(list);
        });
        // an application to message an executive, with its message
        api.route("POST /contact/executive/permission/apply", call -> {
            String to = call.p("accountId", "");
            if (s.account(to) == null) return error(HttpApi.NO_ACCOUNT, "no such account");
            synchronized (s) {
                State.Application a = s.application(call.user.id, to);
                a.status = 0;
                a.validateMsg = call.p("validateMsg", "");
                a.time = s.now();
            }
            return ok(null);
        });
        // the executive's answer to an applicant: 1 refuses, 3 lets, 4 lets without an application
        api.route("PUT /contact/executive/permission/apply", call -> {
            String from = call.p("accountId", "");
            if (s.account(from) == null) return error(HttpApi.NO_ACCOUNT, "no such account");
            synchronized (s) {
                s.application(from, call.user.id).status = call.i("status", 0);
            }
            return ok(null);
        });
        // the applications made to the caller, newest first, a page at a time
        api.route("/contact/executive/permission/apply/list", call -> {
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (s) {
                for (int i = s.applications.size() - 1; i >= 0; i--) {
                    State.Application a = s.applications.get(i);
                    if (!a.to.equals(call.user.id)) continue;
                    State.Account from = s.account(a.from);
                    all.add(Json.map("accountId", a.from, "applicantName", from == null ? "" : from.name,
                            "validateMsg", a.validateMsg, "status", a.status, "applyTime", a.time));
                }
            }
            Map<String, Object> page = Routes.page(all, call.i("requestPage", 1), call.i("pageSize", 30));
            page.put("list", page.remove("resultList"));
            return ok(page);
        });
    }

    private static boolean refused(State s, String from, String to) {
        for (State.Application a : s.applications) if (a.from.equals(from) && a.to.equals(to)) return a.status == 1;
        return false;
    }
}
