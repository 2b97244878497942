/*
 * Shared contract for acknowledgement and error replies, so callers can read the local id from
 * either.
 */
package im.valmeno.connect.v2.model;

public interface AckMessageImpl {
    String getLocalId();

}
