package standin.server;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The video meeting routes of the stand-in for the app's server (see StandInServer): a meeting is
 * created with its creator as host, joined by its number and lists its members; its cloud recording
 * is started, asked about and ended by its meeting number.
 */
final class MeetingRoutes {

    static final int ALREADY_RECORDING = 46101, NOT_RECORDING = 46102, NO_MEETING = 46103;

    private MeetingRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;

        api.route("POST /video/meeting", call -> {
            synchronized (s) {
                String number = String.valueOf(910000001 + s.meetings.size());
                s.meetings.put(number, new ArrayList<>(List.of(call.user.id)));
                return ok(Json.map("meetingNumber", number));
            }
        });
        api.route("PUT /video/meeting/join", call -> {
            synchronized (s) {
                List<String> members = s.meetings.get(call.p("meetingNumber", ""));
                if (members == null) return error(NO_MEETING, "no such meeting");
                if (!members.contains(call.user.id)) members.add(call.user.id);
            }
            return ok(Json.map("externalUserId", call.user.id));
        });
        // a meeting's room is its host's, named after the host
        api.route("GET /video/meeting/info", call -> {
            synchronized (s) {
                List<String> members = s.meetings.get(call.p("meetingNumber", ""));
                if (members == null) return error(NO_MEETING, "no such meeting");
                State.Account host = s.accounts.get(members.get(0));
                return ok(Json.map("meetingRoomName", host == null ? "" : host.name, "accountId", members.get(0),
                        "autoMute", 0, "xyUserId", members.get(0)));
            }
        });
        api.route("POST /video/meeting/join/record", call -> {
            synchronized (s) {
                String number = call.p("meetingNumber", "");
                List<String> members = s.meetings.get(number);
                if (members == null) return error(NO_MEETING, "no such meeting");
                State.Account host = s.accounts.get(members.get(0));
                List<Map<String, Object>> records = s.meetingRecords.computeIfAbsent(call.user.id, k -> new ArrayList<>());
                records.removeIf(r -> number.equals(r.get("meetingNumber")));
                records.add(0, Json.map("meetingNumber", number, "meetingRoomName", host == null ? "" : host.name,
                        "joinTime", s.now()));
            }
            return ok(null);
        });
        api.route("GET /video/meeting/join/record/list", call -> {
            synchronized (s) {
                return ok(Json.map("list", new ArrayList<>(s.meetingRecords.getOrDefault(call.user.id, List.of()))));
            }
        });
        api.route("GET /video/meeting/member/list", call -> {
            List<Object> list = new ArrayList<>();
            synchronized (s) {
                List<String> members = s.meetings.get(call.p("meetingNumber", ""));
                if (members == null) return error(NO_MEETING, "no such meeting");
                for (String id : members) {
                    State.Account a = s.accounts.get(id);
                    list.add(Json.map("accountId", id, "externalUserId", id, "name", a == null ? "" : a.name,
                            "host", id.equals(members.get(0))));
                }
            }
            return ok(list);
        });

        api.route("POST /video/meeting/record/start", call -> {
            String meeting = call.p("meetingNumber", "");
            if (meeting.isEmpty()) return error(HttpApi.EMPTY_FIELD, "meetingNumber is empty");
            synchronized (s) {
                if (s.recordings.containsKey(meeting)) return error(ALREADY_RECORDING, "already recording");
                s.recordings.put(meeting, s.now());
            }
            return ok(null);
        });
        api.route("GET /video/meeting/record/status", call -> {
            Long started = s.recordings.get(call.p("meetingNumber", ""));
            return ok(started == null ? null : Json.map("startTime", started));
        });
        api.route("POST /video/meeting/record/end", call -> {
            Long started;
            synchronized (s) {
                started = s.recordings.remove(call.p("meetingNumber", ""));
            }
            if (started == null) return error(NOT_RECORDING, "not recording");
            return ok(Json.map("startTime", started, "endTime", s.now()));
        });
    }
}
