package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

/**
 * The routes of the stand-in for the app's server (see StandInServer) for sign-in, tokens, the
 * version check, accounts, enterprises and their departments, friends, frequent contacts and
 * remarks. Groups, messages, files, topics and tasks are in the other *Routes classes.
 */
final class Routes {

    private Routes() {
    }

    static void install(HttpApi api) {
        State s = api.state;
        api.open.addAll(List.of("/login/normal", "/login/safe", "/login/safe/authcode", "/login/token/refresh",
                "/client/version", "/client/config/sync", "/login/sms/send", "/login/sms/verification/code",
                "/account/password/retrieve/sendcode", "/account/password/retrieve/verifycode",
                "/account/password/retrieve/reset", "/account/password/reset/login"));

        // ---------------------------------------------------------------- sign-in and tokens
        HttpApi.Route login = call -> {
            String userAccount = call.p("userAccount", "");
            String password = call.p("userPassword", "");
            if (userAccount.isEmpty() || password.isEmpty()) return error(HttpApi.EMPTY_FIELD, "account or password is empty");
            State.Account a = s.findAccount(userAccount);
            if (a == null) return error(HttpApi.NO_ACCOUNT, "account not registered");
            if (!password.equals(a.passwordHash)) return error(HttpApi.WRONG_PASSWORD, "wrong password");
            if (a.risky && call.headers.getFirst("Verification") == null) return error(HttpApi.VERIFY, "security verification required");
            if (call.path.equals("/login/safe")) {
                if (!s.useSmsCode(a.mobile, call.p("smsAuthCode"))) return error(HttpApi.WRONG_SMS_CODE, "wrong code");
            } else if (a.safeLogin) {
                s.sendSmsCode(a.mobile);
                return error(HttpApi.SMS_REQUIRED, "confirm the sign-in with the code sent by SMS");
            }
            return signedIn(s, a);
        };
        api.route("/login/normal", login);
        api.route("/login/safe", login);
        api.route("/login/safe/authcode", call -> {
            State.Account a = s.findAccount(call.p("userAccount"));
            if (a == null) return error(HttpApi.NO_ACCOUNT, "account not registered");
            s.sendSmsCode(a.mobile);
            return ok(null);
        });
        // binding a mobile number to an account that has none (an e-mail account), with a 4-digit code
        api.route("/account/mobilephone/bind/sendcode", call -> {
            String mobile = call.p("mobilePhone", "");
            if (mobile.isEmpty()) return error(HttpApi.EMPTY_FIELD, "mobile number is empty");
            s.sendSmsCode(mobile, 4);
            return ok(Json.map("cooldown", 60));
        });
        // changing the signed-in account's number: a 4-digit code to the new number, unless another account has it
        api.route("/account/mobilephone/update/sendcode", call -> {
            String mobile = call.p("mobilePhone", "");
            if (mobile.isEmpty()) return error(HttpApi.EMPTY_FIELD, "mobile number is empty");
            State.Account owner = s.findAccount(mobile);
            if (owner != null && owner != call.user) return error(HttpApi.MOBILE_TAKEN, "the number belongs to another account");
            s.sendSmsCode(mobile, 4);
            return ok(Json.map("cooldown", 60));
        });
        api.route("/account/mobilephone", call -> {
            String mobile = call.p("mobilePhone", "");
            State.Account owner = s.findAccount(mobile);
            if (!s.useSmsCode(mobile, call.p("authCode"))) return error(HttpApi.WRONG_SMS_CODE, "wrong code");
            synchronized (s) {
                if (owner != null && owner != call.user) {
                    // the caller proved the number is theirs: it may take it over (/login/binding)
                    s.verifiedMobiles.put(mobile, call.user.id);
                    return error(HttpApi.MOBILE_TAKEN, "the number belongs to another account");
                }
                call.user.mobile = mobile;
                call.user.countryCode = call.p("countryCode", "+86");
                call.user.modified = System.currentTimeMillis();
            }
            return ok(null);
        });
        // a forgotten password: a 4-digit code to the account's phone, checked, then the new password
        api.route("/account/password/retrieve/sendcode", call -> {
            State.Account a = s.findAccount(call.p("account"));
            if (a == null || a.mobile.isEmpty()) return error(HttpApi.NO_SMS_ACCOUNT, "account not registered");
            s.sendSmsCode(a.mobile, 4);
            return ok(Json.map("cooldown", 60));
        });
        api.route("/account/password/retrieve/verifycode", call -> {
            State.Account a = s.findAccount(call.p("account"));
            if (a == null) return error(HttpApi.NO_SMS_ACCOUNT, "account not registered");
            synchronized (s) {
                if (!call.p("identityCode", "").equals(s.smsCodes.get(a.mobile))) return error(HttpApi.WRONG_SMS_CODE, "wrong code");
            }
            return ok(null);
        });
        api.route("/account/password/retrieve/reset", call -> {
            State.Account a = s.findAccount(call.p("account"));
            if (a == null) return error(HttpApi.NO_SMS_ACCOUNT, "account not registered");
            String password = call.p("password", "");
            if (password.isEmpty()) return error(HttpApi.EMPTY_FIELD, "password is empty");
            if (!s.useSmsCode(a.mobile, call.p("identityCode"))) return error(HttpApi.WRONG_SMS_CODE, "wrong code");
            synchronized (s) {
                a.passwordHash = password;
            }
            return ok(null);
        });
        api.route("/account/password/reset/login", call -> {
            State.Account a = s.findAccount(call.p("account"));
            if (a == null) return error(HttpApi.NO_ACCOUNT, "account not registered");
            if (!call.p("password", "").equals(a.passwordHash)) return error(HttpApi.WRONG_PASSWORD, "wrong password");
            return signedIn(s, a);
        });
        // signing in the web client: the phone scans the code it shows, then confirms
        api.route("GET /login/qrcode/scan", call -> {
            synchronized (s) {
                State.WebLogin w = s.webLogins.get(call.p("uuid", ""));
                if (w == null || System.currentTimeMillis() - w.created > State.WEB_LOGIN_MILLIS) {
                    return error(HttpApi.QR_EXPIRED, "the code has expired");
                }
                w.scanToken = s.newId();
                w.scannedBy = call.user.id;
                return ok(Json.map("scanToken", w.scanToken, "safeLogin", false));
            }
        });
        api.route("POST /login/qrcode/confirm", call -> {
            synchronized (s) {
                for (State.WebLogin w : s.webLogins.values()) {
                    if (w.scanToken != null && w.scanToken.equals(call.p("scanToken")) && call.user.id.equals(w.scannedBy)) {
                        w.accountId = call.user.id;
                        return ok(null);
                    }
                }
            }
            return error(HttpApi.QR_EXPIRED, "the code has expired");
        });
        api.route("/login/sms/send", call -> {
            State.Account a = s.findAccount(call.p("mobilePhone"));
            if (a == null) return error(HttpApi.NO_SMS_ACCOUNT, "account not registered");
            s.sendSmsCode(a.mobile);
            return Json.map("code", HttpApi.OK, "message", "success", "cooldown", 60);
        });
        api.route("/login/sms/verification/code", call -> {
            State.Account a = s.findAccount(call.p("mobilePhone"));
            if (a == null) return error(HttpApi.NO_SMS_ACCOUNT, "account not registered");
            if (!s.useSmsCode(a.mobile, call.p("smsAuthCode"))) return error(HttpApi.WRONG_SMS_CODE, "wrong code");
            return signedIn(s, a);
        });
        api.route("/login/auto", call -> {
            String token = call.p("deviceToken");
            if (token != null) call.user.deviceToken = token;
            return ok(null);
        });
        api.route("/login/token/refresh", call -> {
            State.Token t = s.refresh(call.p("refreshToken"));
            if (t == null) return error(HttpApi.REFRESH_INVALID, "refresh token invalid");
            return ok(Json.map("tokenInfo", Json.map("accessToken", t.access, "refreshToken", t.refresh)));
        });
        api.route("/login/token/security/ack", call -> ok(null));
        api.route("/account/logout", call -> {
            s.revokeTokens(call.user.id);
            return ok(null);
        });
        api.route("/client/version", call -> {
            State.Version v = s.version;
            if (v == null) return ok(null);
            return ok(Json.map("updateType", 1, "versionUrl", v.url, "versionNum", v.versionNum,
                    "versionName", v.versionName, "titleContent", v.versionName, "noteContent", v.note,
                    "buttonList", List.of(Json.map("buttonTitle", "Later", "buttonType", "1"),
                            Json.map("buttonTitle", "Update", "buttonType", "2"))));
        });

        api.route("/client/config/sync", call -> {
            long since = call.l("syncTime", 0);
            List<Map<String, Object>> changed = new ArrayList<>();
            long syncTime = since;
            synchronized (s) {
                for (State.ClientConfig c : s.clientConfigs) {
                    if (c.modified <= since) continue;
                    changed.add(Json.map("configId", c.id, "client", "android", "functionCode", c.functionCode,
                            "config", Base64.getEncoder().encodeToString(c.config.getBytes(StandardCharsets.UTF_8)),
                            "startTime", c.start, "endTime", c.end, "lowestVersion", 0, "highestVersion", Integer.MAX_VALUE,
                            "status", 0, "desc", ""));
                    syncTime = Math.max(syncTime, c.modified);
                }
            }
            return ok(Json.map("clientConfigList", changed, "hasMore", false, "syncInterval", 3_600_000L,
                    "syncTime", syncTime));
        });

        // ---------------------------------------------------------------- accounts
        api.route("/account/info/self", call -> {
            State.Account a = call.user;
            return ok(Json.map("accountId", a.id, "accountModifyTime", String.valueOf(a.modified), "avatar", a.avatar,
                    "countryCode", a.countryCode, "medalId", a.medalId, "mobilePhone", a.mobile, "name", a.name,
                    "noPwdAccount", false, "phoneNotification", 1, "pinyin", pinyin(a.name),
                    "pinyinSearch", pinyin(a.name), "safeLogin", 0, "sms", a.smsReminder ? 1 : 0, "viewPushText", a.pushText ? 1 : 0));
        });
        HttpApi.Route accountInfos = call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : call.list("accountIds")) {
                State.Account a = s.account(id);
                if (a != null) list.add(accountInfo(s, a, call.user.id));
            }
            return ok(Json.map("accountInfos", list));
        };
        api.route("/account/other/info/base", accountInfos);
        api.route("/account/other/info/simple", accountInfos);
        HttpApi.Route accountDetail = call -> {
            State.Account a = s.account(call.p("targetAccountId", call.p("accountId")));
            if (a == null) return error(HttpApi.NO_ACCOUNT, "no such account");
            Map<String, Object> m = accountInfo(s, a, call.user.id);
            List<Map<String, Object>> inDomains = new ArrayList<>();
            for (State.Domain d : s.domainsOf(a.id)) {
                if (d.members.containsKey(call.user.id)) inDomains.add(domainInfo(s, d, a));
            }
            m.put("userInDomainDetailsList", inDomains);
            if (!inDomains.isEmpty()) m.put("userInDomainDetails", inDomains.get(0));
            return ok(m);
        };
        api.route("/account/other/info/detail", accountDetail);
        api.route("/account/other/info/base/detail", accountDetail);
        api.route("/account/other/domain/user/info", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; ; i++) {
                String id = call.p("domainAccountParams[" + i + "].accountId");
                if (id == null) break;
                State.Account a = s.account(id);
                if (a == null) continue;
                Map<String, Object> m = accountInfo(s, a, call.user.id);
                m.put("domainId", call.p("domainAccountParams[" + i + "].domainId"));
                list.add(m);
            }
            return ok(Json.map("otherAccountInfoList", list));
        });
        api.route("/account/other/info/domain/detail", call -> {
            State.Account a = s.account(call.p("targetAccountId"));
            State.Domain d = s.domains.get(call.p("targetDomainId", ""));
            if (a == null || d == null || !d.members.containsKey(a.id)) return error(NOT_MEMBER, "not a member");
            return ok(domainInfo(s, d, a));
        });
        api.route("/domain/extuser/own/info", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : call.list("domainIds")) {
                State.Domain d = s.domains.get(id);
                if (d == null || !d.members.containsKey(call.user.id)) continue;
                Map<String, Object> own = domainInfo(s, d, call.user);
                own.put("extendFieldList", extendFields(d, d.members.get(call.user.id), true));
                list.add(own);
            }
            return ok(Json.map("userInDomainDetailsList", list));
        });
        api.route("/account/remarks/set", call -> {
            String target = call.p("setUpAccountId");
            if (s.account(target) == null) return error(HttpApi.NO_ACCOUNT, "no such account");
            s.setRemark(call.user.id, target, call.p("remarks", ""));
            return ok(Json.map("pinYinSearch", pinyin(call.p("remarks", ""))));
        });
        api.route("/account/remarks/sync", call -> {
            long since = call.l("syncTime", 0);
            int size = call.i("pageSize", 30);
            List<Map<String, Object>> list = new ArrayList<>();
            long next = since;
            boolean more = false;
            synchronized (s) {
                List<Map.Entry<String, State.Remark>> changed = new ArrayList<>();
                for (Map.Entry<String, State.Remark> e : s.remarks.getOrDefault(call.user.id, Map.of()).entrySet()) {
                    if (e.getValue().modified > since) changed.add(e);
                }
                changed.sort((x, y) -> Long.compare(x.getValue().modified, y.getValue().modified));
                for (Map.Entry<String, State.Remark> e : changed) {
                    if (list.size() == size) {
                        more = true;
                        break;
                    }
                    String text = e.getValue().remarks;
                    list.add(Json.map("accountId", e.getKey(), "remarks", text, "pinYinSearch", pinyin(text),
                            "status", text.isEmpty() ? 0 : 1));
                    next = e.getValue().modified;
                }
            }
            return ok(Json.map("nextSyncTime", next, "hasMore", more, "list", list));
        });

        // which kinds of device accounts are connected from; the caller may sign its own out
        api.route("/account/online/state", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : call.list("accountIds")) {
                if (s.account(id) == null) continue;
                List<Map<String, Object>> devices = new ArrayList<>();
                if (s.im != null) for (String os : s.im.devicesOf(id)) {
                    devices.add(Json.map("deviceType", os, "canLogout", id.equals(call.user.id) ? 1 : 0));
                }
                list.add(Json.map("accountId", id, "deviceList", devices));
            }
            return ok(list);
        });
        api.route("PUT /account/other/logout", call -> {
            String type = call.p("deviceType", "");
            if (type.isEmpty()) return error(HttpApi.EMPTY_FIELD, "deviceType is empty");
            if (s.im == null || s.im.signOut(call.user.id, type) == 0) return error(HttpApi.NOT_FOUND, "no such device online");
            // the account's devices still on line are told which one was signed out
            s.serverMessage(call.user.id, call.user.id, 128, -192, "", Json.tree(Json.map("deviceType", type)), false);
            return ok(null);
        });

        // ---------------------------------------------------------------- enterprises and departments
        api.route("/account/domain/list", call -> {
            long since = call.l("syncTime", 0);
            List<Map<String, Object>> created = new ArrayList<>();
            List<Map<String, Object>> updated = new ArrayList<>();
            List<String> deleted = new ArrayList<>();
            String syncTime;
            synchronized (s) {
                syncTime = String.valueOf(s.now());
                for (State.Domain d : s.domains.values()) {
                    State.Member m = d.members.get(call.user.id);
                    if (m != null && m.joinTime > since) created.add(domainBean(d, m, call.user.id));
                    else if (m != null && d.modified > since) updated.add(domainBean(d, m, call.user.id));
                    Long left = d.left.get(call.user.id);
                    if (m == null && left != null && left > since) deleted.add(d.id);
                }
            }
            return ok(Json.map("syncTime", syncTime, "domainList", created, "updateList", updated,
                    "deleteList", deleted));
        });
        api.route("/domain/info/function/item", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : call.list("domainIds")) {
                State.Domain d = s.domains.get(id);
                if (d == null || !d.members.containsKey(call.user.id)) continue;
                boolean manager = d.managers.contains(call.user.id);
                list.add(Json.map("domainId", d.id, "editUserName", true, "guestInvite", manager,
                        "memberInvite", true, "qrCodeInvite", true, "setOrganization", manager,
                        "allowCreateChannel", true, "cloudDriveEnable", true, "wpsEnable", false, "driveEnable", true,
                        "previewEnable", false, "filePermissionEnable", true, "videoMeetingEnable", d.videoMeeting,
                        "hideBot", true, "webofficeEnable", d.webOffice));
            }
            return ok(Json.map("resultList", list));
        });
        api.route("/domain/info/invite", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : call.list("domainIds")) {
                State.Domain d = s.domains.get(id);
                if (d == null || !d.members.containsKey(call.user.id)) continue;
                list.add(Json.map("domainId", d.id, "guestInvite", d.managers.contains(call.user.id),
                        "memberInvite", true, "qrCodeInvite", true));
            }
            return ok(Json.map("resultList", list));
        });
        api.route("/domain/organization/children", call -> {
            State.Domain d = domain(s, call);
            if (d == null) return error(NOT_MEMBER, "not a member");
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Org o : s.childOrgs(d, call.p("organizationId"))) {
                list.add(Json.map("id", o.id, "name", o.name, "parentId", o.parentId,
                        "memberCount", s.orgMembers(d, o.id).size()));
            }
            return ok(Json.map("organizationList", list));
        });
        HttpApi.Route orgMembers = call -> {
            State.Domain d = domain(s, call);
            if (d == null) return error(NOT_MEMBER, "not a member");
            List<String> orgIds = call.list("organizationIds");
            if (orgIds.isEmpty() && call.p("organizationId") != null) orgIds = List.of(call.p("organizationId"));
            List<State.Member> members = new ArrayList<>();
            if (orgIds.isEmpty()) {
                members.addAll(s.orgMembers(d, null));
            } else {
                for (String orgId : orgIds) {
                    for (State.Member m : s.orgMembers(d, orgId)) if (!members.contains(m)) members.add(m);
                }
            }
            String word = call.p("keyWord", "").toLowerCase();
            List<Map<String, Object>> all = new ArrayList<>();
            for (State.Member m : members) {
                State.Account a = s.account(m.accountId);
                if (a == null || (!word.isEmpty() && !a.name.toLowerCase().contains(word) && !a.mobile.contains(word))) {
                    continue;
                }
                all.add(memberInfo(s, a, d));
            }
            return ok(page(all, call.i("page", 1), call.i("size", all.size() == 0 ? 1 : all.size())));
        };
        api.route("/contact/domain/organization/member", orgMembers);
        api.route("/contact/cluster/organization/member", orgMembers);
        // each department's path up to the top one (the department first), for a member of its enterprise
        api.route("/contact/organizationpath", call -> {
            String accountId = call.p("contactAccountId", "");
            List<Map<String, Object>> paths = new ArrayList<>();
            synchronized (s) {
                for (String orgId : call.list("organizationIdList")) {
                    for (State.Domain d : s.domains.values()) {
                        if (!d.orgs.containsKey(orgId) || !d.members.containsKey(accountId)) continue;
                        List<Map<String, Object>> path = new ArrayList<>();
                        for (String id = orgId; id != null && d.orgs.containsKey(id) && path.size() < 64; id = d.orgs.get(id).parentId) {
                            path.add(Json.map("id", id, "name", d.orgs.get(id).name));
                        }
                        paths.add(Json.map("organizationList", path));
                    }
                }
            }
            return ok(Json.map("institution", Json.map("institutionList", paths)));
        });
        api.route("/domain/cluster/organization/children", api.routes.get("/domain/organization/children"));
        HttpApi.Route managers = call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            List<String> domainIds = call.list("domainIds");
            if (domainIds.isEmpty()) {
                State.Domain d = domain(s, call);
                if (d != null) domainIds = List.of(d.id);
            }
            for (String id : domainIds) {
                State.Domain d = s.domains.get(id);
                if (d == null || !d.members.containsKey(call.user.id)) continue;
                for (String managerId : d.managers) {
                    State.Account a = s.account(managerId);
                    if (a != null) {
                        Map<String, Object> m = memberInfo(s, a, d);
                        m.put("domainId", d.id);
                        list.add(m);
                    }
                }
            }
            return ok(Json.map("managerList", list));
        };
        api.route("/domain/info/manager", managers);
        api.route("/domain/cluster/info/manager", managers);
        HttpApi.Route guests = call -> {
            State.Domain d = domain(s, call);
            if (d == null) return error(NOT_MEMBER, "not a member");
            // guests are people from outside the enterprise; the stand-in keeps none
            return ok(page(new ArrayList<>(), call.i("page", 1), call.i("size", 20)));
        };
        api.route("/contact/domain/guest/list", guests);
        api.route("/contact/cluster/guest/list", guests);
        api.route("/domain/organization/user/count", call -> {
            State.Domain d = domain(s, call);
            return d == null ? error(NOT_MEMBER, "not a member") : ok(d.members.size());
        });
        api.route("/domain/quit", call -> {
            State.Domain d = domain(s, call);
            if (d == null) return error(NOT_MEMBER, "not a member");
            s.leaveDomain(d.id, call.user.id);
            return ok(null);
        });

        // colleagues in the reader's enterprises (or the one in the domainId header) whose name,
        // account or mobile number hold the keywords, marked <qt_hl>..</qt_hl>, but for the ids in
        // executeAIdList; one entry an account, with its match in each enterprise; in pages
        api.route("/contact/colleague/search", call -> {
            String word = call.p("keyWords", "");
            String scope = call.headers.getFirst("domainId");
            Set<String> skip = new HashSet<>();
            for (int i = 0; call.p("executeAIdList[" + i + "]") != null; i++) skip.add(call.p("executeAIdList[" + i + "]"));
            Map<String, List<Map<String, Object>>> found = new LinkedHashMap<>();
            synchronized (s) {
                for (State.Domain d : s.domainsOf(call.user.id)) {
                    if (scope != null && !scope.isEmpty() && !scope.equals(d.id)) continue;
                    for (State.Member m : d.members.values()) {
                        State.Account a = s.account(m.accountId);
                        if (a == null || skip.contains(a.id) || word.isEmpty()
                                || !(a.name.contains(word) || a.account.contains(word) || a.mobile.contains(word))) continue;
                        List<String> orgs = new ArrayList<>();
                        for (String orgId : m.orgIds) if (d.orgs.containsKey(orgId)) orgs.add(d.orgs.get(orgId).name);
                        found.computeIfAbsent(a.id, id -> new ArrayList<>()).add(Json.map("id", a.id,
                                "userName", marked(a.name, word), "accountName", marked(a.account, word),
                                "mobilePhone", marked(a.mobile, word), "email", a.mail, "comment", "", "workNumber", "",
                                "domainId", d.id, "organizationNameList", orgs));
                    }
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : found.entrySet()) {
                list.add(Json.map("id", e.getKey(), "userList", e.getValue(), "deviceList", List.of()));
            }
            int size = Math.max(1, call.i("pageSize", 20));
            int from = Math.min(list.size(), Math.max(0, call.i("requestPage", 1) - 1) * size);
            int to = Math.min(list.size(), from + size);
            return ok(Json.map("hasMore", to < list.size(), "resultList", list.subList(from, to)));
        });

        // ---------------------------------------------------------------- friends
        api.route("/contact/friend/group/all", call -> ok(bookSync(s, s.friends, call.user.id, call.l("syncTime", 0))));
        api.route("/contact/friend/search", call -> {
            String mobile = call.p("mobilePhone", "").replaceAll("[^0-9]", "");
            if (mobile.length() < 5) return ok(Json.map("illegal", true, "alreadyRegistered", false));
            State.Account a = s.findAccount(mobile);
            return ok(Json.map("illegal", false, "alreadyRegistered", a != null, "accountId", a == null ? null : a.id));
        });
        api.route("POST /contact/friend/apply", call -> {
            State.Account target = s.account(call.p("friendAid"));
            if (target == null) return error(HttpApi.NO_ACCOUNT, "no such account");
            if (s.related(s.friends, call.user.id, target.id)) return ok(null);
            synchronized (s) {
                State.FriendRequest r = null;
                for (State.FriendRequest q : s.friendRequests) {
                    if (q.from.equals(call.user.id) && q.to.equals(target.id) && q.status == 0) r = q;
                }
                if (r == null) {
                    r = new State.FriendRequest();
                    r.from = call.user.id;
                    r.to = target.id;
                    s.friendRequests.add(r);
                }
                r.validateMsg = call.p("validateMsg", "");
                r.applyWay = call.p("applyWay", "");
                r.time = s.now();
                r.read = false;
                s.serverMessage(call.user.id, target.id, 128, -160, "",
                        Json.tree(Json.map("opName", call.user.name, "targetAid", target.id)), false);
            }
            return ok(null);
        });
        api.route("/contact/friend/apply/list", call -> {
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (s) {
                for (int i = s.friendRequests.size() - 1; i >= 0; i--) {
                    State.FriendRequest r = s.friendRequests.get(i);
                    if (!r.to.equals(call.user.id)) continue;
                    State.Account a = s.account(r.from);
                    all.add(Json.map("accountId", a.id, "accountName", a.name, "userName", a.name, "avatar", a.avatar,
                            "applyWay", r.applyWay, "validateMsg", r.validateMsg, "applyTimeStamp", r.time,
                            "status", r.status, "expire", false, "relation", s.colleagues(a.id, call.user.id) ? 1 : 0));
                }
            }
            Map<String, Object> page = page(all, call.i("pageNum", 1), call.i("pageSize", 20));
            page.put("friendRequestDtoList", page.get("resultList"));
            return ok(page);
        });
        api.route("/contact/friend/dispose", call -> {
            String from = call.p("friendAid");
            boolean agree = Boolean.parseBoolean(call.p("isAgree", "false"));
            synchronized (s) {
                State.FriendRequest found = null;
                for (State.FriendRequest r : s.friendRequests) {
                    if (r.from.equals(from) && r.to.equals(call.user.id) && r.status == 0) found = r;
                }
                if (found == null) return error(NOT_FOUND_REQUEST, "no such friend request");
                found.status = agree ? 1 : 2;
                if (agree) {
                    s.makeFriends(call.user.id, from);
                    s.serverMessage(call.user.id, from, 1, 514, "",
                            Json.tree(Json.map("opName", call.user.name, "targetAid", from)), true);
                }
            }
            return ok(null);
        });
        api.route("DELETE /contact/friend", call -> {
            String other = call.p("friendAid");
            synchronized (s) {
                boolean was = s.unrelate(s.friends, call.user.id, other);
                s.unrelate(s.friends, other, call.user.id);
                if (was) {
                    s.serverMessage(call.user.id, other, 1, 512, "", Json.tree(Json.map("targetAid", other)), true);
                }
            }
            return ok(null);
        });
        api.route("/contact/friend/read", call -> {
            synchronized (s) {
                for (State.FriendRequest r : s.friendRequests) if (r.to.equals(call.user.id)) r.read = true;
            }
            return ok(null);
        });
        api.route("/contact/friend/addressbook", call -> {
            // each number of the phone book as sent: its account, or none yet (to invite)
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; call.p("contactsMobileDtoList[" + i + "].contactsMobile") != null; i++) {
                String mobile = call.p("contactsMobileDtoList[" + i + "].contactsMobile");
                String country = call.p("contactsMobileDtoList[" + i + "].countryCode", "");
                State.Account a = s.findAccount(mobile);
                if (a != null && a.id.equals(call.user.id)) continue;
                Map<String, Object> m = a == null ? Json.map("friend", false) : accountInfo(s, a, call.user.id);
                m.put("contactsMobile", mobile);
                m.put("mobilePhone", mobile);
                m.put("countryCode", country);
                m.put("hasRegister", a != null);
                m.put("canInvitation", a == null);
                list.add(m);
            }
            return ok(list);
        });

        // ---------------------------------------------------------------- frequent contacts
        api.route("/contact/frequent/group/all", call -> ok(bookSync(s, s.frequents, call.user.id, call.l("syncTime", 0))));
        api.route("/contact/frequent/add", call -> {
            for (String id : call.list("accountIds")) {
                if (s.account(id) != null) s.relate(s.frequents, call.user.id, id, call.p("groupId"), "Frequent contacts");
            }
            return ok(null);
        });
        api.route("/contact/frequent/delete", call -> {
            for (String id : call.list("accountIds")) s.unrelate(s.frequents, call.user.id, id);
            return ok(null);
        });
        api.route("/contact/frequent/sync/phone", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; call.p("internationalMobilePhones[" + i + "].mobilePhone") != null; i++) {
                State.Account a = s.findAccount(call.p("internationalMobilePhones[" + i + "].mobilePhone"));
                if (a != null && !a.id.equals(call.user.id)) list.add(accountInfo(s, a, call.user.id));
            }
            return ok(Json.map("frequentContactList", list));
        });

        // the index sync: the server keeps no log of changes, only how many there were; after a
        // change the app is told to sync in full (40052), else that nothing is new (45018)
        api.route("/client/sync/index/max", call -> ok(s.changeIndex));
        api.route("/client/sync/data/after", call -> call.i("index", 0) > s.changeIndex
                ? error(45018, "nothing after this index") : error(40052, "sync in full"));

        ChannelRoutes.install(api);
        NoticeRoutes.install(api);
        TeamRoutes.install(api);
        PayRoutes.install(api);
        VpnRoutes.install(api);
        MeetingRoutes.install(api);
        CallRoutes.install(api);
        MessageRoutes.install(api);
        ChatExtraRoutes.install(api);
        ExpressionRoutes.install(api);
        BatchRoutes.install(api);
        FileRoutes.install(api);
        ChatFileRoutes.install(api);
        TeamworkRoutes.install(api);
        DriveListRoutes.install(api);
        NoteRoutes.install(api);
        CloudDriveRoutes.install(api);
        ContactRoutes.install(api);
        ColleagueRoutes.install(api);
        WorkRoutes.install(api);
        MailRoutes.install(api);
        HomeRoutes.install(api);
        WebRoutes.install(api);
        NotifyRoutes.install(api);
        AccountRoutes.install(api);
    }

    static final int NOT_MEMBER = 40335, NOT_FOUND_REQUEST = 40404;

    /** Stand-in for pinyin: the name in lower case, which sorts and searches the same way here. */
    /** The sign-in answer: a fresh token pair for the account. */
    static Map<String, Object> signedIn(State s, State.Account a) {
        State.Token t = s.issueToken(a.id);
        return ok(Json.map("accountId", a.id, "accessToken", t.access, "refreshToken", t.refresh,
                "safeLogin", false, "noMobileAccount", a.mobile.isEmpty(), "avatarMerge", false, "isComplete", true,
                "complete", true, "cooldown", 60));
    }

    static String pinyin(String name) {
        return name == null ? "" : name.toLowerCase();
    }

    /** Everything the app reads about an account, as seen by viewer (the union of its *SO shapes). */
    static Map<String, Object> accountInfo(State s, State.Account a, String viewer) {
        String remark = s.remark(viewer, a.id);
        boolean colleague = s.colleagues(a.id, viewer);
        // the name the viewer knows the account by: the viewer's remark for it, if any
        String known = remark.isEmpty() ? a.name : remark;
        return Json.map("accountId", a.id, "accountName", a.name, "accountNamePinyin", pinyin(a.name),
                "accountNamePinyinSearch", pinyin(a.name), "userName", known, "userNamePinyin", pinyin(known),
                "userNamePinyinSearch", pinyin(known), "avatar", a.avatar, "mobilePhone", a.mobile,
                "countryCode", a.countryCode, "medalId", a.medalId, "guest", false, "colleague", colleague,
                "privacy", false, "friend", s.related(s.friends, viewer, a.id),
                "frequentContact", s.related(s.frequents, viewer, a.id), "remarks", remark,
                "remarksPinyin", pinyin(remark), "remarksPinyinSearch", pinyin(remark),
                "friendGroupId", groupOf(s.friends.get(viewer), a.id), "frequentGroupId", groupOf(s.frequents.get(viewer), a.id));
    }

    private static String groupOf(State.Book b, String accountId) {
        State.Relation r = b == null ? null : b.relations.get(accountId);
        return r == null || r.deleted ? null : r.groupId;
    }

    /** An account as a member of an enterprise (MutualDomainInfo). */
    static Map<String, Object> domainInfo(State s, State.Domain d, State.Account a) {
        State.Member m = d.members.get(a.id);
        String name = m == null || m.userName == null ? a.name : m.userName;
        return Json.map("domainId", d.id, "domainName", d.name, "userName", name, "userNamePinyin", pinyin(name),
                "userNamePinyinSearch", pinyin(name), "mail", m == null || m.mail == null ? a.mail : m.mail,
                "workNumber", "", "comment", m == null || m.comment == null ? "" : m.comment,
                "privacy", "0", "organizationIdList", m == null ? List.of() : m.orgIds, "cluster", false,
                "guest", false, "roleShow", false, "userRoleList", List.of(), "extendFieldList", extendFields(d, m, false),
                "userInClusterDetailsList", List.of());
    }

    /** The enterprise's extend fields with the member's values; a member may edit its own. */
    static List<Map<String, Object>> extendFields(State.Domain d, State.Member m, boolean edit) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.ExtendField f : d.extendFields.values()) {
            list.add(Json.map("fieldId", f.id, "fieldName", f.name, "widget", f.widget, "edit", edit,
                    "fieldValue", m == null ? "" : m.fieldValues.getOrDefault(f.id, "")));
        }
        return list;
    }

    /** A member in a department list, with the kinds of device it is connected from. */
    static Map<String, Object> memberInfo(State s, State.Account a, State.Domain d) {
        List<Map<String, Object>> devices = new ArrayList<>();
        if (s.im != null) for (String os : s.im.devicesOf(a.id)) devices.add(Json.map("deviceType", os));
        return Json.map("accountId", a.id, "userName", a.name, "userNamePinyin", pinyin(a.name), "accountName", a.name,
                "accountNamePinyin", pinyin(a.name), "avatar", a.avatar, "mobilePhone", a.mobile,
                "countryCode", a.countryCode, "userMail", a.mail, "guest", 0, "privacy", 0, "userComment", "",
                "domainId", d.id, "deviceList", devices);
    }

    private static Map<String, Object> domainBean(State.Domain d, State.Member m, String accountId) {
        return Json.map("domainId", d.id, "domainName", d.name, "domainNumber", d.number,
                "joinTime", String.valueOf(m.joinTime), "isDomainManager", d.managers.contains(accountId) ? 1 : 0,
                "isCluster", 0, "clusterInfoList", List.of(), "middleware", "", "guest", 0,
                "workbench", d.workbenchUrl == null ? null : Json.map("type", 3, "open", true, "configList",
                        List.of(Json.map("pageName", d.name, "pageUrl", d.workbenchUrl, "pageType", 1, "servletType", 1))));
    }

    /**
     * The enterprise a request is about: the domainId parameter or header, the one appended to the
     * bearer token, or the one holding the department asked for; else the caller's first one. The
     * caller must be a member.
     */
    static State.Domain domain(State s, HttpApi.Call call) {
        String id = call.p("domainId", call.headers.getFirst("domainId"));
        String auth = call.headers.getFirst("Authorization");
        if (id == null && auth != null && auth.split("\\.").length > 3) {
            try {
                id = new String(Base64.getDecoder().decode(auth.substring(auth.lastIndexOf('.') + 1)), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException ignored) {
            }
        }
        synchronized (s) {
            State.Domain d = id == null ? null : s.domains.get(id);
            String orgId = call.p("organizationId");
            if (d == null && orgId != null) {
                for (State.Domain x : s.domains.values()) if (x.orgs.containsKey(orgId) || x.id.equals(orgId)) d = x;
            }
            if (d == null) {
                List<State.Domain> mine = s.domainsOf(call.user.id);
                d = mine.isEmpty() ? null : mine.get(0);
            }
            return d != null && d.members.containsKey(call.user.id) ? d : null;
        }
    }

    /** One page (from 1) of a list: {resultList, hasMore, totalCount}. */
    static Map<String, Object> page(List<?> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * Math.max(size, 1));
        int to = Math.min(all.size(), from + Math.max(size, 1));
        List<?> part = from >= all.size() ? List.of() : all.subList(from, to);
        return Json.map("resultList", new ArrayList<>(part), "hasMore", to < all.size(), "totalCount", all.size());
    }

    /** What changed in an owner's friends or frequent contacts after since. */
    private static Map<String, Object> bookSync(State s, Map<String, State.Book> books, String owner, long since) {
        List<Map<String, Object>> groupUpdates = new ArrayList<>();
        List<String> groupDeletes = new ArrayList<>();
        List<Map<String, Object>> accountUpdates = new ArrayList<>();
        List<String> accountDeletes = new ArrayList<>();
        String syncTime;
        synchronized (s) {
            syncTime = String.valueOf(s.now());
            State.Book b = s.book(books, owner);
            for (State.Group g : b.groups.values()) {
                if (g.modified <= since) continue;
                if (g.deleted) groupDeletes.add(g.id);
                else groupUpdates.add(Json.map("groupId", g.id, "groupName", g.name, "createTime", g.created));
            }
            for (State.Relation r : b.relations.values()) {
                if (r.modified <= since) continue;
                if (r.deleted) accountDeletes.add(r.accountId);
                else accountUpdates.add(Json.map("accountId", r.accountId, "groupId", r.groupId));
            }
        }
        return Json.map("syncTime", syncTime, "groupUpdateList", groupUpdates,
                "groupDeleteList", groupDeletes, "accountUpdateList", accountUpdates, "accountDeleteList", accountDeletes);
    }

    /** The text with each occurrence of the word marked as the app's search highlights are. */
    private static String marked(String text, String word) {
        return text == null || word.isEmpty() ? text : text.replace(word, "<qt_hl>" + word + "</qt_hl>");
    }
}
