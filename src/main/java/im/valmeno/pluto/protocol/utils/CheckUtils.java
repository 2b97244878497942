/*
 * Static argument checks that throw IllegalArgumentException when a check fails.
 */
package im.valmeno.pluto.protocol.utils;

public final class CheckUtils {
    private CheckUtils() {
    }

    /**
     * Passes only if arg equals at least one of the check values, so with no values given it
     * always throws; e.g. arg 2 against (1, 2) passes.
     */
    public static void checkIntArgValid(int arg, int... check) {
        boolean valid = false;
        for (int i : check) {
            if (i == arg) {
                valid = true;
                break;
            }
        }
        if (!valid) {
            throw new IllegalArgumentException("\u6d93\u5d86\u656e\u93b8\u4f7a\u6b91\u6748\u64b3\u53c6\u9359\u509b\u669f");
        }
    }

    public static void checkNonNull(Object target) {
        if (target == null) {
            throw new IllegalArgumentException("\u7487\u30e5\u5f2c\u93c1\u9881\u7b09\u9473\u6212\u8d1f\u7ecc\ufffd");
        }
    }

    /**
     * The caller's message is placed in front of a fixed suffix in the exception text.
     */
    public static void checkNonNull(Object target, String message) {
        if (target == null) {
            throw new IllegalArgumentException(message + "\u9359\u509b\u669f\u6d93\u5d88\u5158\u6d93\u8679\u2516");
        }
    }
}
