/*
 * Interface exposing an account id, a refresh time, an int send value and a receive flag.
 */
package im.valmeno.sdk.contact.model;

public interface DataModel {
    public String getAccountId();

    public long getRefreshTime();

    public int getCanSend();

    public boolean isCanReceive();
}
