package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

/**
 * The mailbox routes of the stand-in for the app's server (see StandInServer): each account's
 * mailbox settings as the app saves them (the password as the app encrypted it), listed back for
 * the app's mailbox sync, and the provider presets the app offers when a mailbox is added. The
 * presets are one group, the mail server on this machine (IMAP 3143, POP3 3110, SMTP 3025).
 */
final class MailRoutes {

    /** One saved mailbox: the fields of the app's MailConfigData. */
    static final class Mailbox {
        String mailboxId, accountId, displayName = "", mailboxName = "", username, password, sendHost, receiveHost,
                sign = "", exchangeDomain = "";
        int sendPort, receivePort, ssl, protocol;
    }

    private MailRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;
        Map<String, Mailbox> mailboxes = new LinkedHashMap<>();

        api.route("POST /mailbox", call -> {
            if (call.p("username", "").isEmpty()) return error(HttpApi.EMPTY_FIELD, "username is empty");
            Mailbox m = new Mailbox();
            m.mailboxId = s.newId();
            m.accountId = call.user.id;
            fill(m, call);
            synchronized (mailboxes) {
                mailboxes.put(m.mailboxId, m);
            }
            return ok(Json.map("mailboxId", m.mailboxId));
        });
        api.route("PUT /mailbox", call -> {
            synchronized (mailboxes) {
                Mailbox m = mailboxes.get(call.p("mailboxId", ""));
                if (m == null || !m.accountId.equals(call.user.id)) return error(HttpApi.NOT_FOUND, "no such mailbox");
                fill(m, call);
                m.sign = call.p("sign", m.sign);
                m.displayName = call.p("displayName", m.displayName);
                m.mailboxName = call.p("mailboxName", m.mailboxName);
            }
            return ok(null);
        });
        api.route("DELETE /mailbox", call -> {
            synchronized (mailboxes) {
                Mailbox m = mailboxes.get(call.p("mailboxId", ""));
                if (m == null || !m.accountId.equals(call.user.id)) return error(HttpApi.NOT_FOUND, "no such mailbox");
                mailboxes.remove(m.mailboxId);
            }
            return ok(null);
        });
        api.route("/mailbox/sync", call -> {
            List<Mailbox> own = new ArrayList<>();
            synchronized (mailboxes) {
                for (Mailbox m : mailboxes.values()) {
                    if (m.accountId.equals(call.user.id)) own.add(m);
                }
            }
            return ok(Json.map("list", own, "hasMore", false, "totalCount", own.size()));
        });
        api.route("/mailbox/config/list", call -> {
            List<Mailbox> configs = new ArrayList<>();
            for (int protocol = 0; protocol < 2; protocol++) {
                Mailbox preset = new Mailbox();
                preset.protocol = protocol;
                preset.receiveHost = "127.0.0.1";
                preset.receivePort = protocol == 0 ? 3110 : 3143;
                preset.sendHost = "127.0.0.1";
                preset.sendPort = 3025;
                configs.add(preset);
            }
            List<Object> groups = List.of(Json.map("name", "127.0.0.1", "icon", "", "configList", configs));
            return ok(Json.map("list", groups, "hasMore", false, "totalCount", groups.size()));
        });
    }

    private static void fill(Mailbox m, HttpApi.Call call) {
        m.protocol = call.i("protocol", m.protocol);
        m.exchangeDomain = call.p("exchangeDomain", m.exchangeDomain);
        m.receiveHost = call.p("receiveHost", m.receiveHost);
        m.receivePort = call.i("receivePort", m.receivePort);
        m.sendHost = call.p("sendHost", m.sendHost);
        m.sendPort = call.i("sendPort", m.sendPort);
        m.ssl = call.i("ssl", m.ssl);
        m.username = call.p("username", m.username);
        m.password = call.p("password", m.password);
    }
}
