// Stand-in for the EWS Java API fork's LogFactoryUtils (not in the served ews-java-api 2.0): sets
// up commons-logging, which the EWS client logs through, before its classes load. Android has no
// log framework for commons-logging to find, so it is pointed at java.util.logging, which Android
// writes to its log.
package microsoft.exchange.webservices.data.core;

import org.apache.commons.logging.impl.Jdk14Logger;

public class LogFactoryUtils {
    public static void initLogFactory() {
        System.setProperty("org.apache.commons.logging.Log", Jdk14Logger.class.getName());
    }
}
