/*
 * Registers the lightning clock-in, topic and task routes on the HttpApi, which read and change
 * the shared State, mostly under a lock on it. Topics and their posts are seen only by members of
 * the topic's enterprise (inDomain), and the topic, post, comment and like lists are paged 20 at a
 * time by slice. Posts, comments and likes send IM notices through State.serverMessage. Tasks are
 * reached through task(), which hides deleted tasks and those the caller removed from its own
 * list. creatorChange lets only the creator apply a change and stamps modified, which
 * /task/meeting/list compares with lastUpdateTime.
 */
package standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

/**
 * The topic and task routes of the stand-in for the app's server (see StandInServer): topics in
 * an enterprise that members follow, their posts with comments and likes; tasks one member gives
 * to others, which they finish, and the replies on them.
 */
final class WorkRoutes {

    static final int NO_TOPIC = 48001, NO_TASK = 49001;
    /** A task the server holds was sent (TaskDO.CREAT_SUCCESS; 2 and 4 are the app's own sending and failed states). */
    static final int SENT = 3;

    /** Where topic notices come from: the app keeps them in one list under this id. */
    static final String TOPIC_NOTICES = "system_topic";
    /** The IQ cmd of a new post in a followed topic (MessageCMD.FOLLOW_TOPIC_NOTIFY_IQ). */
    static final int FOLLOW_TOPIC_NOTIFY = -196;

    private WorkRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;

        // ---------------------------------------------------------------- lightning clock-in
        // needed by an account whose attendance signs it in by itself, once a day
        api.route("GET /sign/thunder/need", call -> {
            synchronized (s) {
                s.thunderAsked.add(call.user.id);
                List<String> signs = s.thunderSigns.get(call.user.id);
                boolean need = signs != null && (signs.isEmpty() || !signs.get(signs.size() - 1).startsWith(today() + " "));
                return ok(Json.map("need", need ? 1 : 0));
            }
        });
        api.route("POST /sign/thunder", call -> {
            String latitude = call.p("latitude", ""), longitude = call.p("longitude", "");
            if (latitude.isEmpty() || longitude.isEmpty()) return error(HttpApi.EMPTY_FIELD, "no location");
            StringBuilder sign = new StringBuilder(today() + " " + latitude + "," + longitude);
            for (int i = 0; call.p("wifis[" + i + "].bssid") != null; i++) sign.append(' ').append(call.p("wifis[" + i + "].bssid"));
            synchronized (s) {
                List<String> signs = s.thunderSigns.get(call.user.id);
                if (signs == null) return error(Routes.NOT_MEMBER, "no lightning clock-in for the account");
                signs.add(sign.toString());
            }
            return ok(null);
        });

        // ---------------------------------------------------------------- topics
        api.route("/topic/enable", call -> {
            boolean exist = false;
            synchronized (s) {
                for (State.Topic t : s.topics.values()) exist |= inDomain(s, t, call.user.id);
            }
            return ok(Json.map("enable", !s.domainsOf(call.user.id).isEmpty(), "topicExist", exist));
        });
        api.route("POST /topic", call -> {
            String name = call.p("name", "");
            if (name.isEmpty()) return error(HttpApi.EMPTY_FIELD, "name is empty");
            State.Domain d = Routes.domain(s, call);
            if (d == null) return error(Routes.NOT_MEMBER, "not a member");
            State.Topic t = new State.Topic();
            synchronized (s) {
                t.id = s.newId();
                t.name = name;
                t.summary = call.p("summary", "");
                t.cover = call.p("cover", "");
                t.domainId = d.id;
                t.managerId = call.user.id;
                t.created = t.modified = s.now();
                t.followers.add(call.user.id);
                s.topics.put(t.id, t);
            }
            return ok(Json.map("topicId", t.id));
        });
        api.route("PUT /topic", call -> {
            State.Topic t = topic(s, call);
            if (t == null) return error(NO_TOPIC, "no such topic");
            if (!call.user.id.equals(t.managerId)) return error(Routes.NOT_MEMBER, "only the manager changes a topic");
            synchronized (s) {
                t.name = call.p("name", t.name);
                t.cover = call.p("cover", t.cover);
                t.summary = call.p("summary", t.summary);
                t.modified = s.now();
            }
            return ok(null);
        });
        api.route("/topic/page", call -> {
            String word = call.p("keywords", "");
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (s) {
                for (State.Topic t : s.topics.values()) {
                    if (!inDomain(s, t, call.user.id) || !t.name.contains(word)) continue;
                    // type 3: the topics followed
                    if (call.i("type", 0) == 3 && !t.followers.contains(call.user.id)) continue;
                    all.add(topicInfo(s, t, call.user.id));
                }
                // type 1 (hot): the most followed first; type 2 (new): the newest first
                if (call.i("type", 0) == 1) all.sort((a, b) -> (int) b.get("fansCount") - (int) a.get("fansCount"));
                if (call.i("type", 0) == 2) Collections.reverse(all);
            }
            return ok(slice(all, call.i("startIndex", 0), 20));
        });
        api.route("/topic/detail", call -> {
            State.Topic t = topic(s, call);
            return t == null ? error(NO_TOPIC, "no such topic") : ok(topicInfo(s, t, call.user.id));
        });
        api.route("/topic/follow", call -> {
            State.Topic t = topic(s, call);
            if (t == null) return error(NO_TOPIC, "no such topic");
            synchronized (s) {
                if (call.i("status", 1) == 1) t.followers.add(call.user.id);
                else t.followers.remove(call.user.id);
            }
            return ok(null);
        });
        api.route("/topic/fans/page", call -> {
            State.Topic t = topic(s, call);
            if (t == null) return error(NO_TOPIC, "no such topic");
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (s) {
                for (String id : t.followers) {
                    State.Account a = s.account(id);
                    all.add(Json.map("accountId", id, "name", a.name, "avatar", a.avatar,
                            "manager", id.equals(t.managerId)));
                }
            }
            return ok(slice(all, call.i("startIndex", 0), 20));
        });
        api.route("/topic/manager", call -> {
            State.Topic t = topic(s, call);
            if (t == null) return error(NO_TOPIC, "no such topic");
            String to = call.p("managerAccountId", "");
            if (!call.user.id.equals(t.managerId) || !t.followers.contains(to)) return error(Routes.NOT_MEMBER, "not allowed");
            t.managerId = to;
            return ok(null);
        });
        api.route("POST /topic/report", call -> {
            State.Topic t = topic(s, call);
            if (t == null) return error(NO_TOPIC, "no such topic");
            synchronized (s) {
                s.topicReports.add(new String[] {"topic:" + t.id, call.user.id, call.p("content", "")});
            }
            return ok(null);
        });
        api.route("POST /topic/item/report", call -> {
            State.TopicItem item = item(s, call);
            if (item == null) return error(NO_TOPIC, "no such post");
            synchronized (s) {
                s.topicReports.add(new String[] {"item:" + item.id, call.user.id, call.p("content", "")});
            }
            return ok(null);
        });
        api.route("POST /topic/item", call -> {
            State.Topic t = topic(s, call);
            if (t == null) return error(NO_TOPIC, "no such topic");
            String content = call.p("content", "");
            if (content.isEmpty() && call.p("resources[0].url") == null) return error(HttpApi.EMPTY_FIELD, "content is empty");
            synchronized (s) {
                State.TopicItem item = new State.TopicItem();
                item.id = s.newId();
                item.topicId = t.id;
                item.accountId = call.user.id;
                item.content = content;
                item.created = s.now();
                for (int i = 0; call.p("resources[" + i + "].url") != null; i++) {
                    String r = "resources[" + i + "].";
                    item.resources.add(Json.map("contentType", call.p(r + "contentType", ""), "url", call.p(r + "url"),
                            "height", call.i(r + "height", 0), "width", call.i(r + "width", 0)));
                }
                s.topicItems.put(item.id, item);
                t.modified = item.created;
                // the topic's other followers are told over IM that it has a new post
                for (String follower : t.followers) {
                    if (!follower.equals(call.user.id)) s.serverMessage(call.user.id, follower, 128, FOLLOW_TOPIC_NOTIFY, "",
                            Json.tree(Json.map("publishTime", item.created)), false);
                }
            }
            return ok(null);
        });
        api.route("GET /topic/item/page", call -> {
            // the app sends an empty topicId for the lists of all topics
            String topicId = call.p("topicId", "").isEmpty() ? null : call.p("topicId");
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (s) {
                List<State.TopicItem> items = new ArrayList<>(s.topicItems.values());
                for (int i = items.size() - 1; i >= 0; i--) {
                    State.TopicItem item = items.get(i);
                    State.Topic t = s.topics.get(item.topicId);
                    if (item.deleted || !inDomain(s, t, call.user.id) || (topicId != null && !topicId.equals(t.id))) continue;
                    // type 1: posts in the topics followed
                    if (topicId == null && call.i("type", 0) == 1 && !t.followers.contains(call.user.id)) continue;
                    all.add(itemInfo(s, item, call.user.id));
                }
            }
            return ok(slice(all, call.i("startIndex", 0), 20));
        });
        api.route("/topic/item/detail", call -> {
            State.TopicItem item = item(s, call);
            return item == null ? error(NO_TOPIC, "no such post") : ok(itemInfo(s, item, call.user.id));
        });
        api.route("DELETE /topic/item", call -> {
            State.TopicItem item = item(s, call);
            if (item == null) return error(NO_TOPIC, "no such post");
            State.Topic t = s.topics.get(item.topicId);
            if (!call.user.id.equals(item.accountId) && !call.user.id.equals(t.managerId)) return error(Routes.NOT_MEMBER, "not allowed");
            item.deleted = true;
            return ok(null);
        });
        HttpApi.Route comment = call -> {
            State.TopicItem item = item(s, call);
            if (item == null) return error(NO_TOPIC, "no such post");
            String content = call.p("content", "");
            if (content.isEmpty()) return error(HttpApi.EMPTY_FIELD, "content is empty");
            State.Comment c = new State.Comment();
            synchronized (s) {
                c.id = s.newId();
                c.accountId = call.user.id;
                c.content = content;
                c.replyTo = call.p("commentId");
                c.created = s.now();
                item.comments.add(c);
            }
            State.Comment replied = null;
            synchronized (s) {
                for (State.Comment x : item.comments) if (x.id.equals(c.replyTo)) replied = x;
            }
            if (replied != null) {
                // a reply, to the one replied to
                notice(s, item, replied.accountId, call.user.id, 519, 1, content,
                        "commentId", c.id, "refAccountId", replied.accountId);
            } else {
                // a new comment, to the post's author
                notice(s, item, item.accountId, call.user.id, 518, 2, content);
            }
            // the new comment, and the post's comments now, as the app shows them
            Map<String, Object> answer = commentInfo(s, item, c);
            List<Map<String, Object>> comments = new ArrayList<>();
            synchronized (s) {
                for (State.Comment x : item.comments) if (!x.deleted) comments.add(commentInfo(s, item, x));
            }
            answer.put("resultList", comments);
            answer.put("totalCount", comments.size());
            return ok(answer);
        };
        api.route("POST /topic/item/comment", comment);
        api.route("POST /topic/item/comment/reply", comment);
        api.route("DELETE /topic/item/comment", call -> {
            synchronized (s) {
                for (State.TopicItem item : s.topicItems.values()) {
                    for (State.Comment c : item.comments) {
                        if (c.id.equals(call.p("commentId")) && c.accountId.equals(call.user.id)) {
                            c.deleted = true;
                            return ok(null);
                        }
                    }
                }
            }
            return error(NO_TOPIC, "no such comment of yours");
        });
        api.route("/topic/item/comment/page", call -> {
            State.TopicItem item = item(s, call);
            if (item == null) return error(NO_TOPIC, "no such post");
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (s) {
                for (State.Comment c : item.comments) if (!c.deleted) all.add(commentInfo(s, item, c));
            }
            return ok(slice(all, call.i("startIndex", 0), 20));
        });
        api.route("/topic/item/thumb", call -> {
            State.TopicItem item = item(s, call);
            if (item == null) return error(NO_TOPIC, "no such post");
            synchronized (s) {
                if (call.i("status", 1) == 1) item.thumbs.add(call.user.id);
                else item.thumbs.remove(call.user.id);
            }
            if (call.i("status", 1) == 1) notice(s, item, item.accountId, call.user.id, 518, 1, "");
            return ok(null);
        });
        api.route("/topic/item/thumb/page", call -> {
            State.TopicItem item = item(s, call);
            if (item == null) return error(NO_TOPIC, "no such post");
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (s) {
                for (String id : item.thumbs) all.add(Json.map("accountId", id, "name", s.account(id).name,
                        "avatar", s.account(id).avatar));
            }
            return ok(slice(all, call.i("startIndex", 0), 20));
        });

        // ---------------------------------------------------------------- tasks
        api.route("/task/meeting/create", call -> {
            String content = call.p("content", "");
            if (content.isEmpty()) return error(HttpApi.EMPTY_FIELD, "content is empty");
            State.Task t = new State.Task();
            synchronized (s) {
                t.id = s.newId();
                t.content = content;
                t.creatorId = call.user.id;
                t.domainId = call.p("channelDomainId", "");
                t.created = t.modified = s.now();
                t.taskDatetime = call.l("taskDatetime", 0);
                t.taskEndTime = call.l("taskEndTime", 0);
                t.reminderMinute = call.i("reminderMinute", 0);
                for (int i = 0; call.p("executorList[" + i + "].executorId") != null; i++) {
                    String id = call.p("executorList[" + i + "].executorId");
                    if (s.account(id) != null) t.members.put(id, 1);
                }
                for (int i = 0; call.p("ccList[" + i + "].executorId") != null; i++) {
                    String id = call.p("ccList[" + i + "].executorId");
                    if (s.account(id) != null) t.members.putIfAbsent(id, 2);
                }
                t.files.addAll(call.list("fileIds"));
                t.readers.add(call.user.id);
                s.tasks.put(t.id, t);
                pushStatus(s, t, call.user.id, 1);
            }
            return ok(Json.map("createStatus", SENT, "taskId", t.id, "createTime", t.created));
        });
        // the account's task groups and their members, a page after the groupId / memberId given
        api.route("/attendee/group/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                for (State.TaskGroup g : s.taskGroups.values()) {
                    if (g.ownerId.equals(call.user.id)) list.add(Json.map("groupId", g.id, "groupName", g.name,
                            "createTime", g.created, "memberCount", g.members.size()));
                }
            }
            return ok(page(list, "groupId", call.p("groupId", ""), call.i("pageSize", 20), "groupList"));
        });
        api.route("/attendee/group/member/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                State.TaskGroup g = s.taskGroups.get(call.p("groupId", ""));
                if (g == null || !g.ownerId.equals(call.user.id)) return error(Routes.NOT_MEMBER, "no such task group");
                for (String id : g.members) {
                    State.Account a = s.account(id);
                    list.add(Json.map("memberId", a.id, "memberName", a.name, "avatar", a.avatar, "pinyinSearch", Routes.pinyin(a.name)));
                }
            }
            return ok(page(list, "memberId", call.p("memberId", ""), call.i("pageSize", 20), "memberList"));
        });
        api.route("/task/meeting/list", call -> {
            long since = call.l("lastUpdateTime", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            long updateTime;
            synchronized (s) {
                updateTime = s.now();
                for (State.Task t : s.tasks.values()) {
                    if (t.modified > since && involved(t, call.user.id)) list.add(taskInfo(s, t, call.user.id));
                }
            }
            return ok(Json.map("updateTime", updateTime, "tasks", list));
        });
        api.route("/task/detail/authentication/v2", call -> {
            State.Task t = task(s, call);
            if (t == null) return error(NO_TASK, "no such task");
            synchronized (s) {
                if (t.readers.add(call.user.id)) {
                    t.modified = s.now();
                    push(s, t, call.user.id, -130, Json.map("type", "read", "taskId", t.id, "executorId", call.user.id,
                            "readTime", t.modified, "totalCount", executors(t), "unreadCount", 0));
                }
                return ok(Json.map("updateTime", t.modified, "task", taskInfo(s, t, call.user.id)));
            }
        });
        api.route("/task/executors", call -> {
            State.Task t = task(s, call);
            if (t == null) return error(NO_TASK, "no such task");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                for (Map.Entry<String, Integer> e : t.members.entrySet()) {
                    State.Account a = s.account(e.getKey());
                    list.add(Json.map("executorId", a.id, "executorName", a.name, "executorType", e.getValue(),
                            "isRead", t.readers.contains(a.id) ? 1 : 0, "feedbackState", t.feedback.getOrDefault(a.id, t.completed.contains(a.id) ? 1 : 0),
                            "avatar", a.avatar, "mobilePhone", a.mobile, "uninvited", 0, "signInState", t.signedIn.contains(a.id) ? 1 : 0));
                }
            }
            return ok(Json.map("updateTime", t.modified, "executors", list));
        });
        api.route("/task/finish", call -> {
            State.Task t = task(s, call);
            if (t == null) return error(NO_TASK, "no such task");
            if (!Integer.valueOf(1).equals(t.members.get(call.user.id))) return error(Routes.NOT_MEMBER, "not an executor");
            // completeWay 2 is a sign-in with the task's code; hasSignedIn tells one who had already
            boolean again = false;
            synchronized (s) {
                t.completed.add(call.user.id);
                if (call.i("completeWay", 1) == 2) again = !t.signedIn.add(call.user.id);
                t.modified = s.now();
                State.Account a = s.account(call.user.id);
                push(s, t, a.id, -131, Json.map("type", "finish", "taskId", t.id, "executorId", a.id, "executorName", a.name,
                        "avatar", a.avatar, "completeTime", t.modified, "signInTime", t.signedIn.contains(a.id) ? t.modified : 0,
                        "totalCount", executors(t), "executorType", 1, "uninvited", 0,
                        "unsignedCount", executors(t) - t.signedIn.size()));
            }
            return ok(Json.map("hasSignedIn", again ? 1 : 0));
        });
        api.route("PUT /task/attend/feedback", call -> {
            State.Task t = task(s, call);
            if (t == null) return error(NO_TASK, "no such task");
            if (!t.members.containsKey(call.user.id)) return error(Routes.NOT_MEMBER, "not a member");
            int state = call.i("feedbackState", 0);
            if (state != 2 && state != 3) return error(HttpApi.EMPTY_FIELD, "feedbackState is 2 or 3");
            synchronized (s) {
                t.feedback.put(call.user.id, state);
                t.refuseReasons.put(call.user.id, call.p("refuseReason", ""));
                t.modified = s.now();
                int unanswered = 0, confirmed = 0, refused = 0;
                for (Map.Entry<String, Integer> e : t.members.entrySet()) {
                    Integer answer = t.feedback.get(e.getKey());
                    if (answer == null) unanswered += e.getValue() == 1 ? 1 : 0;
                    else if (answer == 2) confirmed++;
                    else refused++;
                }
                push(s, t, call.user.id, -142, Json.map("taskId", t.id, "executorId", call.user.id, "feedbackState", state,
                        "refuseReason", call.p("refuseReason", ""), "confirmTime", t.modified,
                        "confirmAttendType", call.i("confirmAttendType", 0), "unansweredCount", unanswered,
                        "confirmedCount", confirmed, "refusedCount", refused));
            }
            return ok(null);
        });
        api.route("/task/cancel", call -> creatorChange(s, call, t -> {
            t.cancelled = true;
            pushStatus(s, t, call.user.id, 2);
        }));
        // the creator deletes a task for all; an executor or a copied member, from its own list
        api.route("/task/delete", call -> {
            State.Task t = task(s, call);
            if (t == null || call.user.id.equals(t.creatorId)) return creatorChange(s, call, x -> x.deleted = true);
            synchronized (s) {
                t.deletedBy.add(call.user.id);
                t.modified = s.now();
            }
            return ok(null);
        });
        api.route("/task/update", call -> creatorChange(s, call, t -> {
            t.content = call.p("content", t.content);
            t.taskDatetime = call.l("taskDatetime", t.taskDatetime);
            t.taskEndTime = call.l("taskEndTime", t.taskEndTime);
            t.reminderMinute = call.i("reminderMinute", t.reminderMinute);
            for (int i = 0; call.p("addedExecutors[" + i + "].executorId") != null; i++) {
                String id = call.p("addedExecutors[" + i + "].executorId");
                if (s.account(id) != null) t.members.put(id, 1);
            }
            for (int i = 0; call.p("addedCcList[" + i + "].executorId") != null; i++) {
                String id = call.p("addedCcList[" + i + "].executorId");
                if (s.account(id) != null) t.members.putIfAbsent(id, 2);
            }
            for (String id : call.list("deletedExecutors")) t.members.remove(id);
            for (String id : call.list("deletedCcList")) t.members.remove(id);
            t.files.removeAll(call.list("deletedFileIds"));
            t.files.addAll(call.list("addedFileIds"));
            pushStatus(s, t, call.user.id, 3);
        }));
        api.route("/task/reply/send", call -> {
            State.Task t = task(s, call);
            if (t == null) return error(NO_TASK, "no such task");
            String content = call.p("replyContent", "");
            if (content.isEmpty()) return error(HttpApi.EMPTY_FIELD, "reply is empty");
            State.Comment c = new State.Comment();
            synchronized (s) {
                c.id = s.newId();
                c.accountId = call.user.id;
                c.content = content;
                c.created = s.now();
                t.replies.add(c);
                t.modified = c.created;
            }
            return ok(Json.map("replyId", c.id, "replierName", call.user.name, "createTime", c.created));
        });
        api.route("/task/reply/list", call -> {
            State.Task t = task(s, call);
            if (t == null) return error(NO_TASK, "no such task");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                for (State.Comment c : t.replies) {
                    State.Account a = s.account(c.accountId);
                    list.add(Json.map("replyId", c.id, "task_id", t.id, "domainId", t.domainId, "createTime", c.created,
                            "replierId", a.id, "replierName", a.name, "avatar", a.avatar, "replyContent", c.content));
                }
            }
            return ok(Json.map("domainId", t.domainId, "replyCount", list.size(), "replyList", list, "hasMore", 0));
        });
        api.route("/task/files", call -> {
            State.Task t = task(s, call);
            if (t == null) return error(NO_TASK, "no such task");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                for (String id : t.files) {
                    State.StoredFile f = s.files.get(id);
                    list.add(Json.map("fileId", id, "fileUrl", "http://127.0.0.1:" + api.port() + "/oss/" + FileRoutes.BUCKET + "/" + id,
                            "fileName", f == null ? null : f.name,
                            "fileLength", f == null ? null : String.valueOf(f.bytes.length),
                            "contentType", f == null ? null : f.contentType, "senderId", t.creatorId));
                }
            }
            return ok(list);
        });
        // a task's members, changed by the one who gave it: executorType 1 executors, 2 copied
        api.route("PUT /task/executors", call -> creatorChange(s, call, t -> {
            int type = call.i("executorType", 1);
            for (int i = 0; call.p("addedExecutors[" + i + "].executorId") != null; i++) {
                String id = call.p("addedExecutors[" + i + "].executorId");
                if (s.account(id) != null) t.members.put(id, type);
            }
            for (String id : call.list("deletedExecutors")) t.members.remove(id, type);
        }));
        // a reminder (noticeType 1 a notice, 2 an SMS) to each executor who has not answered
        api.route("POST /task/executors/unanswered/notice", call -> creatorChange(s, call, t -> {
            for (Map.Entry<String, Integer> e : t.members.entrySet()) {
                if (e.getValue() == 1 && !t.feedback.containsKey(e.getKey())) {
                    t.reminders.add(e.getKey() + ":" + call.i("noticeType", 1));
                }
            }
        }));
        api.route("PUT /task/QRCode/switch", call -> creatorChange(s, call, t -> t.canGetQRCode = call.i("canGetQRCode", 0)));
        // the sign-in report: one line an executor, into the file store, its key answered
        api.route("POST /task/signin/record/export", call -> {
            State.Task t = task(s, call);
            if (t == null) return error(NO_TASK, "no such task");
            if (!call.user.id.equals(t.creatorId)) return error(Routes.NOT_MEMBER, "only the one who gave the task");
            StringBuilder csv = new StringBuilder("name,mobile,signed in\n");
            State.StoredFile f = new State.StoredFile();
            synchronized (s) {
                for (Map.Entry<String, Integer> e : t.members.entrySet()) {
                    State.Account a = s.account(e.getKey());
                    if (e.getValue() == 1) csv.append(a.name).append(',').append(a.mobile).append(',')
                            .append(t.signedIn.contains(a.id) ? "yes" : "no").append('\n');
                }
                f.key = s.newId();
                f.name = call.p("enterpriseName", "") + " " + t.content + ".csv";
                f.contentType = "text/csv";
                f.bytes = csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
                f.owner = call.user.id;
                f.time = s.now();
                s.files.put(f.key, f);
            }
            return ok(Json.map("fileKey", f.key));
        });
    }

    private static State.Topic topic(State s, HttpApi.Call call) {
        State.Topic t = s.topics.get(call.p("topicId", ""));
        return inDomain(s, t, call.user.id) ? t : null;
    }

    private static State.TopicItem item(State s, HttpApi.Call call) {
        State.TopicItem item = s.topicItems.get(call.p("itemId", ""));
        return item != null && !item.deleted && inDomain(s, s.topics.get(item.topicId), call.user.id) ? item : null;
    }

    /** Topics belong to an enterprise: its members see them. */
    private static boolean inDomain(State s, State.Topic t, String accountId) {
        State.Domain d = t == null ? null : s.domains.get(t.domainId);
        return d != null && d.members.containsKey(accountId);
    }

    /** A page from startIndex: {resultList, nextIndex, hasMore}. */
    private static Map<String, Object> slice(List<Map<String, Object>> all, int startIndex, int size) {
        int from = Math.min(Math.max(0, startIndex), all.size());
        int to = Math.min(all.size(), from + size);
        return Json.map("resultList", new ArrayList<>(all.subList(from, to)), "nextIndex", to, "hasMore", to < all.size());
    }

    private static Map<String, Object> topicInfo(State s, State.Topic t, String viewer) {
        int items = 0;
        for (State.TopicItem item : s.topicItems.values()) if (!item.deleted && item.topicId.equals(t.id)) items++;
        return Json.map("topicId", t.id, "name", t.name, "domainId", t.domainId, "cover", t.cover,
                "fansCount", t.followers.size(), "followStatus", t.followers.contains(viewer) ? 1 : 0, "itemCount", items,
                "managerAccountId", t.managerId, "summary", t.summary, "updateTime", t.modified, "topicStatus", 1);
    }

    private static Map<String, Object> itemInfo(State s, State.TopicItem item, String viewer) {
        State.Topic t = s.topics.get(item.topicId);
        List<Map<String, Object>> comments = new ArrayList<>();
        for (State.Comment c : item.comments) if (!c.deleted) comments.add(commentInfo(s, item, c));
        List<Map<String, Object>> thumbs = new ArrayList<>();
        for (String id : item.thumbs) thumbs.add(Json.map("accountId", id, "name", s.account(id).name, "avatar", s.account(id).avatar));
        return Json.map("itemId", item.id, "accountId", item.accountId, "content", item.content,
                "createTime", item.created, "domainId", t.domainId, "topicId", t.id, "topicName", t.name,
                "resources", item.resources, "commentCount", comments.size(), "commentList", comments,
                "thumbCount", item.thumbs.size(), "thumbStatus", item.thumbs.contains(viewer) ? 1 : 0,
                "thumbAccountList", thumbs);
    }

    private static Map<String, Object> commentInfo(State s, State.TopicItem item, State.Comment c) {
        State.Account a = s.account(c.accountId);
        String replyToId = null;
        for (State.Comment x : item.comments) if (x.id.equals(c.replyTo)) replyToId = x.accountId;
        State.Account to = s.account(replyToId);
        return Json.map("commentId", c.id, "itemId", item.id, "accountId", a.id, "name", a.name, "avatar", a.avatar,
                "content", c.content, "createTime", c.created, "refAccountId", replyToId,
                "refAccountName", to == null ? null : to.name, "refCommentId", c.replyTo);
    }

    /** The rows after the one whose key is after (all when it is empty), at most size of them, with hasMore. */
    private static Map<String, Object> page(List<Map<String, Object>> rows, String key, String after, int size, String name) {
        int from = 0;
        for (int i = 0; i < rows.size() && !after.isEmpty(); i++) if (after.equals(rows.get(i).get(key))) from = i + 1;
        int to = Math.min(rows.size(), from + Math.max(size, 1));
        return Json.map("hasMore", to < rows.size() ? 1 : 0, name, new ArrayList<>(rows.subList(from, to)));
    }

    private static State.Task task(State s, HttpApi.Call call) {
        State.Task t = s.tasks.get(call.p("taskId", ""));
        return t != null && !t.deleted && involved(t, call.user.id) && !t.deletedBy.contains(call.user.id) ? t : null;
    }

    /**
     * Tells the account over IM (from "system_topic", kept until it syncs) what another did to a
     * post: cmd 518 a post notice (type 1 a like, 2 a comment), 519 a comment notice (type 1 a
     * reply); more holds further fields in pairs.
     */
    private static void notice(State s, State.TopicItem item, String to, String opAid, int cmd, int type, String content,
                               String... more) {
        if (to.equals(opAid)) return;
        Map<String, Object> msg = Json.map("opAid", opAid, "type", type, "content", content, "itemId", item.id,
                "itemContent", item.content, "domainId", s.topics.get(item.topicId).domainId);
        for (int i = 0; i < more.length; i += 2) msg.put(more[i], more[i + 1]);
        s.serverMessage(TOPIC_NOTICES, to, 10, cmd, "", Json.tree(msg), true);
    }

    private static String today() {
        return java.time.LocalDate.now().toString();
    }

    private static boolean involved(State.Task t, String accountId) {
        return accountId.equals(t.creatorId) || t.members.containsKey(accountId);
    }

    private interface Change {
        void apply(State.Task t);
    }

    /** A change only the one who gave the task may make. */
    /** Tells the task's executors and copied members of its new status (1 given, 2 cancelled, 3 changed) over IM. */
    private static void pushStatus(State s, State.Task t, String opId, int status) {
        for (String id : t.members.keySet()) {
            s.serverMessage(opId, id, 128, -134, t.domainId, Json.tree(Json.map("taskId", t.id, "status", status,
                    "opAid", opId)), false);
        }
    }

    /** Tells everyone taking part, the one who gave the task too, what a member did to it (cmd -130 read, -131 finished, -142 answered). */
    private static void push(State s, State.Task t, String opId, int cmd, Map<String, Object> msg) {
        Set<String> to = new LinkedHashSet<>(t.members.keySet());
        to.add(t.creatorId);
        for (String id : to) s.serverMessage(opId, id, 128, cmd, t.domainId, Json.tree(msg), false);
    }

    private static int executors(State.Task t) {
        int n = 0;
        for (int role : t.members.values()) if (role == 1) n++;
        return n;
    }

    private static Object creatorChange(State s, HttpApi.Call call, Change change) {
        State.Task t = task(s, call);
        if (t == null) return error(NO_TASK, "no such task");
        if (!call.user.id.equals(t.creatorId)) return error(Routes.NOT_MEMBER, "only the one who gave the task");
        synchronized (s) {
            change.apply(t);
            t.modified = s.now();
        }
        return ok(null);
    }

    /** A task as one taking part sees it (the fields of TaskListSO.Task and TaskDetailsSO.Task). */
    private static Map<String, Object> taskInfo(State s, State.Task t, String viewer) {
        State.Account creator = s.account(t.creatorId);
        int executors = 0, cc = 0, done = 0, signed = 0;
        for (Map.Entry<String, Integer> e : t.members.entrySet()) {
            if (e.getValue() == 1) executors++;
            else cc++;
            if (e.getValue() == 1 && t.completed.contains(e.getKey())) done++;
            if (e.getValue() == 1 && t.signedIn.contains(e.getKey())) signed++;
        }
        Integer role = t.members.get(viewer);
        boolean complete = role != null && role == 1 ? t.completed.contains(viewer) : executors > 0 && done == executors;
        int unread = 0;
        for (State.Comment c : t.replies) if (!c.accountId.equals(viewer)) unread++;
        return Json.map("taskId", t.id, "domainId", t.domainId, "avatar", creator.avatar, "originatorId", creator.id,
                "originatorName", creator.name, "content", t.content, "createTime", t.created,
                "taskDatetime", t.taskDatetime, "taskEndTime", t.taskEndTime, "reminderMinute", t.reminderMinute,
                "completeStatus", complete ? 1 : 0, "completeModel", 0, "isRead", t.readers.contains(viewer) ? 1 : 0,
                "isDeleted", t.deleted || t.deletedBy.contains(viewer) ? 1 : 0, "cancelState", t.cancelled ? 1 : 0, "executorType", role == null ? 0 : role,
                "createStatus", SENT, "totalCount", executors, "unansweredCount", executors - done, "ccCount", cc,
                "fileCount", t.files.size(), "unreadCount", unread, "feedbackState", t.feedback.getOrDefault(viewer, t.completed.contains(viewer) ? 1 : 0),
                "confirmAttendType", 0, "signInState", t.signedIn.contains(viewer) ? 1 : 0, "unsignedCount", executors - signed, "refusedCount", 0, "allowAllSignIn", 0,
                "canGetQRCode", t.canGetQRCode, "onSite", false, "onSitePlace", "", "video", false, "videoUrl", "");
    }
}
