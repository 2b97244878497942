package cn.evrorio.analysis;

public final class R {
    private R() {
        // Doesn't need to construct
    }

    public static final class string {
        public static final int app_name = 0x7f1100d5;

        private string() {
            // Doesn't need to construct
        }
    }
}
