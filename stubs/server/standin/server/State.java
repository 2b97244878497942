package standin.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The state of the stand-in for the app's server (see StandInServer): accounts and their tokens,
 * enterprises with departments and members, friends and frequent contacts, groups ("channels")
 * with their members, messages with each reader's read marks, stored files and drive folders,
 * topics and tasks. Every method that reads or changes it holds the object's lock.
 */
final class State {

    /** Access tokens live this long, in seconds; the app refreshes one a minute before. */
    static final long ACCESS_SECONDS = 2 * 60 * 60;

    /** A web client's sign-in code can be scanned this long. */
    static final long WEB_LOGIN_MILLIS = 5 * 60 * 1000;

    /** IM message types that address a group ("channel"): IM and IQ. */
    static final int TYPE_CHANNEL = 2, TYPE_IQ_CHANNEL = 129;

    ImServer im;

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Token> accessTokens = new HashMap<>();
    final Map<String, Token> refreshTokens = new HashMap<>();
    final Map<String, Domain> domains = new LinkedHashMap<>();
    final Map<String, Book> friends = new HashMap<>();
    final Map<String, Book> frequents = new HashMap<>();
    final List<FriendRequest> friendRequests = new ArrayList<>();
    final Map<String, Map<String, Remark>> remarks = new HashMap<>();
    final Map<String, Channel> channels = new LinkedHashMap<>();
    final Map<String, Notice> notices = new LinkedHashMap<>();
    final Map<String, ChannelApply> channelApplies = new LinkedHashMap<>();
    /** Meetings being recorded, with the time each recording started. */
    final Map<String, Long> recordings = new HashMap<>();
    /** Video meetings by number, each with its members' account ids, the host first. */
    final Map<String, List<String>> meetings = new LinkedHashMap<>();
    /** Each account's joined meetings, latest first: {meetingNumber, meetingRoomName, joinTime}. */
    final Map<String, List<Map<String, Object>>> meetingRecords = new HashMap<>();
    /** Phone conferences and call-backs, by id, in the order they were called. */
    final Map<String, PhoneCall> phoneCalls = new LinkedHashMap<>();
    /** Accounts whose attendance signs them in by itself ("lightning"), and each one's signs: "lat,lng wifi-bssid...". */
    final Map<String, List<String>> thunderSigns = new HashMap<>();
    final Set<String> thunderAsked = new HashSet<>();
    /** Each account's bound Alipay account: its nickname. */
    final Map<String, String> alipayAccounts = new HashMap<>();
    final List<Message> messages = new ArrayList<>();
    /** The answers to custom cards (their buttons and forms, cmd -202), in the order they came. */
    final List<Message> cardAnswers = new ArrayList<>();
    final Map<Long, Message> messagesById = new HashMap<>();
    final Map<String, Map<String, ReadMark>> readMarks = new HashMap<>();
    final Map<String, Map<String, TopChat>> topChats = new HashMap<>();
    /** Each account's messages marked to handle later, and its favourites: message id to when. */
    final Map<String, Map<Long, Long>> pending = new HashMap<>();
    final Map<String, Map<Long, Long>> favourites = new HashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final Map<String, DriveItem> drive = new LinkedHashMap<>();
    final Map<String, Note> notes = new LinkedHashMap<>();
    final Map<String, Topic> topics = new LinkedHashMap<>();
    final Map<String, TopicItem> topicItems = new LinkedHashMap<>();
    /** Reports of topics and posts: "topic:<id>" or "item:<id>", then the reporter and the reason. */
    final List<String[]> topicReports = new ArrayList<>();
    final Map<String, Task> tasks = new LinkedHashMap<>();
    /** Task groups (named lists of accounts to give tasks to), each kept for the account that owns it. */
    final Map<String, TaskGroup> taskGroups = new LinkedHashMap<>();
    Version version;
    final List<Invite> invites = new ArrayList<>();
    final Map<String, JoinApplication> joinApplications = new LinkedHashMap<>();
    final Map<String, Card> cards = new LinkedHashMap<>();
    final Map<String, ServiceNo> servicenos = new LinkedHashMap<>();
    /** Applications to create a service number, awaiting an enterprise manager. */
    final List<ServiceNo> servicenoApplies = new ArrayList<>();
    /** Suites ("bundles") of service numbers promoted together: id, name, domainId, appIds. */
    final Map<String, Map<String, Object>> bundles = new LinkedHashMap<>();
    /** Requests for a light app's permission: applyId, appId, appName, accountId, status (0 open). */
    final List<Map<String, Object>> permissionRequests = new ArrayList<>();
    /** What media accounts published, oldest first: appId, title, textContent, bodyUrl, timeStamp. */
    final List<Map<String, Object>> articles = new ArrayList<>();
    final Map<String, WebLogin> webLogins = new HashMap<>();
    final Map<String, RedPacket> redPackets = new HashMap<>();
    /** Each account's collected expressions (stickers), by id, in the order added. */
    final Map<String, Map<String, Map<String, Object>>> expressions = new HashMap<>();
    /** The words a sticker search may not hold (lower case). */
    final Set<String> illegalExpressionWords = new HashSet<>();
    /** Each account's mass messages, oldest first: batchMsgId, time, content and receivers (id, name, avatar). */
    final Map<String, List<Map<String, Object>>> batches = new HashMap<>();
    /** The last sign-in code sent to each mobile number (its digits), until it is used. */
    final Map<String, String> smsCodes = new HashMap<>();
    final List<ClientConfig> clientConfigs = new ArrayList<>();
    /** Light apps' open ids of accounts: open id to {app id, account id}. */
    final Map<String, String[]> openIds = new HashMap<>();
    /** The encrypted tokens given to enterprise pages: the token to {account id, enterprise id}. */
    final Map<String, String[]> encryptedTokens = new HashMap<>();
    /** Each account's assistant switches: helper id to 1 (tell of new messages) or 0. */
    final Map<String, Map<String, Integer>> helperSwitches = new HashMap<>();
    /** The admin assistant's reports on enterprises, by record id. */
    final Map<String, ManageRecord> manageRecords = new HashMap<>();
    /** Each account's system notices (enterprise joins ...), oldest first. */
    final Map<String, List<SystemNotice>> systemNotices = new HashMap<>();
    /** Each account's BiDa reminders left today: "sms" and "call". */
    final Map<String, Map<String, Integer>> remindQuotas = new HashMap<>();
    /** BiDa messages by id: who has read each, and who was reminded of it how (1 dialog, 2 SMS, 3 call). */
    final Map<Long, Set<String>> bidaReaders = new HashMap<>();
    final Map<Long, Map<String, Integer>> bidaReminded = new HashMap<>();
    /**
     * Mobile numbers whose owner typed the code sent to them, with the account that did ("" before
     * signing in): registering, binding an enterprise account or taking a number over needs it.
     */
    final Map<String, String> verifiedMobiles = new HashMap<>();
    /** The accounts that confirmed a password change with the code sent to them. */
    final Set<String> passwordChanges = new HashSet<>();
    /** The app accounts enterprise (SSO) users are bound to, by "enterprise id/user code". */
    final Map<String, String> ssoUsers = new HashMap<>();
    /** The accounts' QR cards, by the id each card carries. */
    final Map<String, String> qrCodes = new HashMap<>();

    /** Counts changes to contacts, enterprises and groups, for the app's index sync. */
    int changeIndex;
    private long lastMessageId;
    private long lastTime;
    private final SecureRandom random = new SecureRandom();

    static final class Account {
        String id, account, mobile, countryCode = "+86", name, passwordHash, avatar = "", mail = "", medalId = "";
        /** The push token its device last reported (/login/auto). */
        volatile String deviceToken;
        long modified;
        /** A password sign-in of this account must be confirmed with a code sent to its phone. */
        boolean safeLogin;
        /** When a token was last issued to it (a sign-in or a refresh); 0 while it never signed in. */
        long lastLogin;
        /** A sign-in the server judges risky: it must carry a passed security verification. */
        boolean risky;
        /** Its notification settings: reminders by SMS, and message text shown in pushes. */
        boolean smsReminder, pushText = true;
    }

    /** A service number (an enterprise's app or media account) and who follows it, since when. */
    static final class ServiceNo {
        String id, domainId, name, desc = "", type;
        /** A light app's home page and its menu (JSON: {"button":[{"name":..,"event":url}]}). */
        String entrance = "", menu = "";
        /** Whether its enterprise runs it as middleware. */
        boolean midWare;
        final Map<String, Long> followers = new LinkedHashMap<>();
        /** The followers who turned its notifications off. */
        final Set<String> muted = new HashSet<>();
        /** As an application to create it: who applied, when, and its review (0 open, 1 agreed, 2 refused). */
        String applicantId, reason = "";
        long applied;
        int status;
    }

    /** An invitation of a mobile number into an enterprise: 0 pending, 1 accepted, 2 ignored. */
    static final class Invite {
        String id, domainId, inviterId, mobile, role;
        int status;
        long created;
    }

    /** An accepted invitation a manager reviews: 0 pending, 1 agreed, 2 refused (with a reason). */
    static final class JoinApplication {
        String id, accountId, reason;
        Invite invite;
        int status;
        long created;
    }

    /** A phone conference ("mpty") or call-back ("callback"): who called whom, and when. */
    static final class PhoneCall {
        String id, type, callerId;
        /** Each member: accountId, mobilephone, name, memberId, status (calling, pick_up, hang_up), muted. */
        final List<Map<String, String>> members = new ArrayList<>();
        long callTime, modified;
        boolean ended;
        /** Each rating members gave the call: its type, a space, what they wrote. */
        final List<String> feedback = new ArrayList<>();
        /** The accounts that deleted the call from their records. */
        final Set<String> deletedBy = new HashSet<>();
    }

    /** A card sent to accounts; with a red packet it counts once paid. */
    static final class Card {
        String id, senderId, content, redPacketId, themeId;
        List<String> receiverIds;
        boolean paid;
        long sent;
        /** Receivers who took its red packet into their Alipay account. */
        final Set<String> received = new HashSet<>();
    }

    /** A red packet of an amount (yuan, as text), made on the card page for its sender. */
    static final class RedPacket {
        String id, senderId, amount;
    }

    /** A web client's sign-in code: scanned by a signed-in phone, then confirmed for its account. */
    static final class WebLogin {
        String uuid, scanToken, scannedBy, accountId;
        long created;
    }

    /** An admin assistant's report: the enterprise's members not signed in lately, and never. */
    static final class ManageRecord {
        String id, domainId;
        long time;
        final List<String> noLogin = new ArrayList<>(), noActive = new ArrayList<>();
        /** The lists exported, as stored files: "no/login" or "no/active" to the file key. */
        final Map<String, String> exports = new HashMap<>();
    }

    /** A system notice to one account: the notice message's JSON, read or not. */
    static final class SystemNotice {
        JsonObject message;
        boolean read;
    }

    static final class Token {
        String access, refresh, accountId;
        long expires;
    }

    static final class Domain {
        String id, name;
        long number, created, modified;
        final Map<String, Org> orgs = new LinkedHashMap<>();
        final Map<String, Member> members = new LinkedHashMap<>();
        final Set<String> managers = new HashSet<>();
        /** Members who left, with the time they left. */
        final Map<String, Long> left = new HashMap<>();
        /** The enterprise's VPN, if it has one. */
        Vpn vpn;
        /** The fields it adds to its members' info, by id. */
        final Map<String, ExtendField> extendFields = new LinkedHashMap<>();
        /** Whether its members edit documents online (web office). */
        boolean webOffice;
        /** Whether its members hold video meetings. */
        boolean videoMeeting;
        /** Whether a manager reviews who joins. */
        boolean review;
        /** The page of its web workbench, if its workbench is one (type 3). */
        String workbenchUrl;
    }

    /** A field an enterprise adds to its members' info: widget 1 text, 2 accounts, 3 a date. */
    static final class ExtendField {
        String id, name;
        int widget;
    }

    /** An enterprise VPN: its OpenVPN configuration, and the light apps that need it (null: all). */
    static final class Vpn {
        String address, routes, ca, extension = "";
        List<String> appIds;
        long updated;
    }

    static final class Org {
        String id, name, parentId;
    }

    static final class Member {
        String accountId;
        final List<String> orgIds = new ArrayList<>();
        /** The member's value of each extend field it has set. */
        final Map<String, String> fieldValues = new HashMap<>();
        /** The member's own name, description and e-mail in this enterprise; null until it sets one. */
        String userName, comment, mail;
        long joinTime;
    }

    /** One owner's friends or frequent contacts: named groups and who is in which group. */
    static final class Book {
        final Map<String, Group> groups = new LinkedHashMap<>();
        final Map<String, Relation> relations = new LinkedHashMap<>();
    }

    static final class Group {
        String id, name;
        long created, modified;
        boolean deleted;
    }

    static final class Relation {
        String accountId, groupId;
        long modified;
        boolean deleted;
    }

    static final class FriendRequest {
        String from, to, validateMsg, applyWay;
        /** 0 waiting, 1 accepted, 2 refused. */
        int status;
        long time;
        boolean read;
    }

    static final class Remark {
        String remarks;
        long modified;
    }

    static final class Channel {
        String id, name, comment = "", domainId, creatorId, hostId, avatar = "";
        int category, speakType, allowToGetQRCode = 1, channelConfirm;
        String qrcodeKey;
        boolean archived;
        long created, modified;
        final Map<String, Long> members = new LinkedHashMap<>();
        final Set<String> speakers = new HashSet<>();
        /** How each member who changed it is told of the group's messages (0 not, 2 only @); 1, all, otherwise. */
        final Map<String, Integer> notifyTypes = new HashMap<>();
        /** The group's apps: appId, and when it was added. */
        final Map<String, Long> apps = new LinkedHashMap<>();
        /** Who archived (type 0) or unarchived (1) the group and when, oldest first. */
        final List<Map<String, Object>> archiveLog = new ArrayList<>();
    }

    /** Members a member asked into a group whose host confirms who joins (status 0 open, 1 agreed, 2 ignored). */
    static final class ChannelApply {
        String id, channelId, inviterId;
        List<String> members;
        int status;
        boolean viewHistory;
    }

    /** A group notice ("board"): who published it, when, and who has read it. */
    static final class Notice {
        String id, channelId, accountId, content;
        long created;
        final Set<String> readers = new HashSet<>();
    }

    static final class Message {
        long id, time;
        int type, cmd;
        String from, to, domainId, localId;
        /** The message as the app's QtMessage JSON (body, cmd, domainId, from, id, ...). */
        JsonObject content;
        boolean recalled;
        /** Readers that have this message (it was delivered to them or they acknowledged it). */
        final Set<String> acked = new HashSet<>();
        /** Emoji reactions: each emoji to who pasted it, in order, with {anon, time}. */
        final Map<String, Map<String, long[]>> emojis = new LinkedHashMap<>();
    }

    /** How far one reader has read one chat. */
    static final class ReadMark {
        String chatObjId, domainId;
        int chatObjType, unack;
        long msgId, ackTime;
    }

    static final class TopChat {
        String chatObjId, domainId;
        int chatObjType, operation;
        long time;
    }

    static final class StoredFile {
        String key, name, contentType, owner;
        byte[] bytes;
        long time;
    }

    /** A note of the notes app: its pages are images, each a stored file. */
    static final class Note {
        String id, owner, title;
        final List<String> imageKeys = new ArrayList<>();
        long updated;
    }

    static final class DriveItem {
        String id, parentId, name, owner, fileKey, domainId;
        /** A teamwork file's upload it was made from (a new document: its own id). */
        String source;
        boolean folder, deleted;
        long size, created, modified;
        /** When each account marked it as a favourite. */
        final Map<String, Long> markedBy = new LinkedHashMap<>();
        /** The public share link: whether it is open and its settings; when it was last shared. */
        boolean shareOpen;
        long shared;
        int sharePermission, shareScope = 1, shareExpireType = 4;
        /** Whom it is shared with: accounts, organisations and mobile numbers, each with its permission. */
        final Map<String, Integer> shareAccounts = new LinkedHashMap<>(), shareOrgs = new LinkedHashMap<>(),
                shareMobiles = new LinkedHashMap<>();
        /** A space's members whose permission was set (0: removed) and the departments added to it. */
        final Map<String, Integer> spaceAccounts = new LinkedHashMap<>(), spaceOrgs = new LinkedHashMap<>();
        /** The operation log, oldest first: event, accountId, gmtCreate. */
        final List<Map<String, Object>> log = new ArrayList<>();
    }

    static final class Topic {
        String id, name, summary = "", cover = "", domainId, managerId;
        long created, modified;
        final Set<String> followers = new HashSet<>();
    }

    /** A post in a topic, with its comments and who liked it. */
    static final class TopicItem {
        String id, topicId, accountId, content;
        long created;
        boolean deleted;
        final List<Map<String, Object>> resources = new ArrayList<>();
        final List<Comment> comments = new ArrayList<>();
        final Set<String> thumbs = new LinkedHashSet<>();
    }

    static final class Comment {
        String id, accountId, content, replyTo;
        long created;
        boolean deleted;
    }

    static final class Task {
        String id, content = "", creatorId, domainId = "";
        long created, modified, taskDatetime, taskEndTime;
        int reminderMinute;
        boolean cancelled, deleted;
        /** The members who deleted it from their own lists (the creator's delete takes it from all). */
        final Set<String> deletedBy = new HashSet<>();
        /** Who takes part: 1 executes it, 2 is copied. */
        final Map<String, Integer> members = new LinkedHashMap<>();
        final Set<String> completed = new HashSet<>();
        final Set<String> readers = new HashSet<>();
        final List<Comment> replies = new ArrayList<>();
        /** A member's answer to a meeting: 2 takes part, 3 does not (with the reason given). */
        final Map<String, Integer> feedback = new HashMap<>();
        final Map<String, String> refuseReasons = new HashMap<>();
        /** The executors who signed in (by the task's sign-in code). */
        final Set<String> signedIn = new HashSet<>();
        /** The stored files attached to it, by id. */
        final List<String> files = new ArrayList<>();
        /** 1 while members may get its sign-in code. */
        int canGetQRCode;
        /** The reminders sent to executors who had not answered: "accountId:noticeType". */
        final List<String> reminders = new ArrayList<>();
    }

    static final class TaskGroup {
        String id, ownerId, name;
        long created;
        final List<String> members = new ArrayList<>();
    }

    /** A remote app configuration for one function code, live from start to end (-1: no end). */
    static final class ClientConfig {
        String id, config;
        int functionCode;
        long start, end, modified;
    }

    static final class Version {
        int versionNum;
        String versionName, note, url;
    }

    // ---------------------------------------------------------------- ids and time

    String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Milliseconds, strictly increasing, so "changed after t" never misses a change. */
    synchronized long now() {
        long t = System.currentTimeMillis();
        lastTime = Math.max(t, lastTime + 1);
        return lastTime;
    }

    // ---------------------------------------------------------------- accounts and tokens

    synchronized String addAccount(String account, String name, String passwordHash) {
        Account a = new Account();
        a.id = newId();
        a.account = account;
        a.mobile = account != null && account.matches("\\+?[0-9 -]+") ? account.replaceAll("[^0-9]", "") : "";
        a.name = name;
        a.passwordHash = passwordHash;
        a.modified = now();
        accounts.put(a.id, a);
        return a.id;
    }

    /** The account typed at sign-in: its account name or its mobile number. */
    synchronized Account findAccount(String userAccount) {
        if (userAccount == null) return null;
        String digits = userAccount.replaceAll("[^0-9]", "");
        for (Account a : accounts.values()) {
            if (userAccount.equals(a.account) || (!digits.isEmpty() && !a.mobile.isEmpty()
                    && (digits.equals(a.mobile) || digits.equals(a.countryCode.replace("+", "") + a.mobile)))) return a;
        }
        return null;
    }

    Account account(String id) {
        return id == null ? null : accounts.get(id);
    }

    /** A new access and refresh token for the account; the access token carries its expiry. */
    /** Sends a fresh six-digit sign-in code to the mobile number and returns it. */
    synchronized String sendSmsCode(String mobile) {
        return sendSmsCode(mobile, 6);
    }

    /** Sends a fresh code of the given number of digits to the mobile number and returns it. */
    synchronized String sendSmsCode(String mobile, int digits) {
        int bound = (int) Math.pow(10, digits);
        String code = String.format("%0" + digits + "d", random.nextInt(bound));
        smsCodes.put(mobile, code);
        return code;
    }

    /** Whether code is the one last sent to the mobile number; a right code is used up. */
    synchronized boolean useSmsCode(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) return false;
        smsCodes.remove(mobile);
        return true;
    }

    synchronized Token issueToken(String accountId) {
        if (accounts.containsKey(accountId)) accounts.get(accountId).lastLogin = now();
        Token t = new Token();
        t.accountId = accountId;
        t.expires = System.currentTimeMillis() / 1000 + ACCESS_SECONDS;
        Base64.Encoder b64 = Base64.getEncoder();
        String header = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = b64.encodeToString(("{\"aid\":\"" + accountId + "\",\"expires\":" + t.expires + "}")
                .getBytes(StandardCharsets.UTF_8));
        t.access = header + "." + payload + "." + randomText();
        t.refresh = randomText();
        accessTokens.put(t.access, t);
        refreshTokens.put(t.refresh, t);
        return t;
    }

    private String randomText() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /**
     * The account an access token belongs to, or null when it is unknown or expired. The app may
     * append ".<base64 domain id>" to the token; that part is ignored.
     */
    synchronized Account accountByToken(String token) {
        if (token == null) return null;
        String[] parts = token.split("\\.");
        if (parts.length > 3) token = parts[0] + "." + parts[1] + "." + parts[2];
        Token t = accessTokens.get(token);
        if (t == null || t.expires < System.currentTimeMillis() / 1000) return null;
        return accounts.get(t.accountId);
    }

    /** Swaps a refresh token for a new pair; the old pair stops working. Null when unknown. */
    synchronized Token refresh(String refreshToken) {
        Token old = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (old == null) return null;
        accessTokens.remove(old.access);
        return issueToken(old.accountId);
    }

    /** Signs the account out everywhere: its tokens stop working. */
    synchronized void revokeTokens(String accountId) {
        accessTokens.values().removeIf(t -> t.accountId.equals(accountId));
        refreshTokens.values().removeIf(t -> t.accountId.equals(accountId));
    }

    synchronized void publishConfig(int functionCode, String config, long start, long end) {
        ClientConfig c = new ClientConfig();
        c.id = newId();
        c.functionCode = functionCode;
        c.config = config;
        c.start = start;
        c.end = end;
        c.modified = now();
        clientConfigs.add(c);
    }

    synchronized void publishVersion(int versionNum, String versionName, String note, String url) {
        Version v = new Version();
        v.versionNum = versionNum;
        v.versionName = versionName;
        v.note = note;
        v.url = url;
        version = v;
    }

    // ---------------------------------------------------------------- enterprises

    synchronized String addDomain(String name) {
        Domain d = new Domain();
        d.id = newId();
        d.name = name;
        d.number = 100000 + domains.size() + 1;
        d.created = d.modified = now();
        domains.put(d.id, d);
        return d.id;
    }

    synchronized String invite(String domainId, String inviterId, String mobile, String role) {
        Invite v = new Invite();
        v.id = newId();
        v.domainId = domainId;
        v.inviterId = inviterId;
        v.mobile = mobile;
        v.role = role;
        v.created = now();
        invites.add(v);
        return v.id;
    }

    synchronized Card sendCard(String senderId, List<String> receiverIds, String content, String redPacketId,
            String themeId) {
        Card c = new Card();
        c.id = newId();
        c.senderId = senderId;
        c.receiverIds = new ArrayList<>(receiverIds);
        c.content = content;
        c.redPacketId = redPacketId;
        c.themeId = themeId;
        c.paid = !redPackets.containsKey(redPacketId);
        c.sent = now();
        cards.put(c.id, c);
        return c;
    }

    synchronized Invite pendingInvite(String domainId, String mobile) {
        for (Invite v : invites) {
            if (v.domainId.equals(domainId) && v.mobile.equals(mobile) && v.status == 0) return v;
        }
        return null;
    }

    synchronized String addOrganization(String domainId, String parentId, String name) {
        Domain d = domains.get(domainId);
        Org o = new Org();
        o.id = newId();
        o.name = name;
        o.parentId = parentId;
        d.orgs.put(o.id, o);
        d.modified = now();
        changeIndex++;
        return o.id;
    }

    synchronized void addMember(String domainId, String orgId, String accountId) {
        Domain d = domains.get(domainId);
        Member m = d.members.get(accountId);
        if (m == null) {
            m = new Member();
            m.accountId = accountId;
            m.joinTime = now();
            d.members.put(accountId, m);
            d.left.remove(accountId);
            if (d.managers.isEmpty()) d.managers.add(accountId);
        }
        if (orgId != null && !m.orgIds.contains(orgId)) m.orgIds.add(orgId);
        d.modified = now();
        changeIndex++;
    }

    synchronized void leaveDomain(String domainId, String accountId) {
        Domain d = domains.get(domainId);
        if (d != null && d.members.remove(accountId) != null) {
            d.left.put(accountId, now());
            d.managers.remove(accountId);
            changeIndex++;
        }
    }

    synchronized List<Domain> domainsOf(String accountId) {
        List<Domain> list = new ArrayList<>();
        for (Domain d : domains.values()) if (d.members.containsKey(accountId)) list.add(d);
        return list;
    }

    /** Whether the two accounts share an enterprise. */
    synchronized boolean colleagues(String a, String b) {
        for (Domain d : domains.values()) if (d.members.containsKey(a) && d.members.containsKey(b)) return true;
        return false;
    }

    /** The departments under orgId (the top level when orgId is empty). */
    synchronized List<Org> childOrgs(Domain d, String orgId) {
        List<Org> list = new ArrayList<>();
        boolean top = orgId == null || orgId.isEmpty() || orgId.equals(d.id) || !d.orgs.containsKey(orgId);
        for (Org o : d.orgs.values()) {
            if (top ? o.parentId == null || !d.orgs.containsKey(o.parentId) : orgId.equals(o.parentId)) list.add(o);
        }
        return list;
    }

    /** Members in orgId or any department under it; every member when orgId is empty. */
    synchronized List<Member> orgMembers(Domain d, String orgId) {
        List<Member> list = new ArrayList<>();
        boolean all = orgId == null || orgId.isEmpty() || orgId.equals(d.id) || !d.orgs.containsKey(orgId);
        for (Member m : d.members.values()) {
            if (all) {
                list.add(m);
                continue;
            }
            for (String id : m.orgIds) {
                if (underOrg(d, id, orgId)) {
                    list.add(m);
                    break;
                }
            }
        }
        return list;
    }

    private boolean underOrg(Domain d, String id, String ancestor) {
        for (int depth = 0; id != null && depth < 64; depth++) {
            if (id.equals(ancestor)) return true;
            Org o = d.orgs.get(id);
            id = o == null ? null : o.parentId;
        }
        return false;
    }

    // ---------------------------------------------------------------- friends and frequent contacts

    Book book(Map<String, Book> books, String owner) {
        return books.computeIfAbsent(owner, k -> new Book());
    }

    /**
     * The owner's default group in a book, made on first use. The frequent contacts' one is
     * "unclassified", the group the app files a contact in as it adds it.
     */
    private Group defaultGroup(Map<String, Book> books, Book b, String name) {
        for (Group g : b.groups.values()) if (!g.deleted) return g;
        Group g = new Group();
        g.id = books == frequents ? "unclassified" : newId();
        g.name = name;
        g.created = g.modified = now();
        b.groups.put(g.id, g);
        return g;
    }

    /** Puts accountId into the owner's book, in groupId or the default group. */
    synchronized void relate(Map<String, Book> books, String owner, String accountId, String groupId, String groupName) {
        Book b = book(books, owner);
        Group g = groupId == null ? null : b.groups.get(groupId);
        if (g == null || g.deleted) g = defaultGroup(books, b, groupName);
        Relation r = b.relations.computeIfAbsent(accountId, k -> new Relation());
        r.accountId = accountId;
        r.groupId = g.id;
        r.deleted = false;
        r.modified = now();
        changeIndex++;
    }

    synchronized boolean unrelate(Map<String, Book> books, String owner, String accountId) {
        Relation r = book(books, owner).relations.get(accountId);
        if (r == null || r.deleted) return false;
        r.deleted = true;
        r.modified = now();
        changeIndex++;
        return true;
    }

    synchronized boolean related(Map<String, Book> books, String owner, String accountId) {
        Book b = books.get(owner);
        Relation r = b == null ? null : b.relations.get(accountId);
        return r != null && !r.deleted;
    }

    synchronized void makeFriends(String a, String b) {
        relate(friends, a, b, null, "Friends");
        relate(friends, b, a, null, "Friends");
    }

    // ---------------------------------------------------------------- remarks

    synchronized void setRemark(String owner, String accountId, String text) {
        Remark r = remarks.computeIfAbsent(owner, k -> new LinkedHashMap<>()).computeIfAbsent(accountId, k -> new Remark());
        r.remarks = text == null ? "" : text;
        r.modified = now();
        changeIndex++;
    }

    synchronized String remark(String owner, String accountId) {
        Map<String, Remark> m = remarks.get(owner);
        Remark r = m == null ? null : m.get(accountId);
        return r == null ? "" : r.remarks;
    }

    // ---------------------------------------------------------------- groups ("channels")

    synchronized Channel createChannel(String creatorId, String name, String comment, String domainId, int category,
                                       List<String> memberIds) {
        Channel c = new Channel();
        c.id = newId();
        c.name = name == null || name.isEmpty() ? defaultChannelName(creatorId, memberIds) : name;
        c.comment = comment == null ? "" : comment;
        c.domainId = domainId == null ? "" : domainId;
        c.category = category;
        c.creatorId = c.hostId = creatorId;
        c.created = c.modified = now();
        c.members.put(creatorId, c.created);
        for (String id : memberIds) if (accounts.containsKey(id)) c.members.putIfAbsent(id, c.created);
        channels.put(c.id, c);
        JsonObject msg = new JsonObject();
        msg.addProperty("opAid", creatorId);
        msg.addProperty("open", 0);
        notice(creatorId, c, 500, msg);
        return c;
    }

    private String defaultChannelName(String creatorId, List<String> memberIds) {
        StringBuilder sb = new StringBuilder(accounts.get(creatorId).name);
        for (String id : memberIds) {
            Account a = accounts.get(id);
            if (a != null && !id.equals(creatorId) && sb.length() < 40) sb.append("、").append(a.name);
        }
        return sb.toString();
    }

    synchronized List<Channel> channelsOf(String accountId) {
        List<Channel> list = new ArrayList<>();
        for (Channel c : channels.values()) if (c.members.containsKey(accountId)) list.add(c);
        return list;
    }

    synchronized void addChannelMembers(String opId, Channel c, List<String> ids) {
        List<String> added = new ArrayList<>();
        long t = now();
        for (String id : ids) {
            if (accounts.containsKey(id) && !c.members.containsKey(id)) {
                c.members.put(id, t);
                added.add(id);
            }
        }
        if (added.isEmpty()) return;
        c.modified = t;
        JsonObject msg = new JsonObject();
        msg.add("accountIds", Json.array(added));
        msg.addProperty("opAid", opId);
        msg.addProperty("time", t);
        notice(opId, c, 503, msg);
    }

    /** Members asked into the group, kept for its host to agree to. */
    synchronized ChannelApply applyToChannel(String inviterId, Channel c, List<String> ids, boolean viewHistory) {
        ChannelApply a = new ChannelApply();
        a.id = newId();
        a.channelId = c.id;
        a.inviterId = inviterId;
        a.members = new ArrayList<>(ids);
        a.viewHistory = viewHistory;
        channelApplies.put(a.id, a);
        return a;
    }

    synchronized void removeChannelMembers(String opId, Channel c, List<String> ids) {
        List<String> removed = new ArrayList<>();
        for (String id : ids) {
            if (!id.equals(c.hostId) && c.members.containsKey(id)) removed.add(id);
        }
        if (removed.isEmpty()) return;
        JsonObject msg = new JsonObject();
        msg.add("accountIds", Json.array(removed));
        msg.addProperty("opAid", opId);
        notice(opId, c, 505, msg);
        for (String id : removed) {
            c.members.remove(id);
            c.speakers.remove(id);
            JsonObject kick = new JsonObject();
            kick.addProperty("groupId", c.id);
            serverMessage(opId, id, 128, -180, c.domainId, kick, false);
        }
        c.modified = now();
    }

    /** A member leaves; when the host leaves, the longest-standing member becomes host. */
    synchronized void leaveChannel(String accountId, Channel c) {
        if (!c.members.containsKey(accountId)) return;
        JsonObject msg = new JsonObject();
        msg.addProperty("opAid", accountId);
        notice(accountId, c, 504, msg);
        c.members.remove(accountId);
        c.speakers.remove(accountId);
        if (accountId.equals(c.hostId) && !c.members.isEmpty()) c.hostId = c.members.keySet().iterator().next();
        c.modified = now();
    }

    /** A group notice (cmd 500-511) from opId to every member, kept like any group message. */
    synchronized void notice(String opId, Channel c, int cmd, JsonObject msg) {
        changeIndex++;
        serverMessage(opId, c.id, TYPE_CHANNEL, cmd, c.domainId, msg, true);
    }

    // ---------------------------------------------------------------- messages

    /**
     * A message the server itself sends (group notices, friend notices, recalls): built like the
     * app's own QtMessage JSON, kept when store is set, and delivered to whoever it addresses.
     */
    synchronized Message serverMessage(String from, String to, int type, int cmd, String domainId, JsonObject msg,
                                       boolean store) {
        JsonObject content = new JsonObject();
        content.addProperty("cmd", cmd);
        content.addProperty("domainId", domainId == null ? "" : domainId);
        content.addProperty("from", from);
        content.addProperty("localId", newId());
        content.addProperty("store", store ? 1 : 0);
        content.addProperty("to", to);
        content.addProperty("type", type);
        content.addProperty("ver", 1);
        content.add("msg", msg);
        Message m = accept(content);
        if (im != null) im.deliver(m, null);
        return m;
    }

    /**
     * Takes a message in the app's QtMessage JSON: gives it the next id and the server time, keeps
     * it when its store flag is set, and applies what it means (a recall, a read mark).
     */
    synchronized Message accept(JsonObject content) {
        Message m = new Message();
        m.id = ++lastMessageId;
        m.time = now();
        m.type = Json.i(content, "type");
        m.cmd = Json.i(content, "cmd");
        m.from = Json.s(content, "from");
        m.to = Json.s(content, "to");
        m.domainId = Json.s(content, "domainId");
        m.localId = Json.s(content, "localId");
        content.addProperty("id", m.id);
        content.addProperty("time", m.time);
        m.content = content;
        m.acked.add(m.from);
        if (Json.i(content, "store") == 1) {
            messages.add(m);
            messagesById.put(m.id, m);
        }
        JsonObject msg = Json.obj(content, "msg");
        if (m.cmd == -3 && msg != null) recall(m.from, Json.l(msg, "msgId"));
        if (m.cmd == -202 && msg != null) cardAnswers.add(m);
        if (m.cmd == -5 && msg != null) markRead(m.from, Json.s(msg, "chatObjId"), Json.i(msg, "chatObjType"),
                m.domainId, Json.l(msg, "msgId"), Json.i(msg, "unack"));
        return m;
    }

    /** Who a message goes to: the addressee or the group's members, and the sender's other devices. */
    synchronized Set<String> recipients(Message m) {
        Set<String> ids = new HashSet<>();
        ids.add(m.from);
        if (m.type == TYPE_CHANNEL || m.type == TYPE_IQ_CHANNEL) {
            Channel c = channels.get(m.to);
            if (c != null) ids.addAll(c.members.keySet());
        } else if (m.to != null) {
            ids.add(m.to);
        }
        return ids;
    }

    /** Whether the reader is in the message's chat (one of the two, or a member of the group). */
    synchronized boolean visibleTo(Message m, String reader) {
        if (m.type == TYPE_CHANNEL || m.type == TYPE_IQ_CHANNEL) {
            Channel c = channels.get(m.to);
            return c != null && c.members.containsKey(reader);
        }
        return reader.equals(m.from) || reader.equals(m.to);
    }

    /** The chat a message is in, as the reader sees it: the group, or the other person. */
    static String chatOf(Message m, String reader) {
        if (m.type == TYPE_CHANNEL || m.type == TYPE_IQ_CHANNEL) return m.to;
        return reader.equals(m.from) ? m.to : m.from;
    }

    /** Only the sender may recall; the message stays, marked, and a recall notice goes out. */
    synchronized boolean recall(String accountId, long msgId) {
        Message m = messagesById.get(msgId);
        if (m == null || !accountId.equals(m.from)) return false;
        m.recalled = true;
        return true;
    }

    synchronized void markRead(String reader, String chatObjId, int chatObjType, String domainId, long msgId, int unack) {
        if (chatObjId == null) return;
        ReadMark r = readMarks.computeIfAbsent(reader, k -> new LinkedHashMap<>())
                .computeIfAbsent(chatObjId + "/" + (domainId == null ? "" : domainId), k -> new ReadMark());
        r.chatObjId = chatObjId;
        r.chatObjType = chatObjType;
        r.domainId = domainId == null ? "" : domainId;
        r.msgId = Math.max(r.msgId, msgId);
        r.unack = unack;
        r.ackTime = now();
        for (Message m : messages) {
            if (m.id <= r.msgId && visibleTo(m, reader) && chatObjId.equals(chatOf(m, reader))) m.acked.add(reader);
        }
    }

    /** The reader has the messages with these ids; their chats count as read up to them. */
    synchronized void acknowledge(String reader, long minId, long maxId) {
        Map<String, Message> last = new LinkedHashMap<>();
        for (Message m : messages) {
            if (m.id < minId || m.id > maxId || !visibleTo(m, reader)) continue;
            m.acked.add(reader);
            last.put(chatOf(m, reader) + "/" + m.domainId, m);
        }
        for (Message m : last.values()) {
            int chatType = m.type == TYPE_CHANNEL || m.type == TYPE_IQ_CHANNEL ? 2 : 1;
            markRead(reader, chatOf(m, reader), chatType, m.domainId, m.id, 0);
        }
    }

    /**
     * Whether a message counts as read for this reader: one it received, when the reader has read
     * its chat that far; one it sent to one person, when that person has.
     */
    synchronized boolean read(Message m, String reader) {
        String who = reader;
        String chat = chatOf(m, reader);
        if (reader.equals(m.from) && m.type != TYPE_CHANNEL && m.type != TYPE_IQ_CHANNEL) {
            who = m.to;
            chat = reader;
        }
        Map<String, ReadMark> marks = readMarks.get(who);
        if (marks == null) return false;
        for (ReadMark r : marks.values()) if (r.chatObjId.equals(chat) && r.msgId >= m.id) return true;
        return false;
    }

    // ---------------------------------------------------------------- executives
    /** Accounts whom others ask before they message them. */
    final Set<String> executives = new HashSet<>();
    /** Applications to message an executive, oldest first. */
    final List<Application> applications = new ArrayList<>();

    static final class Application {
        String from, to, validateMsg = "";
        /** 0 waiting, 1 refused, 3 agreed, 4 allowed by the executive without an application. */
        int status;
        long time;
    }

    /** The application from one account to another, made (waiting) when there is none. */
    synchronized Application application(String from, String to) {
        for (Application a : applications) if (a.from.equals(from) && a.to.equals(to)) return a;
        Application a = new Application();
        a.from = from;
        a.to = to;
        a.time = now();
        applications.add(a);
        return a;
    }

    /** Whether from may message to: to is no executive, or let from (3 or 4) and not since refused. */
    synchronized boolean allowed(String from, String to) {
        if (!executives.contains(to)) return true;
        for (Application a : applications) if (a.from.equals(from) && a.to.equals(to)) return a.status == 3 || a.status == 4;
        return false;
    }
}
