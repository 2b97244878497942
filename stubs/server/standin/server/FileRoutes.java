package standin.server;

final class FileRoutes {
    private FileRoutes() {
    }

    static void install(HttpApi api) {
    }
}
