package im.valmeno.httpmanager;

/**
 * The HTTP request methods the API uses; toString gives the method's name as sent.
 */
public enum HttpMethod {
    GET, POST, PUT, DELETE, HEAD, PATCH, OPTIONS
}
