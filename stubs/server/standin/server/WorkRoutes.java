package standin.server;

final class WorkRoutes {
    private WorkRoutes() {
    }

    static void install(HttpApi api) {
    }
}
