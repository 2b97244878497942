package standin.server;

import static standin.server.HttpApi.ok;

import java.util.ArrayList;
import java.util.List;

/**
 * The legacy cloud drive routes of the stand-in for the app's server (see StandInServer): which of
 * the caller's enterprises have the cloud drive on. Here every enterprise has it, kept on the
 * server's own file store (storage type 1), and its members may create spaces.
 */
final class CloudDriveRoutes {

    private CloudDriveRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;

        api.route("GET /drive/charge/enterprise/list", call -> {
            List<Object> charges = new ArrayList<>();
            synchronized (s) {
                for (State.Domain d : s.domainsOf(call.user.id)) {
                    charges.add(Json.map("domainId", d.id, "storageType", 1, "driveEnable", true,
                            "createSpaceEnable", true));
                }
            }
            return ok(charges);
        });
    }
}
