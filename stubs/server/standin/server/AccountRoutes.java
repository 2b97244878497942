package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

/**
 * The account routes of the stand-in for the app's server (see StandInServer): registering with a
 * code sent by SMS, enterprise (SSO) sign-in by team name and binding an enterprise user to an
 * account, taking a number over from another account, the avatar, the password change confirmed
 * by SMS, the account's QR card, and cancelling the account.
 */
final class AccountRoutes {

    static final int REGISTERED = 49002, HAS_ENTERPRISE = 48019;

    private AccountRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;
        String base = "http://127.0.0.1:" + api.port();
        api.open.addAll(List.of("/account/register/code/send", "/account/register/code/check", "/account/register",
                "/account/register/default", "/sso/middleware", "/sso/bind"));

        // ---------------------------------------------------------------- registering
        // a 4-digit code to a new number; a registered number is refused unless an enterprise user binds it
        api.route("/account/register/code/send", call -> {
            String mobile = mobile(call);
            if (mobile.isEmpty()) return error(HttpApi.EMPTY_FIELD, "mobile number is empty");
            boolean exists = s.findAccount(mobile) != null;
            if (exists && !"true".equals(call.p("sso"))) return error(REGISTERED, "the number is registered");
            s.sendSmsCode(mobile, 4);
            return ok(Json.map("cooldown", 60, "ssoAccountExist", exists));
        });
        api.route("/account/register/code/check", call -> {
            String mobile = mobile(call);
            if (!s.useSmsCode(mobile, call.p("smsCode"))) return error(HttpApi.WRONG_SMS_CODE, "wrong code");
            synchronized (s) {
                s.verifiedMobiles.put(mobile, "");
            }
            return ok(null);
        });
        api.route("/account/register", call -> {
            String mobile = mobile(call);
            String name = call.p("userName", ""), password = call.p("userPassword", "");
            if (name.isEmpty() || password.isEmpty()) return error(HttpApi.EMPTY_FIELD, "name or password is empty");
            synchronized (s) {
                if (!s.verifiedMobiles.containsKey(mobile)) return error(HttpApi.WRONG_SMS_CODE, "the number is not verified");
                if (s.findAccount(mobile) != null) return error(REGISTERED, "the number is registered");
                State.Account a = newAccount(s, call, mobile, name, password);
                a.avatar = avatar(s, base, call, "userAvatar", call.p("userAvatar", ""));
                return Json.map("code", HttpApi.OK, "message", "success", "accountId", a.id);
            }
        });
        // registering without a name or password: signed in at once
        api.route("/account/register/default", call -> {
            String mobile = mobile(call);
            synchronized (s) {
                if (!s.verifiedMobiles.containsKey(mobile)) return error(HttpApi.WRONG_SMS_CODE, "the number is not verified");
                if (s.findAccount(mobile) != null) return error(REGISTERED, "the number is registered");
                return Routes.signedIn(s, newAccount(s, call, mobile, mobile, ""));
            }
        });

        // ---------------------------------------------------------------- enterprise (SSO) sign-in
        // the enterprise's sign-in page for a team name (its name or number), with a token for it
        api.route("/sso/middleware", call -> {
            String name = call.p("emName", "");
            synchronized (s) {
                for (State.Domain d : s.domains.values()) {
                    if (d.name.equals(name) || String.valueOf(d.number).equals(name)) {
                        return ok(Json.map("midwareAddr", base + "/sso/middleware/page?emId=" + d.id, "token", s.newId()));
                    }
                }
            }
            return error(HttpApi.NOT_FOUND, "no such team");
        });
        // an enterprise user (emId/emCode) bound to the account of a verified number, made if there is none
        api.route("/sso/bind", call -> {
            String mobile = mobile(call);
            String domainId = call.p("emId", ""), userCode = call.p("emCode", "");
            synchronized (s) {
                if (!s.verifiedMobiles.containsKey(mobile)) return error(HttpApi.WRONG_SMS_CODE, "the number is not verified");
                if (!s.domains.containsKey(domainId)) return error(HttpApi.NOT_FOUND, "no such enterprise");
                State.Account a = s.findAccount(mobile);
                if (a == null) {
                    a = newAccount(s, call, mobile, call.p("userName", mobile), call.p("userPassword", ""));
                    a.avatar = avatar(s, base, call, "userAvatar", call.p("userAvatar", ""));
                }
                s.verifiedMobiles.remove(mobile);
                s.ssoUsers.put(domainId + "/" + userCode, a.id);
                s.addMember(domainId, null, a.id);
                State.Token t = s.issueToken(a.id);
                return ok(Json.map("accessToken", t.access, "refreshToken", t.refresh, "accountId", a.id,
                        "domainId", domainId));
            }
        });
        // signing in with the bound account's token; one that needs a code sent by SMS gets it first
        HttpApi.Route ssoLogin = call -> {
            State.Account a = call.user;
            boolean safe = call.path.equals("/sso/login/safe");
            if (safe && !s.useSmsCode(a.mobile, call.p("smsAuthCode"))) return error(HttpApi.WRONG_SMS_CODE, "wrong code");
            if (!safe && a.safeLogin) s.sendSmsCode(a.mobile);
            List<Map<String, Object>> teams = new ArrayList<>();
            synchronized (s) {
                for (State.Domain d : s.domains.values()) {
                    State.Member m = d.members.get(a.id);
                    if (m != null) teams.add(Json.map("domainId", d.id, "domainName", d.name, "lastLoginTime",
                            m.joinTime, "domainNumber", String.valueOf(d.number), "domainGuest", false));
                }
            }
            return ok(Json.map("accountId", a.id, "countryCode", a.countryCode.replace("+", ""), "mobilePhone", a.mobile,
                    "domainId", domainOf(call), "safeLogin", String.valueOf(!safe && a.safeLogin), "avatarMerge", false,
                    "isComplete", true, "cooldown", 60, "domainList", teams));
        };
        api.route("/sso/login", ssoLogin);
        api.route("/sso/login/safe", ssoLogin);

        // ---------------------------------------------------------------- the account's number
        // taking over a number that another account holds, once the caller typed the code sent to it
        api.route("PUT /login/binding", call -> {
            String mobile = call.p("mobile", "").replaceAll("[^0-9]", "");
            synchronized (s) {
                if (!call.user.id.equals(s.verifiedMobiles.get(mobile))) return error(HttpApi.WRONG_SMS_CODE, "the number is not verified");
                s.verifiedMobiles.remove(mobile);
                State.Account owner = s.findAccount(mobile);
                if (owner != null && owner != call.user) {
                    owner.mobile = "";
                    owner.modified = s.now();
                }
                call.user.mobile = mobile;
                call.user.countryCode = call.p("countryCode", "+86");
                call.user.modified = s.now();
            }
            return ok(null);
        });

        // ---------------------------------------------------------------- avatar and QR card
        api.route("/account/update/avatar", call -> {
            synchronized (s) {
                call.user.avatar = avatar(s, base, call, "files", call.p("newDefaultAvatar", call.user.avatar));
                call.user.modified = s.now();
                return ok(Json.map("avatar", call.user.avatar));
            }
        });
        api.route("GET /account/qrcode", call -> {
            String id = s.newId();
            synchronized (s) {
                s.qrCodes.put(id, call.user.id);
            }
            return ok(Json.map("qrCodeUrl", base + "/account/detail?id=" + id,
                    "expireTime", String.valueOf(System.currentTimeMillis() + 7L * 24 * 3600 * 1000)));
        });
        api.route("/account/qrcode/verify", call -> {
            String accountId;
            synchronized (s) {
                accountId = s.qrCodes.get(call.p("qrCodeId", ""));
            }
            return accountId == null ? error(HttpApi.NOT_FOUND, "no such card") : ok(Json.map("accountId", accountId));
        });

        // ---------------------------------------------------------------- the password
        // a change confirmed by a 4-digit code sent to the account's phone
        api.route("/account/password/update/password/sendcode", call -> {
            if (s.findAccount(call.p("account")) != call.user || call.user.mobile.isEmpty()) {
                return error(HttpApi.NO_SMS_ACCOUNT, "not this account's number");
            }
            s.sendSmsCode(call.user.mobile, 4);
            return ok(Json.map("cooldown", 60));
        });
        api.route("/account/password/update/password/verifycode", call -> {
            if (!s.useSmsCode(call.user.mobile, call.p("identityCode"))) return error(HttpApi.WRONG_SMS_CODE, "wrong code");
            synchronized (s) {
                s.passwordChanges.add(call.user.id);
            }
            return ok(null);
        });
        api.route("POST /account/password", call -> {
            String password = call.p("md0LetcjtRkCwyUyd", "");
            if (password.isEmpty()) return error(HttpApi.EMPTY_FIELD, "password is empty");
            synchronized (s) {
                if (!s.passwordChanges.remove(call.user.id)) return error(HttpApi.WRONG_SMS_CODE, "the change is not confirmed");
                return newPassword(s, call.user, password);
            }
        });
        api.route("PUT /account/password", call -> {
            String password = call.p("md0LetcjtRkCwyUyd", "");
            if (password.isEmpty()) return error(HttpApi.EMPTY_FIELD, "password is empty");
            synchronized (s) {
                if (!call.p("md5StringOfOldPwd", "").equals(call.user.passwordHash)) return error(HttpApi.WRONG_PASSWORD, "wrong password");
                return newPassword(s, call.user, password);
            }
        });

        // ---------------------------------------------------------------- cancelling the account
        api.route("GET /account/cancel/protocol", call -> ok("Cancelling the account of " + call.user.mobile
                + " deletes it with its contacts, groups and messages. It cannot be undone."));
        api.route("DELETE /account", call -> {
            synchronized (s) {
                for (State.Domain d : s.domains.values()) {
                    if (d.managers.contains(call.user.id)) return error(HAS_ENTERPRISE, "the account manages an enterprise");
                }
                for (State.Domain d : s.domains.values()) d.members.remove(call.user.id);
                s.accounts.remove(call.user.id);
                s.revokeTokens(call.user.id);
            }
            return ok(null);
        });
    }

    private static String mobile(HttpApi.Call call) {
        return call.p("mobilePhone", "").replaceAll("[^0-9]", "");
    }

    private static State.Account newAccount(State s, HttpApi.Call call, String mobile, String name, String passwordHash) {
        State.Account a = s.account(s.addAccount(mobile, name, passwordHash));
        a.countryCode = call.p("countryCode", "+86");
        s.verifiedMobiles.remove(mobile);
        return a;
    }

    /** The address of the image sent in the form's file part, kept as a stored file; def without one. */
    private static String avatar(State s, String base, HttpApi.Call call, String part, String def) {
        byte[] bytes = call.file(part);
        if (bytes == null) return def;
        State.StoredFile f = new State.StoredFile();
        f.key = "avatar/" + s.newId() + ".png";
        f.bytes = bytes;
        f.contentType = "image/png";
        f.name = f.key.substring(7);
        f.time = s.now();
        s.files.put(f.key, f);
        return base + "/oss/" + FileRoutes.BUCKET + "/" + f.key;
    }

    private static Map<String, Object> newPassword(State s, State.Account a, String passwordHash) {
        a.passwordHash = passwordHash;
        a.modified = s.now();
        State.Token t = s.issueToken(a.id);
        return ok(Json.map("accessToken", t.access, "refreshToken", t.refresh));
    }

    /** The enterprise the app named after its token ("Bearer <token>.<base64 enterprise id>"). */
    private static String domainOf(HttpApi.Call call) {
        String[] parts = call.headers.getFirst("Authorization").split("\\.");
        return parts.length > 3 ? new String(Base64.getDecoder().decode(parts[3].trim()), StandardCharsets.UTF_8) : "";
    }
}
