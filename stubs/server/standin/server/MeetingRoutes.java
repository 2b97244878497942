package standin.server;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

/**
 * The video meeting recording routes of the stand-in for the app's server (see StandInServer): a
 * meeting's cloud recording is started, asked about and ended by its meeting number.
 */
final class MeetingRoutes {

    static final int ALREADY_RECORDING = 46101, NOT_RECORDING = 46102;

    private MeetingRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;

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
