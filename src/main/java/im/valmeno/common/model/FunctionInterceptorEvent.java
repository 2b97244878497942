/*
 * Holds a path string and a string-to-string argument map as public, mutable fields with no
 * checks.
 */
package im.valmeno.common.model;

import java.util.Map;

public class FunctionInterceptorEvent {
    public String path;
    public Map<String, String> arguments;
    
    public FunctionInterceptorEvent() {
    }
    
    public FunctionInterceptorEvent(String path, Map<String, String> arguments) {
        this.path = path;
        this.arguments = arguments;
    }
}
