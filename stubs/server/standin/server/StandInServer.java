package standin.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A stand-in for the app's own server, which can't be had: its REST API on HTTP (the app's
 * api_server and ALLOC_SERVER, http://127.0.0.1:18080) and its IM socket (SERVER_HOST 127.0.0.1,
 * SERVER_PORT 18081). It keeps its state in memory (State) and answers from it with the app's
 * own response shapes (HttpApi); the IM socket relays messages between bound connections
 * (ImServer). Tests call {@link #start()}, add accounts and organisations through the methods
 * below, and {@link #stop()}.
 */
public final class StandInServer {

    public static final int HTTP_PORT = 18080;
    public static final int IM_PORT = 18081;

    private static StandInServer running;

    public final State state = new State();
    private final HttpApi http;
    private final ImServer im;

    private StandInServer(int httpPort, int imPort) throws IOException {
        im = new ImServer(state, imPort);
        state.im = im;
        http = new HttpApi(state, httpPort);
    }

    /** Starts the server on the app's ports, or returns the one already running. */
    public static StandInServer start() {
        return start(HTTP_PORT, IM_PORT);
    }

    /** Starts the server on the given ports, or returns the one already running. */
    public static synchronized StandInServer start(int httpPort, int imPort) {
        if (running == null) {
            try {
                running = new StandInServer(httpPort, imPort);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return running;
    }

    /** Stops the running server, if any; its state goes with it. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop();
            running.im.stop();
            running = null;
        }
    }

    /**
     * Adds an account that can sign in. account is the name typed at sign-in (a mobile number or
     * an account name); passwordHash is what the app sends as userPassword for its password, that
     * is HashUtils.hash(password + AppConfig.encodedKey). Returns the new account id.
     */
    public String addAccount(String account, String name, String passwordHash) {
        return state.addAccount(account, name, passwordHash);
    }

    /** Adds a service number of the type ("app", "media" or "bot", a smart assistant) to the enterprise; returns its id. */
    public String addServiceno(String domainId, String name, String type) {
        synchronized (state) {
            State.ServiceNo n = new State.ServiceNo();
            n.id = state.newId();
            n.domainId = domainId;
            n.name = name;
            n.type = type;
            state.servicenos.put(n.id, n);
            return n.id;
        }
    }

    /** Gives the light app its home page and its menu ({"button":[{"name":..,"event":url}, ...]}). */
    public void setAppPages(String appId, String entrance, String menu) {
        synchronized (state) {
            State.ServiceNo n = state.servicenos.get(appId);
            n.entrance = entrance;
            n.menu = menu;
        }
    }

    /**
     * The enterprise's applications to create a service number: "<type> <name>" each, and once
     * reviewed " agreed" or " refused: <reason>".
     */
    public List<String> serviceApplications(String domainId) {
        List<String> applies = new ArrayList<>();
        synchronized (state) {
            for (State.ServiceNo n : state.servicenoApplies) {
                if (n.domainId.equals(domainId)) {
                    applies.add(n.type + " " + n.name + (n.status == 1 ? " agreed" : n.status == 2 ? " refused: " + n.reason : ""));
                }
            }
        }
        return applies;
    }

    /** An account asks for the permission to use a light app (as from the web console). */
    public void requestAppPermission(String accountId, String appId) {
        synchronized (state) {
            state.permissionRequests.add(Json.map("applyId", state.newId(), "appId", appId,
                    "appName", state.servicenos.get(appId).name, "accountId", accountId,
                    "accountName", state.account(accountId).name, "status", 0));
        }
    }

    /** Adds a suite of the enterprise's service numbers, promoted together; returns its id. */
    public String addSuite(String domainId, String name, List<String> appIds) {
        synchronized (state) {
            String id = state.newId();
            state.bundles.put(id, Json.map("id", id, "name", name, "domainId", domainId, "appIds", new ArrayList<>(appIds)));
            return id;
        }
    }

    /** Whether the service number notifies its follower (followed, and its notifications on). */
    public boolean servicenoNotifies(String appId, String accountId) {
        synchronized (state) {
            State.ServiceNo n = state.servicenos.get(appId);
            return n.followers.containsKey(accountId) && !n.muted.contains(accountId);
        }
    }

    /** A media account publishes an article. */
    public void publishArticle(String appId, String title, String text) {
        synchronized (state) {
            long t = state.now();
            state.articles.add(Json.map("appId", appId, "title", title, "textContent", text, "imgUrl", "",
                    "bodyUrl", "http://127.0.0.1:" + HTTP_PORT + "/article/" + t, "timeStamp", t));
        }
    }

    /** The account follows the service number, as from another of its devices. */
    public void follow(String appId, String accountId) {
        synchronized (state) {
            state.servicenos.get(appId).followers.putIfAbsent(accountId, state.now());
        }
    }

    /** The account gives a task to the executors, as from another of its devices; returns its id. */
    public String addTask(String creatorId, String content, long taskDatetime, List<String> executorIds) {
        synchronized (state) {
            State.Task t = new State.Task();
            t.id = state.newId();
            t.content = content;
            t.creatorId = creatorId;
            t.created = t.modified = state.now();
            t.taskDatetime = taskDatetime;
            for (String id : executorIds) t.members.put(id, 1);
            t.readers.add(creatorId);
            state.tasks.put(t.id, t);
            return t.id;
        }
    }

    /** The owner keeps a task group of the members (to pick a task's participants from); returns its id. */
    public String addTaskGroup(String ownerId, String name, List<String> memberIds) {
        synchronized (state) {
            State.TaskGroup g = new State.TaskGroup();
            g.id = state.newId();
            g.ownerId = ownerId;
            g.name = name;
            g.created = state.now();
            g.members.addAll(memberIds);
            state.taskGroups.put(g.id, g);
            return g.id;
        }
    }

    /** A task's content as the server keeps it. */
    public String taskContent(String taskId) {
        synchronized (state) {
            return state.tasks.get(taskId).content;
        }
    }

    /** Whether a device of the account is connected to the IM server. */
    public boolean connected(String accountId) {
        return state.im != null && !state.im.devicesOf(accountId).isEmpty();
    }

    /** The service number's enterprise runs it as middleware. */
    public void setMidWare(String appId) {
        synchronized (state) {
            state.servicenos.get(appId).midWare = true;
        }
    }

    /** The ids of the accounts that follow the service number. */
    public List<String> followersOf(String appId) {
        synchronized (state) {
            return new ArrayList<>(state.servicenos.get(appId).followers.keySet());
        }
    }

    /** The bodies of the messages the server took for the account from the sender, in order. */
    public List<String> textsTo(String accountId, String senderId) {
        synchronized (state) {
            List<String> texts = new ArrayList<>();
            for (State.Message m : state.messages) {
                if (accountId.equals(m.to) && senderId.equals(m.from)) texts.add(Json.s(m.content, "body"));
            }
            return texts;
        }
    }

    /**
     * Sends a custom card (its JSON, cmd 207) from one account to another, as a card that an app
     * sends through the server; returns the card message's id.
     */
    public long sendCustomCard(String senderId, String receiverId, String card) {
        JsonObject msg = new JsonObject();
        msg.addProperty("content", card);
        return state.serverMessage(senderId, receiverId, 1, 207, "", msg, true).id;
    }

    /** The answers (the "data" JSON of each) the server took to the card message of that id, in order. */
    public List<String> cardAnswers(long cardMessageId) {
        synchronized (state) {
            List<String> answers = new ArrayList<>();
            for (State.Message m : state.cardAnswers) {
                JsonObject msg = Json.obj(m.content, "msg");
                if (Json.l(msg, "msgId") == cardMessageId) answers.add(Json.s(msg, "data"));
            }
            return answers;
        }
    }

    /** The account's name as the server holds it. */
    public String accountName(String accountId) {
        synchronized (state) {
            return state.account(accountId).name;
        }
    }

    /** The id of the account typed at sign-in (its account name or mobile number); null when there is none. */
    public String accountIdOf(String account) {
        State.Account a = state.findAccount(account);
        return a == null ? null : a.id;
    }

    /** The account's avatar address, its password as the app sends it, and whether pushes show message text. */
    public String accountAvatar(String accountId) {
        synchronized (state) {
            return state.account(accountId).avatar;
        }
    }

    public String passwordHash(String accountId) {
        synchronized (state) {
            return state.account(accountId).passwordHash;
        }
    }

    public boolean pushShowsText(String accountId) {
        synchronized (state) {
            return state.account(accountId).pushText;
        }
    }

    /** The account the enterprise's user (its user code there) is bound to; null when none is. */
    public String enterpriseUser(String domainId, String userCode) {
        synchronized (state) {
            return state.ssoUsers.get(domainId + "/" + userCode);
        }
    }

    /** The account's mobile number (digits only) as the server holds it. */
    public String accountMobile(String accountId) {
        synchronized (state) {
            return state.account(accountId).mobile;
        }
    }

    /**
     * Has every password sign-in of the account confirmed by a code sent to its phone (the server
     * answers 2080 first).
     */
    public void requireSmsSignIn(String accountId) {
        synchronized (state) {
            state.account(accountId).safeLogin = true;
        }
    }

    /** Has the account's sign-ins judged risky: each needs a passed security verification (48007 first). */
    public void requireVerification(String accountId) {
        synchronized (state) {
            state.account(accountId).risky = true;
        }
    }

    /** The sign-in code last sent by SMS to the mobile number (digits only), as its owner reads it. */
    public String smsCode(String mobile) {
        synchronized (state) {
            return state.smsCodes.get(mobile);
        }
    }

    /** Adds an enterprise (a "domain") and returns its id. */
    public String addEnterprise(String name) {
        return state.addDomain(name);
    }

    /** Turns online document editing (web office) on for an enterprise. */
    public void enableWebOffice(String domainId) {
        synchronized (state) {
            state.domains.get(domainId).webOffice = true;
            state.domains.get(domainId).modified = state.now();
        }
    }

    /** Turns video meetings on for an enterprise. */
    public void enableVideoMeeting(String domainId) {
        synchronized (state) {
            state.domains.get(domainId).videoMeeting = true;
            state.domains.get(domainId).modified = state.now();
        }
    }

    /** Has a manager review who joins an enterprise. */
    public void requireReview(String domainId) {
        synchronized (state) {
            state.domains.get(domainId).review = true;
        }
    }

    /** The review of each application to join an enterprise: "status reason" (1 agreed, 2 refused). */
    public List<String> reviews(String domainId) {
        List<String> out = new ArrayList<>();
        synchronized (state) {
            for (State.JoinApplication a : state.joinApplications.values()) {
                if (a.invite.domainId.equals(domainId)) out.add(a.status + " " + a.reason);
            }
        }
        return out;
    }

    /** Invites a mobile number (digits only) into an enterprise, as its member inviterId does. */
    public String invite(String domainId, String inviterId, String mobile) {
        return state.invite(domainId, inviterId, mobile, "user");
    }

    /** The reasons given in reports of a topic ("topic:<id>") or a post ("item:<id>"). */
    public List<String> reportsOf(String what) {
        List<String> reasons = new ArrayList<>();
        synchronized (state) {
            for (String[] r : state.topicReports) if (r[0].equals(what)) reasons.add(r[2]);
        }
        return reasons;
    }

    /** The names of the enterprises the account is a member of. */
    public List<String> enterprisesOf(String accountId) {
        List<String> names = new ArrayList<>();
        for (State.Domain d : state.domainsOf(accountId)) names.add(d.name);
        return names;
    }

    /** The mobile numbers with an invitation into the enterprise still pending. */
    public List<String> invitedNumbers(String domainId) {
        List<String> numbers = new ArrayList<>();
        synchronized (state) {
            for (State.Invite v : state.invites) {
                if (v.domainId.equals(domainId) && v.status == 0) numbers.add(v.mobile);
            }
        }
        return numbers;
    }

    /** A red packet of the amount (yuan, e.g. "8.88") for the account to put in a card, as the card page makes one. */
    public String addRedPacket(String senderId, String amount) {
        synchronized (state) {
            State.RedPacket p = new State.RedPacket();
            p.id = state.newId();
            p.senderId = senderId;
            p.amount = amount;
            state.redPackets.put(p.id, p);
            return p.id;
        }
    }

    /**
     * Sends the red packet in a card to the receiver and records it paid, as when its sender paid
     * for it through Alipay on another device.
     */
    public void sendPaidRedPacket(String redPacketId, String receiverId) {
        synchronized (state) {
            State.RedPacket p = state.redPackets.get(redPacketId);
            state.sendCard(p.senderId, List.of(receiverId), "", redPacketId, "").paid = true;
        }
    }

    /** The card that carries the red packet, or null. */
    public String cardOf(String redPacketId) {
        synchronized (state) {
            for (State.Card c : state.cards.values()) if (redPacketId.equals(c.redPacketId)) return c.id;
            return null;
        }
    }

    /** Whether the receiver took the card's red packet. */
    public boolean redPacketReceived(String cardId, String receiverId) {
        synchronized (state) {
            return state.cards.get(cardId).received.contains(receiverId);
        }
    }

    /** Binds an Alipay account of that nickname to the account, as when it was bound on another phone. */
    public void bindAlipay(String accountId, String nickname) {
        synchronized (state) {
            state.alipayAccounts.put(accountId, nickname);
        }
    }

    /** The nickname of the Alipay account bound to the account, or null. */
    public String alipayOf(String accountId) {
        synchronized (state) {
            return state.alipayAccounts.get(accountId);
        }
    }

    /** Whether the card carrying the red packet has been paid for. */
    public boolean redPacketPaid(String redPacketId) {
        synchronized (state) {
            for (State.Card c : state.cards.values()) {
                if (c.redPacketId.equals(redPacketId) && c.paid) return true;
            }
            return false;
        }
    }

    /** Turns on the account's lightning clock-in: it is signed in by itself once a day after login. */
    public void enableThunderSign(String accountId) {
        synchronized (state) {
            state.thunderSigns.putIfAbsent(accountId, new ArrayList<>());
        }
    }

    /** Whether the account's app has asked if it must be signed in by lightning clock-in. */
    public boolean thunderAsked(String accountId) {
        synchronized (state) {
            return state.thunderAsked.contains(accountId);
        }
    }

    /** The account's lightning clock-in signs: "yyyy-mm-dd lat,lng" and the Wi-Fi BSSIDs seen. */
    public List<String> thunderSigns(String accountId) {
        synchronized (state) {
            return new ArrayList<>(state.thunderSigns.getOrDefault(accountId, List.of()));
        }
    }

    /** The post's comments, in order: their text, and " > " the text answered for a reply. */
    public List<String> topicComments(String itemId) {
        List<String> texts = new ArrayList<>();
        synchronized (state) {
            List<State.Comment> comments = state.topicItems.get(itemId).comments;
            for (State.Comment c : comments) {
                String answered = "";
                for (State.Comment x : comments) if (x.id.equals(c.replyTo)) answered = " > " + x.content;
                if (!c.deleted) texts.add(c.content + answered);
            }
        }
        return texts;
    }

    /** The id of the last phone call the account placed, or null. */
    public String lastPhoneCall(String callerId) {
        synchronized (state) {
            String last = null;
            for (State.PhoneCall c : state.phoneCalls.values()) if (c.callerId.equals(callerId)) last = c.id;
            return last;
        }
    }

    /** Each line of the phone call as "number status" (calling, pick_up, hang_up), " muted" added when muted. */
    public List<String> phoneCallLines(String callId) {
        List<String> lines = new ArrayList<>();
        synchronized (state) {
            for (Map<String, String> m : state.phoneCalls.get(callId).members) {
                lines.add(m.get("mobilephone") + " " + m.get("status") + ("true".equals(m.get("muted")) ? " muted" : ""));
            }
        }
        return lines;
    }

    /** The ratings members gave the phone call, each as "type feedback". */
    public List<String> phoneCallFeedback(String callId) {
        synchronized (state) {
            return new ArrayList<>(state.phoneCalls.get(callId).feedback);
        }
    }

    /** The phone of that number picks up the call's line, which the caller's app is told over IM. */
    public void answerPhoneCall(String callId, String mobile) {
        State.PhoneCall c;
        Map<String, String> line;
        synchronized (state) {
            c = state.phoneCalls.get(callId);
            line = CallRoutes.find(c, "", mobile);
            line.put("status", "pick_up");
        }
        CallRoutes.tellStatus(state, c, line);
    }

    /** A sign-in code as the web client shows one; returns the uuid its QR code carries. */
    public String newWebLogin() {
        synchronized (state) {
            State.WebLogin w = new State.WebLogin();
            w.uuid = state.newId();
            w.created = System.currentTimeMillis();
            state.webLogins.put(w.uuid, w);
            return w.uuid;
        }
    }

    /** The account the web client with this code was signed in as by a phone, or null. */
    public String webLoginAccount(String uuid) {
        synchronized (state) {
            return state.webLogins.get(uuid).accountId;
        }
    }

    /** Keeps a file an account uploaded in the server's file store and returns its key. */
    public String storeFile(String ownerId, String name, byte[] bytes) {
        synchronized (state) {
            State.StoredFile f = new State.StoredFile();
            f.key = state.newId();
            f.name = name;
            f.bytes = bytes;
            f.owner = ownerId;
            f.time = state.now();
            state.files.put(f.key, f);
            return f.key;
        }
    }

    /** The bytes the server's file store keeps under a key, or null. */
    public byte[] fileBytes(String key) {
        synchronized (state) {
            State.StoredFile f = state.files.get(key);
            return f == null ? null : f.bytes;
        }
    }

    /** Bars a word from sticker searches. */
    public void barExpressionWord(String word) {
        synchronized (state) {
            state.illegalExpressionWords.add(word.toLowerCase());
        }
    }

    /** Adds a space (a top folder) to an enterprise's drive and returns its id. */
    public String addSpace(String domainId, String ownerId, String name) {
        return FileRoutes.item(state, null, name, ownerId, domainId, true).id;
    }

    /** Puts a file of the owner into a drive folder (an upload and its record) and returns its id. */
    public String addDriveFile(String folderId, String ownerId, String name, byte[] bytes) {
        State.DriveItem f = FileRoutes.item(state, folderId, name, ownerId, state.drive.get(folderId).domainId, false);
        f.fileKey = storeFile(ownerId, name, bytes);
        f.size = bytes.length;
        return f.id;
    }

    /** Adds a folder into a drive folder and returns its id. */
    public String addFolder(String parentId, String ownerId, String name) {
        return FileRoutes.item(state, parentId, name, ownerId, state.drive.get(parentId).domainId, true).id;
    }

    /** The names of what a drive folder holds, as the server keeps it. */
    public List<String> folderContent(String folderId) {
        List<String> names = new ArrayList<>();
        synchronized (state) {
            for (State.DriveItem f : FileRoutes.children(state, folderId)) names.add(f.name);
        }
        return names;
    }

    /** Adds a note of an account with the given page images and returns its id. */
    public String addNote(String accountId, String title, List<byte[]> pages) {
        return NoteRoutes.add(state, accountId, title, pages);
    }

    /** Adds a department under parentId (null for the top level) and returns its id. */
    public String addOrganization(String domainId, String parentId, String name) {
        return state.addOrganization(domainId, parentId, name);
    }

    /** Adds a field to an enterprise's member info (widget 1 text, 2 accounts, 3 a date); returns its id. */
    public String addExtendField(String domainId, String name, int widget) {
        synchronized (state) {
            State.ExtendField f = new State.ExtendField();
            f.id = state.newId();
            f.name = name;
            f.widget = widget;
            state.domains.get(domainId).extendFields.put(f.id, f);
            return f.id;
        }
    }

    /** Puts an account into an enterprise, in the department orgId (null for none). */
    public void addMember(String domainId, String orgId, String accountId) {
        state.addMember(domainId, orgId, accountId);
    }

    /** Stores a file in the object store under key, as an upload would. */
    public void addFile(String key, byte[] bytes, String contentType) {
        State.StoredFile f = new State.StoredFile();
        f.key = key;
        f.bytes = bytes;
        f.contentType = contentType;
        synchronized (state) {
            state.files.put(key, f);
        }
    }

    /** Ends every IM connection, as the network of the phones on it going away does. */
    public void dropConnections() {
        im.dropConnections();
    }

    /** The texts of the stored files whose keys start with prefix, by key. */
    public Map<String, String> storedTexts(String prefix) {
        Map<String, String> texts = new TreeMap<>();
        synchronized (state) {
            for (Map.Entry<String, State.StoredFile> f : state.files.entrySet()) {
                if (f.getKey().startsWith(prefix)) texts.put(f.getKey(), new String(f.getValue().bytes, StandardCharsets.UTF_8));
            }
        }
        return texts;
    }

    /** Makes two accounts friends, as an accepted friend request does. */
    public void makeFriends(String accountId, String otherId) {
        state.makeFriends(accountId, otherId);
    }

    /** Makes a group of the creator and the members and returns its id. */
    public String addGroup(String creatorId, String name, List<String> memberIds) {
        return state.createChannel(creatorId, name, "", "", 0, memberIds).id;
    }

    /** Whether the server keeps the group archived. */
    public boolean groupArchived(String groupId) {
        synchronized (state) {
            return state.channels.get(groupId).archived;
        }
    }

    /** A group's name as the server keeps it. */
    public String groupName(String groupId) {
        synchronized (state) {
            return state.channels.get(groupId).name;
        }
    }

    /** The ids of a group's members. */
    public List<String> groupMembers(String groupId) {
        synchronized (state) {
            return new ArrayList<>(state.channels.get(groupId).members.keySet());
        }
    }

    /**
     * Keeps a text one account sent another in a one-to-one chat and delivers it to the devices of
     * the addressee that are connected, as the IM server does.
     */
    public void addText(String from, String to, String text) {
        com.google.gson.JsonObject content = new com.google.gson.JsonObject();
        content.addProperty("cmd", 1);
        content.addProperty("type", 1);
        content.addProperty("from", from);
        content.addProperty("to", to);
        content.addProperty("domainId", "");
        content.addProperty("localId", state.newId());
        content.addProperty("store", 1);
        content.addProperty("body", text);
        state.im.deliver(state.accept(content), null);
    }

    /** The names of the files sent to an account in its chats (file messages), oldest first. */
    public List<String> filesSentTo(String accountId) {
        List<String> names = new ArrayList<>();
        synchronized (state) {
            for (State.Message m : state.messages) {
                if (m.cmd == 64 && accountId.equals(m.to)) names.add(Json.s(Json.obj(m.content, "msg"), "name"));
            }
        }
        return names;
    }

    /**
     * Keeps a file that one account sent another in a one-to-one chat at the time given: the
     * uploaded file and its file message, as the app's upload and send make them. Returns its key.
     */
    public String addFileMessage(String from, String to, String name, String contentType, byte[] bytes, long time) {
        String key = storeFile(from, name, bytes);
        JsonObject msg = new JsonObject();
        msg.addProperty("name", name);
        msg.addProperty("url", "http://127.0.0.1:" + http.port() + "/oss/" + FileRoutes.BUCKET + "/" + key);
        msg.addProperty("length", bytes.length);
        msg.addProperty("contentType", contentType);
        JsonObject content = new JsonObject();
        content.addProperty("cmd", ChatFileRoutes.FILE);
        content.addProperty("type", 1);
        content.addProperty("from", from);
        content.addProperty("to", to);
        content.addProperty("domainId", "");
        content.addProperty("localId", state.newId());
        content.addProperty("store", 1);
        content.add("msg", msg);
        synchronized (state) {
            state.accept(content).time = time;
            content.addProperty("time", time);
        }
        return key;
    }

    /** Makes an account an executive: others must ask it, and be let, before they message it. */
    public void makeExecutive(String accountId) {
        synchronized (state) {
            state.executives.add(accountId);
        }
    }

    /** Whether the account may message the executive (it was let, or the other is no executive). */
    public boolean allowed(String from, String executive) {
        return state.allowed(from, executive);
    }

    /** Publishes an app version for the version check (/client/version). */
    public void publishVersion(int versionNum, String versionName, String note, String url) {
        state.publishVersion(versionNum, versionName, note, url);
    }

    /**
     * Publishes a remote app configuration (/client/config/sync) for a function code: config is its
     * JSON (sent Base64-encoded, as the app reads it), live from start to end (-1 for no end).
     */
    public void publishConfig(int functionCode, String configJson, long start, long end) {
        state.publishConfig(functionCode, configJson, start, end);
    }

    /**
     * Gives an enterprise a VPN: address and routes are OpenVPN configuration lines ("remote host
     * port", "route ..."), ca its CA block; appIds are the light apps that need it, null for the
     * whole workbench.
     */
    public void setVpn(String domainId, String address, String routes, String ca, List<String> appIds) {
        State.Vpn v = new State.Vpn();
        v.address = address;
        v.routes = routes;
        v.ca = ca;
        v.appIds = appIds;
        v.updated = state.now();
        synchronized (state) {
            state.domains.get(domainId).vpn = v;
        }
    }

    /** Makes the enterprise's workbench a web workbench (type 3) showing that page. */
    public void setWorkbench(String domainId, String pageUrl) {
        synchronized (state) {
            state.domains.get(domainId).workbenchUrl = pageUrl;
            state.domains.get(domainId).modified = state.now();
        }
    }

    /** The push token an account's device last reported, or null. */
    public String deviceToken(String accountId) {
        State.Account a = state.account(accountId);
        return a == null ? null : a.deviceToken;
    }

    /**
     * The admin assistant's report on the enterprise (its members not signed in for a week, and
     * never), sent to each of its managers; returns the report's record id.
     */
    public String sendManageReport(String domainId) {
        return NotifyRoutes.report(state, domainId);
    }

    /** The account's switch for an assistant: whether it is told of the assistant's new messages. */
    public boolean helperReminds(String accountId, String helperId) {
        synchronized (state) {
            return state.helperSwitches.getOrDefault(accountId, Map.of()).getOrDefault(helperId, 1) == 1;
        }
    }

    /** The text of the report's list ("no/login" or "no/active") its manager exported, or null. */
    public String exportOf(String recordId, String which) {
        synchronized (state) {
            String key = state.manageRecords.get(recordId).exports.get(which);
            return key == null ? null : new String(state.files.get(key).bytes, StandardCharsets.UTF_8);
        }
    }

    /**
     * Pushes a pop-up notice (a dialog message, cmd 600) to the account's Android devices: dialog
     * type 0 (a banner) or 1, with a button that runs the action; returns its message id.
     */
    public long sendDialog(String accountId, int dialogType, String title, String content, String button, String action) {
        JsonObject msg = Json.tree(Json.map("type", dialogType, "title", title, "content", content, "target", 16,
                "expiredTime", -1, "hasX", true, "buttons", List.of(Json.map("text", button, "action", action,
                        "actionMode", 2, "positive", true))));
        return state.serverMessage("system", accountId, 7, 600, "", msg, true).id;
    }

    /**
     * The service number sends the account a message: cmd, its summary text (body) and its "msg"
     * JSON (null for none), as the app's QtMessage has them, in the account's chat with that app
     * (type 6) or media account (type 4); returns the message's id.
     */
    public long sendServiceMessage(String appId, String accountId, int cmd, String body, String msg) {
        JsonObject content = new JsonObject();
        synchronized (state) {
            State.ServiceNo n = state.servicenos.get(appId);
            content.addProperty("type", "media".equals(n.type) ? 4 : 6);
            content.addProperty("domainId", n.domainId);
        }
        content.addProperty("cmd", cmd);
        content.addProperty("from", appId);
        content.addProperty("to", accountId);
        content.addProperty("localId", state.newId());
        content.addProperty("store", 1);
        content.addProperty("ver", 1);
        content.addProperty("body", body);
        if (msg != null) content.add("msg", Json.parse(msg));
        State.Message m = state.accept(content);
        state.im.deliver(m, null);
        return m.id;
    }

    /** Whether the account has read the message of that id (a dialog message taken down ...). */
    public boolean hasRead(String accountId, long msgId) {
        synchronized (state) {
            return state.read(state.messagesById.get(msgId), accountId);
        }
    }

    /** The BiDa messages the account sent: each one's body, and whether its receivers are to be reminded of it. */
    public Map<String, Boolean> bidasFrom(String accountId) {
        Map<String, Boolean> sent = new LinkedHashMap<>();
        synchronized (state) {
            for (State.Message m : state.messages) {
                if (m.cmd != 3 || !accountId.equals(m.from)) continue;
                JsonObject msg = Json.obj(m.content, "msg");
                sent.put(Json.s(m.content, "body"), !state.bidaReminded.getOrDefault(m.id, Map.of()).isEmpty()
                        || (msg != null && msg.has("isRemind") && msg.get("isRemind").getAsBoolean()));
            }
        }
        return sent;
    }

    /** Runs the server on the app's ports until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stand-in server: http://127.0.0.1:" + HTTP_PORT + ", IM socket 127.0.0.1:" + IM_PORT);
        Thread.currentThread().join();
    }
}
