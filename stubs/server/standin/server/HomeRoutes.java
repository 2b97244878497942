package standin.server;

import static standin.server.HttpApi.ok;

/**
 * The "me" routes of the stand-in for the app's server (see StandInServer): the signed-in account
 * changes its own name or safe-login switch.
 */
final class HomeRoutes {

    private HomeRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;

        api.route("PUT /account/info/self", call -> {
            synchronized (s) {
                String name = call.p("userName");
                if (name != null && !name.isEmpty()) call.user.name = name;
                String safeLogin = call.p("safeLogin");
                if (safeLogin != null) call.user.safeLogin = "on".equals(safeLogin);
                call.user.modified = System.currentTimeMillis();
            }
            return ok(null);
        });
    }
}
