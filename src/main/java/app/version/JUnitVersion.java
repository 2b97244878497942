package app.version;

/**
 * Version information about JUnit.
 *
 */
public class JUnitVersion {
    /**
     * Returns A.B
     */
    public static String getVersion() {
        // Hard-coded literal; it does not query the JUnit library on the classpath.
        return "4.12";
    }
}
