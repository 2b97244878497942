package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

/**
 * The colleague routes of the stand-in for the app's server (see StandInServer) that the contacts
 * screens call: the count of cards an account received, the search of departments in an
 * enterprise, and a member setting its own name, description, e-mail (with a code sent to it) and
 * extend field in an enterprise (colleagues are searched in Routes).
 */
final class ColleagueRoutes {

    private ColleagueRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;
        // cards sent to the account (a card with a red packet counts once it is paid)
        api.route("/card/receive/count", call -> {
            String accountId = call.p("accountId", call.user.id);
            int count = 0;
            synchronized (s) {
                for (State.Card c : s.cards.values()) {
                    if (c.receiverIds != null && c.receiverIds.contains(accountId) && (c.redPacketId == null || c.paid)) {
                        count++;
                    }
                }
            }
            return ok(count);
        });
        // departments of the enterprise whose name holds the keyword
        api.route("/domain/organization/search", call -> {
            State.Domain d = Routes.domain(s, call);
            if (d == null) return error(Routes.NOT_MEMBER, "not a member");
            String word = call.p("keyWords", "").toLowerCase();
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (s) {
                for (State.Org o : d.orgs.values()) {
                    if (o.name.toLowerCase().contains(word)) {
                        all.add(Json.map("id", o.id, "name", o.name, "domainId", d.id, "clusterId", call.p("clusterId", "")));
                    }
                }
            }
            return ok(Routes.page(all, call.i("requestPage", 1), call.i("pageSize", 20)));
        });
        // a member sets its own value of one of the enterprise's extend fields
        api.route("PUT /domain/extuser/baseinfo", call -> {
            State.Domain d = Routes.domain(s, call);
            if (d == null) return error(Routes.NOT_MEMBER, "not a member");
            String fieldId = call.p("extendField.fieldId", null);
            synchronized (s) {
                State.Member m = d.members.get(call.user.id);
                if (call.p("userName", null) != null) m.userName = call.p("userName");
                if (call.p("userComment", null) != null) m.comment = call.p("userComment");
                if (fieldId == null) return ok(null);
                if (!d.extendFields.containsKey(fieldId)) return error(HttpApi.NOT_FOUND, "no such field");
                m.fieldValues.put(fieldId, call.p("extendField.fieldValue", ""));
            }
            return ok(null);
        });
        // a member changes its e-mail in the enterprise: a code to the new address, then the address with it
        api.route("/domain/extuser/mail/update/sendcode", call -> {
            if (Routes.domain(s, call) == null) return error(Routes.NOT_MEMBER, "not a member");
            String mail = call.p("userMail", "");
            if (mail.isEmpty()) return error(HttpApi.EMPTY_FIELD, "e-mail is empty");
            s.sendSmsCode(mail);
            return ok(Json.map("cooldown", 60));
        });
        api.route("PUT /domain/extuser/mail", call -> {
            State.Domain d = Routes.domain(s, call);
            if (d == null) return error(Routes.NOT_MEMBER, "not a member");
            String mail = call.p("userMail", "");
            if (!s.useSmsCode(mail, call.p("authCode"))) return error(HttpApi.WRONG_SMS_CODE, "wrong code");
            synchronized (s) {
                d.members.get(call.user.id).mail = mail;
            }
            return ok(null);
        });
    }
}
