package im.valmeno.httpmanager;

import java.io.IOException;

/**
 * A request that a service method (HttpClient.createService) has sent: execute() gives its
 * response body as the method's result type.
 */
public interface HttpCall<T> {
    T execute() throws IOException;
}
